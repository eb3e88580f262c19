// Stand-in for the ads SDK's interstitial ad: only what this app calls.
package t2;

import android.app.Activity;
import android.content.Context;

import l2.d_2;
import l2.h_2;

public class a_2 {
    // No ad can be had here: a load fails unless a test set the ad to deliver, which it gets once.
    public static a_2 next;
    // The activity this ad was last shown in.
    public Activity shownIn;

    public static void a(Context context, String adUnitId, d_2 request, b_2 callback) {
        a_2 ad = next;
        next = null;
        if (ad == null) {
            callback.a(new h_2("No ad to load."));
        } else {
            callback.b(ad);
        }
    }

    public void d(Activity activity) {
        shownIn = activity;
    }
}
