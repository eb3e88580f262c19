/*
 * Repeats the steps of GoogleApiCallbacks.G with the cause fixed at 1. GoogleApiCallbacks.d queues
 * this task after a DeadObjectException.
 */
package app.playclient;

public final class SuspendTask extends e3.t_2 {
    public final GoogleApiCallbacks owner;

    public SuspendTask(GoogleApiCallbacks owner, e3.s_2 callbacks) {
        super(callbacks);
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.apiClient.f(null);
        owner.apiClient.z.f(1, false);
    }
}
