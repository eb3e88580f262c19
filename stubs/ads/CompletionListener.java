// Stand-in for the ads SDK: a completion listener that records the statuses it was given.
package ads;

import android.os.RemoteException;

import java.util.List;

public class CompletionListener {
    public List<?> statuses;

    public void onComplete(List<?> statuses) throws RemoteException {
        this.statuses = statuses;
    }
}
