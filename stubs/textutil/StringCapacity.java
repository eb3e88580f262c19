// Stand-in for the services SDK's string size helper: only what this app calls.
package textutil;

public final class StringCapacity {
    /** A StringBuilder capacity: the length of s plus extra. */
    public static int sizeFor(String s, int extra) {
        return s.length() + extra;
    }
}
