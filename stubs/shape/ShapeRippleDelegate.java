// Stand-in for material's private shape ripple delegate: only what this app calls.
package shape;

import delegate.RippleDelegate;

public class ShapeRippleDelegate implements RippleDelegate {
}
