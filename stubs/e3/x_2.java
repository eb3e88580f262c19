// Stand-in for the services SDK's connection event relay: records the suspension it is told.
package e3;

public class x_2 {
    public Integer cause;
    public boolean z;

    public void f(int cause, boolean z) {
        this.cause = cause;
        this.z = z;
    }
}
