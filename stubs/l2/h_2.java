// Stand-in for the ads SDK's load error: only what this app calls.
package l2;

public class h_2 {
    public final String message;

    public h_2(String message) {
        this.message = message;
    }
}
