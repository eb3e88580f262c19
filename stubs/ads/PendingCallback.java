// Stand-in for the ads SDK: a callback that records the host it was delivered to.
package ads;

import com.google.android.gms.internal.ads.b_2;

public class PendingCallback {
    public b_2 deliveredTo;

    public void deliver(b_2 host) {
        deliveredTo = host;
    }
}
