// Stand-in for material's private ripple delegate type: only what this app calls.
package delegate;

public interface RippleDelegate {
}
