// Stand-in for the services SDK's API descriptor and its nested client types: only what this app uses.
package com.google.android.gms.common.api;

public class a_2<O> {
    /** Builds the client of an API (nothing here calls it). */
    public static class a_3<T, O> {
    }

    /** Any client. */
    public interface b_2 {
    }

    /** The key a client is registered under. */
    public static class c_2<C> {
    }

    /** A client; a() tells whether it is connected. */
    public interface e_2 extends b_2 {
        boolean a();
    }
}
