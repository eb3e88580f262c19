// Stand-in for the ads SDK: a gate that is open or closed.
package ads;

public class ConditionGate {
    public boolean open;
}
