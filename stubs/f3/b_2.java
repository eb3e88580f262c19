// Stand-in for the services SDK's client settings: only what this app reads.
package f3;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class b_2 {
    public final Set<Scope> b;

    public b_2(Set<Scope> b) {
        this.b = b;
    }
}
