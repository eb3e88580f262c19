// Stand-in for the services SDK's pending result: only what this app calls.
package com.google.android.gms.common.api.internal;

import app.playclient.ResultRemovalListener;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

public class BasePendingResult<R extends d3.e_2> {
    /** Lock object. */
    public final Object a = new Object();
    /** The client that owns this result. */
    public final AtomicReference<Object> c = new AtomicReference<>();
    /** Told once when this result is done. */
    public final AtomicReference<ResultRemovalListener> g = new AtomicReference<>();
    public boolean m;
    /** True once done (cancelled or failed). */
    public boolean k;
    /** The status of a failure, set by l. */
    public Status status;

    /** Cancels: marks this result done and tells the removal listener, if any. */
    public void a() {
        synchronized (a) {
            k = true;
        }
        ResultRemovalListener listener = g.getAndSet(null);
        if (listener != null) {
            listener.onPendingResultRemoved(this);
        }
    }

    /** Fails with status unless already done. */
    public void g(Status status) {
        synchronized (a) {
            if (!k) {
                l(status);
            }
        }
    }

    /** Fails with status. */
    public void l(Status status) {
        synchronized (a) {
            this.status = status;
        }
        a();
    }
}
