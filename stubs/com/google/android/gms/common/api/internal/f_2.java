// Stand-in for the services SDK's connecting client state: only what this app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.a_2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class f_2 {
    public final l_2 a;
    public final Lock b = new ReentrantLock();
    /** k(i) holds while stage is i. */
    public int stage;
    /** What a() returns. */
    public boolean ready;
    /** The failed result given to i. */
    public c3.b_2 failure;
    /** Set by e(). */
    public boolean advanced;

    public f_2(l_2 a) {
        this.a = a;
    }

    public boolean k(int i) {
        return stage == i;
    }

    public void i(c3.b_2 connectionResult, a_2<?> api, boolean retry) {
        this.failure = connectionResult;
    }

    public boolean a() {
        return ready;
    }

    public void e() {
        this.advanced = true;
    }
}
