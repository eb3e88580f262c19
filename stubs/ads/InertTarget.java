// Stand-in for the ads SDK: a target nothing is done with.
package ads;

public class InertTarget {
}
