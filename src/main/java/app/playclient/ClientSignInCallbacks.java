/*
 * Holds what a sign-in flow needs: the context, a handler, the client settings with their scope
 * set copied at construction, and a builder. G and S forward to signInClient, so that field must
 * be assigned before either of them fires. d0 hands the connection result to callbacks. y3 wraps
 * the response in a runnable built from this object and posts it, so the response is handled on
 * the handler's thread.
 */
package app.playclient;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientSignInCallbacks extends v3.d_2 implements GoogleApiClient.b_2, GoogleApiClient.c_2 {
    /**
     * Static shared builder. Each instance keeps the builder passed to its constructor in
     * signInBuilder.
     */
    public static com.google.android.gms.common.api.a_2.a_3<? extends u3.d_2, u3.a_2> DEFAULT_CLIENT_BUILDER = u3.b_2.a;
    public final Context context;
    public final Handler handler;
    public final com.google.android.gms.common.api.a_2.a_3<? extends u3.d_2, u3.a_2> signInBuilder;
    public Set<Scope> scopes;
    public f3.b_2 clientSettings;
    public u3.d_2 signInClient;
    public e3.c0_2 callbacks;

    public ClientSignInCallbacks(Context context, Handler handler, f3.b_2 clientSettings, com.google.android.gms.common.api.a_2.a_3<? extends u3.d_2, u3.a_2> clientBuilder) {
        this.context = context;
        this.handler = handler;
        com.google.android.gms.common.internal.e_2.j(clientSettings, "ClientSettings must not be null");
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.b;
        this.signInBuilder = clientBuilder;
    }

    @Override
    public final void G(int cause) {
        this.signInClient.b();
    }

    @Override
    public final void S(Bundle bundle) {
        this.signInClient.k(this);
    }

    @Override
    public final void d0(c3.b_2 connectionResult) {
        ((com.google.android.gms.common.api.internal.c_2.c_3) this.callbacks).b(connectionResult);
    }

    @Override
    public final void y3(v3.k_2 response) {
        this.handler.post(new s2.n_2(this, response));
    }
}
