// Stand-in for material's private shape drawable: only what this app calls.
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlay;

public class ShapeDrawable extends Drawable {
    public DrawableState state = new DrawableState();

    public static class DrawableState {
        public float shadowOffset;
        public float parentElevation;
        public ElevationOverlay elevationOverlay;
    }

    // Redraws: the drawable's callback (e.g. its view) gets invalidateDrawable.
    public void updateShape() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
