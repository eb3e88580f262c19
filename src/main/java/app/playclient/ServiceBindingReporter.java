/*
 * Handles a service-binding report for a client that is held only weakly, so the report does
 * nothing once that client has been collected. It checks that the current looper is the one stored
 * in the client's a.y.s. Then, under lock b and only when k(0) holds, it passes any result whose
 * r() is false to i together with the api and the retry flag. After that it calls e() if a()
 * returns true. The finally block releases the lock even if one of these calls throws.
 */
package app.playclient;

import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ServiceBindingReporter implements com.google.android.gms.common.internal.a_2.c_2 {
    public final com.google.android.gms.common.api.a_2<?> api;
    public final boolean retry;
    public final WeakReference<com.google.android.gms.common.api.internal.f_2> clientRef;

    public ServiceBindingReporter(com.google.android.gms.common.api.internal.f_2 client, com.google.android.gms.common.api.a_2<?> api, boolean retry) {
        this.clientRef = new WeakReference<>(client);
        this.api = api;
        this.retry = retry;
    }

    @Override
    public final void a(c3.b_2 connectionResult) {
        com.google.android.gms.common.api.internal.f_2 clientImpl = this.clientRef.get();
        if (clientImpl != null) {
            com.google.android.gms.common.internal.e_2.l(Looper.myLooper() == clientImpl.a.y.s, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            clientImpl.b.lock();
            try {
                if (clientImpl.k(0)) {
                    if (!connectionResult.r()) {
                        clientImpl.i(connectionResult, this.api, this.retry);
                    }
                    if (clientImpl.a()) {
                        clientImpl.e();
                    }
                }
            } finally {
                clientImpl.b.unlock();
            }
        }
    }
}
