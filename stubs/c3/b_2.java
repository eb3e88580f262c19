// Stand-in for the services SDK's connection result: a code, 0 for success.
package c3;

public class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }

    /** True when successful. */
    public boolean r() {
        return code == 0;
    }
}
