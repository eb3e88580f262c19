// Stand-in for the services SDK's sign-in response task: passes the response's result to the callbacks.
package s2;

import app.playclient.ClientSignInCallbacks;

public class n_2 implements Runnable {
    public final ClientSignInCallbacks a;
    public final v3.k_2 b;

    public n_2(ClientSignInCallbacks a, v3.k_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.callbacks.b(b.a);
    }
}
