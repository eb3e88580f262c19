// Stand-in for the services SDK's deferred state task: only what this app uses.
package e3;

public abstract class t_2 {
    public final s_2 callbacks;

    public t_2(s_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void a();
}
