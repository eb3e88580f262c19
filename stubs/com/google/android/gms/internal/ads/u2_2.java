// Stand-in for the ads SDK: an event host.
package com.google.android.gms.internal.ads;

public class u2_2 extends w2_2 {
}
