// Stand-in for material's private shape state base: only what this app calls.
package shape;

public class StateBase {
    public final int type;

    public StateBase(int type) {
        this.type = type;
    }
}
