// Stand-in for the ads SDK: a source whose static d counts its calls.
package com.google.android.gms.internal.ads;

public class s_2 {
    public int calls;

    public static void d(s_2 source) {
        source.calls++;
    }
}
