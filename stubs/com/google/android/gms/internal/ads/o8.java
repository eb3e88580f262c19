// Stand-in for the ads SDK: a receiver that records the error it was given.
package com.google.android.gms.internal.ads;

import ads.ErrorStatus;

public class o8 {
    public ErrorStatus error;

    public void u(ErrorStatus error) {
        this.error = error;
    }
}
