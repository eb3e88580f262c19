// Stand-in for the services SDK's sign-in connection callbacks: only what this app calls.
package e3;

public interface c0_2 {
    void b(c3.b_2 connectionResult);
}
