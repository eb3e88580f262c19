// Stand-in for the services SDK's API call: a pending result that k runs on a client.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.a_2;

public class b_2<R extends d3.e_2, A extends a_2.b_2> extends BasePendingResult<R> {
    public boolean ran;
    public a_2.b_2 client;
    /** The key of the client this call runs on. */
    public a_2.c_2<A> clientKey;

    /** Runs the call on client: records that it ran and on which client. A lost service throws. */
    public void k(a_2.b_2 client) throws DeadObjectException {
        this.ran = true;
        this.client = client;
    }
}
