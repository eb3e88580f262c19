/*
 * Relays connection events to the attached callbacks. When it reports a connection result, it also
 * passes along its api and autoManage flag. Each of the three handlers calls
 * checkCallbacksAttached before it touches callbacks, so callbacks must be set before the client
 * connects.
 */
package app.playclient;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionHelperCallbacks implements GoogleApiClient.b_2, GoogleApiClient.c_2 {
    public e3.k0_2 callbacks;
    public final com.google.android.gms.common.api.a_2<?> api;
    public final boolean autoManage;

    public ConnectionHelperCallbacks(com.google.android.gms.common.api.a_2<?> api, boolean autoManage) {
        this.api = api;
        this.autoManage = autoManage;
    }

    @Override
    public final void G(int cause) {
        checkCallbacksAttached();
        this.callbacks.G(cause);
    }

    @Override
    public final void S(Bundle bundle) {
        checkCallbacksAttached();
        this.callbacks.S(bundle);
    }

    /**
     * Its message states the required order: callbacks must be attached before the client
     * connects.
     */
    public final void checkCallbacksAttached() {
        com.google.android.gms.common.internal.e_2.j(this.callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public final void d0(c3.b_2 connectionResult) {
        checkCallbacksAttached();
        this.callbacks.U(connectionResult, this.api, this.autoManage);
    }
}
