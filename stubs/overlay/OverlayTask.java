// Stand-in for the ads SDK: the overlay task handed to a host's executor.
package overlay;

import com.google.android.gms.internal.ads.m2_2;

public class OverlayTask implements Runnable {
    public final m2_2 host;

    public OverlayTask(m2_2 host) {
        this.host = host;
    }

    @Override
    public void run() {
    }
}
