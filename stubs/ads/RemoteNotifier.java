// Stand-in for the ads SDK: a remote call that counts its calls.
package ads;

import android.os.RemoteException;

public class RemoteNotifier {
    public int notified;

    public void notifyRemote() throws RemoteException {
        notified++;
    }
}
