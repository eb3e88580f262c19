// Stand-in for the services SDK's base service client: only its binding report type.
package com.google.android.gms.common.internal;

public class a_2 {
    /** Told the outcome of a service binding. */
    public interface c_2 {
        void a(c3.b_2 connectionResult);
    }
}
