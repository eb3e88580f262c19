// Stand-in for the ads SDK: the flags this app reads.
package ads;

public final class Flags {
    public static final Flag<Boolean> INSPECTOR_POLICY_VIOLATIONS = new Flag<>();
    public static final Flag<Boolean> INSPECTOR_GESTURES = new Flag<>();
}
