// Stand-in for the ads SDK's interstitial load callback: only what this app calls.
package t2;

import l2.h_2;

public abstract class b_2 {
    // The load failed.
    public abstract void a(h_2 error);

    // The load gave this ad.
    public abstract void b(Object ad);
}
