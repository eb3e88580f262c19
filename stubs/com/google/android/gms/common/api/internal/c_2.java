// Stand-in for the services SDK's API manager: only its client connection type.
package com.google.android.gms.common.api.internal;

public class c_2 {
    /** Connection callbacks that record the connection result they get. */
    public static class c_3 implements e3.c0_2 {
        public c3.b_2 result;

        @Override
        public void b(c3.b_2 connectionResult) {
            this.result = connectionResult;
        }
    }
}
