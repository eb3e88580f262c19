// Stand-in for the services SDK's client state callbacks: only what this app implements.
package e3;

import com.google.android.gms.common.api.a_2;

public interface s_2 extends k0_2 {
    void c();

    boolean b();

    <A extends a_2.b_2, T extends com.google.android.gms.common.api.internal.b_2<? extends d3.e_2, A>> T d(T t);

    void V();
}
