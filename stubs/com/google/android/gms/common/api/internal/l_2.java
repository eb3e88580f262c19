// Stand-in for the services SDK's client implementation: only what this app calls.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.a_2;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public final j_2 y = new j_2();
    /** Connection results by client key. */
    public final Map<a_2.c_2<?>, c3.b_2> s = new HashMap<>();
    /** The client's handler. */
    public Handler q;
    public final e3.x_2 z = new e3.x_2();
    /** The connection result last given to f. */
    public c3.b_2 result;

    public void f(c3.b_2 connectionResult) {
        this.result = connectionResult;
    }
}
