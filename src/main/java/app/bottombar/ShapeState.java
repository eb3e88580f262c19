/*
 * Adds four corner floats and top and bottom edge floats to a StateBase built with 0.
 */
package app.bottombar;

import shape.StateBase;

public class ShapeState extends StateBase implements Cloneable {
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomRight;
    public float cornerBottomLeft;
    public float edgeTop;
    public float edgeBottom;

    protected ShapeState() {
        super(0);
    }
}
