// Stand-in for the services SDK's sign-in callbacks: only what this app implements.
package v3;

public abstract class d_2 {
    public abstract void y3(k_2 response);
}
