/*
 * Static helpers for view backgrounds. One builds a selectable background with a theme-coloured
 * ripple. Two push a shadow offset or the summed ancestor elevation into a ShapeDrawable's state,
 * redrawing only on change. Two are small factories for ripple delegates and a default StateBase.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

import delegate.RippleDelegate;

import elevation.ElevationOverlay;

import shape.LegacyRippleDelegate;
import shape.ShapeDrawable;
import shape.ShapeRippleDelegate;
import shape.StateBase;

public class RippleUtils {

    /**
     * The background shows selectedBackground only while the view is selected and is transparent
     * otherwise, while a ripple in the theme's colorControlHighlight is drawn as the foreground.
     */
    public static final void applySelectableBackground(View view, Drawable selectedBackground, Drawable mask) {
        Intrinsics.checkNotNullParameter(selectedBackground, "selectedBackground");
        Intrinsics.checkNotNullParameter(mask, "mask");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so data holds the final value rather than a reference.
        context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        ColorStateList valueOf = ColorStateList.valueOf(typedValue.data);
        Intrinsics.checkNotNullExpressionValue(valueOf, "ColorStateList.valueOf(highlightColor)");
        // With null content and the given mask, the ripple only marks the mask's area and draws
        // nothing at rest.
        RippleDrawable rippleDrawable = new RippleDrawable(valueOf, null, mask);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedBackground);
        // StateListDrawable uses the first matching entry and an empty state set matches every
        // state, so this fallback must come after the selected entry.
        stateListDrawable.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        view.setBackground(stateListDrawable);
        view.setForeground(rippleDrawable);
    }

    /**
     * Acts only when the background is a ShapeDrawable. The shape is rebuilt only when the offset
     * actually changes.
     */
    public static void setShadowOffset(View view, float offset) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            ShapeDrawable.DrawableState shapeState = shapeDrawable.state;
            if (shapeState.shadowOffset != offset) {
                shapeState.shadowOffset = offset;
                shapeDrawable.updateShape();
            }
        }
    }

    /**
     * Runs only when the drawable has an enabled elevation overlay. The elevations of all View
     * ancestors are summed; for example, a parent at 4 and a grandparent at 2 give 6. The shape is
     * rebuilt only if that sum differs from the stored value.
     */
    public static void updateParentElevation(View child, ShapeDrawable shapeDrawable) {
        ElevationOverlay elevationOverlay = shapeDrawable.state.elevationOverlay;
        if (elevationOverlay != null && elevationOverlay.enabled) {
            float totalElevation = 0.0f;
            ViewParent parent = child.getParent();
            // Sum the elevation of every ancestor view
            while (parent instanceof View) {
                View viewParent = (View) parent;
                totalElevation += viewParent.getElevation();
                parent = viewParent.getParent();
            }
            ShapeDrawable.DrawableState shapeState = shapeDrawable.state;
            if (shapeState.parentElevation != totalElevation) {
                shapeState.parentElevation = totalElevation;
                shapeDrawable.updateShape();
            }
        }
    }

    /**
     * Only type 1 gives a LegacyRippleDelegate; 0 and every other value give a
     * ShapeRippleDelegate.
     */
    public static RippleDelegate createDelegate(int type) {
        if (type == 0) {
            return new ShapeRippleDelegate();
        } else if (type != 1) {
            return new ShapeRippleDelegate();
        } else {
            return new LegacyRippleDelegate();
        }
    }

    public static StateBase createDefaultDelegate() {
        return new StateBase(0);
    }
}
