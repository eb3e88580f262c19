// Stand-in for the ads SDK: a loader whose static T0 counts its calls.
package com.google.android.gms.internal.ads;

public class h2_2 {
    public int calls;

    public static void T0(h2_2 loader) {
        loader.calls++;
    }
}
