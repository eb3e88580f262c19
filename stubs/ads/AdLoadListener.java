// Stand-in for the ads SDK: a load listener that records the error code it was told.
package ads;

import android.os.RemoteException;

public class AdLoadListener {
    public Integer errorCode;

    public void onAdFailedToLoad(int errorCode) throws RemoteException {
        this.errorCode = errorCode;
    }
}
