// Stand-in for the services SDK's service client: only what this app uses.
package f3;

import com.google.android.gms.common.api.a_2;

public interface o_2 extends a_2.e_2 {
}
