// Stand-in for the services SDK's sign-in client: records the calls it gets.
package u3;

public class d_2 {
    /** Set by b(), which disconnects. */
    public boolean disconnected;
    /** The callbacks given to k, which signs in. */
    public v3.d_2 callbacks;

    public void b() {
        this.disconnected = true;
    }

    public void k(v3.d_2 callbacks) {
        this.callbacks = callbacks;
    }
}
