// Stand-in for the services SDK's connection callbacks: only what this app calls.
package e3;

import android.os.Bundle;

import com.google.android.gms.common.api.a_2;

public interface k0_2 {
    void G(int i);

    void S(Bundle bundle);

    void U(c3.b_2 connectionResult, a_2<?> api, boolean z);
}
