// Stand-in for the services SDK's argument checks: only what this app calls.
package com.google.android.gms.common.internal;

public final class e_2 {
    /** Throws NullPointerException with message when t is null; returns t. */
    public static <T> T j(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    /** Throws IllegalStateException with message when b is false. */
    public static void l(boolean b, String message) {
        if (!b) {
            throw new IllegalStateException(message);
        }
    }
}
