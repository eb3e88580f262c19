// Stand-in for the services SDK's sign-in response: its connection result.
package v3;

public class k_2 {
    public final c3.b_2 a;

    public k_2(c3.b_2 a) {
        this.a = a;
    }
}
