// Stand-in for the services SDK's client adapter: only what this app uses.
package f3;

import com.google.android.gms.common.api.a_2;

public interface o_2 extends a_2.e_2 {
    /** The client this adapter stands for. */
    a_2.e_2 getClient();
}
