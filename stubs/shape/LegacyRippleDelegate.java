// Stand-in for material's private legacy ripple delegate: only what this app calls.
package shape;

import delegate.RippleDelegate;

public class LegacyRippleDelegate implements RippleDelegate {
}
