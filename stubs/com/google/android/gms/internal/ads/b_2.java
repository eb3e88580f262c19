// Stand-in for the ads SDK: a host of a pending callback; U set skips delivery.
package com.google.android.gms.internal.ads;

import ads.PendingCallback;

public class b_2 {
    public boolean U;
    public PendingCallback z;
}
