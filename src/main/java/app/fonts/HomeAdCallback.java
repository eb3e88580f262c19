/*
 * Receives the two outcomes of the load that HomeFragment starts: a clears the fragment's
 * interstitialAd, and b casts the delivered object to a_2 and stores it there.
 */
package app.fonts;

import l2.h_2;
import t2.a_2;
import t2.b_2;

public class HomeAdCallback extends b_2 {
    public final HomeFragment homeFragment;

    public HomeAdCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    public void a(h_2 loadAdError) {
        homeFragment.interstitialAd = null;
    }


    @Override
    public void b(Object obj) {
        a_2 interstitialAd = (a_2) obj;
        homeFragment.interstitialAd = interstitialAd;
    }


}
