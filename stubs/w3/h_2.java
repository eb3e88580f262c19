// Stand-in for the services SDK's task source: completes its task a.
package w3;

public class h_2<T> {
    public final Task<T> a = new Task<>();

    /** Fails the task with e. */
    public void a(Exception e) {
        a.m(e);
    }
}
