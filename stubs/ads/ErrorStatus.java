// Stand-in for the ads SDK: an error with its code.
package ads;

public class ErrorStatus {
    public final int code;

    public ErrorStatus(int code) {
        this.code = code;
    }
}
