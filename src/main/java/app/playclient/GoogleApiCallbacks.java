/*
 * Callback set bound to one apiClient. d adds each call to the pending-result registry, looks up
 * the client for the call's key, and then either fails the call with status 17 or runs it on that
 * client. If a DeadObjectException is thrown, d instead queues a SuspendTask as message 1 on the
 * handler q. G and SuspendTask.a both call f(null) and then z.f with a cause and false, so the two
 * paths end the same way; the queued task always passes cause 1.
 */
package app.playclient;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;

import com.google.android.gms.common.api.Status;

public final class GoogleApiCallbacks implements e3.s_2 {
    public final com.google.android.gms.common.api.internal.l_2 apiClient;

    public GoogleApiCallbacks(com.google.android.gms.common.api.internal.l_2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void c() {
    }

    @Override
    public final boolean b() {
        com.google.android.gms.common.api.internal.j_2 gmsClientImpl = this.apiClient.y;
        gmsClientImpl.n.lock();
        gmsClientImpl.n.unlock();
        this.apiClient.f(null);
        return true;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.b_2<? extends d3.e_2, A>> T d(T call) {
        try {
            PendingResultRegistry registry = this.apiClient.y.I;
            // These two steps repeat PendingResultRegistry.addPendingResult: the call joins the
            // set, and the registry's remover is placed in its g field.
            registry.pendingResults.add(call);
            call.g.set(registry.removalListener);
            com.google.android.gms.common.api.a_2.e_2 adaptedClient = null;
            com.google.android.gms.common.api.a_2.e_2 client = this.apiClient.y.A.get(call.clientKey);
            // The message passed here says the api for this key must have been requested.
            com.google.android.gms.common.internal.e_2.j(client, "Appropriate Api was not requested.");
            if (!client.a() && this.apiClient.s.containsKey(call.clientKey)) {
                // When the client reports false for a() and s holds the call's key, the call fails
                // with status 17 and is not run.
                call.l(new Status(17, null));
            } else {
                // A client of type f3.o_2 is unwrapped through getClient, so the call runs on the
                // object that getClient returns.
                if (client instanceof f3.o_2) {
                    f3.o_2 gmsClient = (f3.o_2) client;
                    adaptedClient = gmsClient.getClient();
                } else {
                    adaptedClient = client;
                }
                call.k(adaptedClient);
            }
        } catch (DeadObjectException e) {
            // The task gets this object as both its owner and its callbacks. It is sent on q
            // instead of running here.
            SuspendTask suspendTask = new SuspendTask(this, this);
            Message message = this.apiClient.q.obtainMessage(1, suspendTask);
            this.apiClient.q.sendMessage(message);
        }
        // The same call is returned on every path, whether it ran, failed with a status or was
        // followed by a queued task.
        return call;
    }

    @Override
    public final void G(int cause) {
        this.apiClient.f(null);
        this.apiClient.z.f(cause, false);
    }

    @Override
    public final void S(Bundle bundle) {
    }

    @Override
    public final void U(c3.b_2 connectionResult, com.google.android.gms.common.api.a_2<?> api, boolean autoManage) {
    }

    @Override
    public final void V() {
    }
}
