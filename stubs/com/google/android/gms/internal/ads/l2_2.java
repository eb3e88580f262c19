// Stand-in for the ads SDK: a linked-settings check: m and n.m are handed to the runtime's link verifier.
package com.google.android.gms.internal.ads;

public class l2_2 {
    public String m;
    public Info n = new Info();

    public static class Info {
        public String m;
    }
}
