// Stand-in for the ads SDK: an overlay host; m resets and hands out its overlay.
package com.google.android.gms.internal.ads;

import overlay.AdOverlay;

public class f2_2 {
    public Owner m = new Owner();

    public static class Owner {
        public int resets;
        public AdOverlay overlay;

        public void r0() {
            resets++;
        }

        public AdOverlay F() {
            return overlay;
        }
    }
}
