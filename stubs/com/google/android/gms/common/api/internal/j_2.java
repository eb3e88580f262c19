// Stand-in for the services SDK's client state holder: only the fields this app reads.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import app.playclient.PendingResultRegistry;

import com.google.android.gms.common.api.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class j_2 {
    public final Lock n = new ReentrantLock();
    /** Clients by key. */
    public final Map<a_2.c_2<?>, a_2.e_2> A = new HashMap<>();
    public final PendingResultRegistry I = new PendingResultRegistry(A);
    /** The looper of the client's handler thread. */
    public Looper s;
}
