// Stand-in for the services SDK's sign-in constants: only what this app reads.
package u3;

public class b_2 {
    public static final com.google.android.gms.common.api.a_2.a_3<d_2, a_2> a = new com.google.android.gms.common.api.a_2.a_3<>();
}
