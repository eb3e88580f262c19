// Stand-in for the services SDK's API client: only the callback types this app implements.
package com.google.android.gms.common.api;

import android.os.Bundle;

public abstract class GoogleApiClient {
    /** Connection callbacks: G suspended with a cause, S connected. */
    public interface b_2 {
        void G(int i);

        void S(Bundle bundle);
    }

    /** Connection failed. */
    public interface c_2 {
        void d0(c3.b_2 connectionResult);
    }
}
