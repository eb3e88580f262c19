/*
 * Robolectric tests for the ripple and shape helpers, run under the app theme so ripple colours
 * resolve from it. One test checks the selectable background and its ripple foreground. The other
 * counts updateShape calls to show that shadow offset and parent elevation trigger a redraw only
 * when the value changes.
 */
package app.ripple;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.*;

import android.view.*;
import android.widget.*;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fonts.stylishname.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import elevation.ElevationOverlay;
import shape.LegacyRippleDelegate;
import shape.ShapeDrawable;
import shape.ShapeRippleDelegate;

@RunWith(RobolectricTestRunner.class)
public class RippleUtilsTest {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    int redraws;

    @Test
    public void selectableBackgroundShowsWhenSelectedUnderARipple() {
        View v = new View(ctx);
        ColorDrawable selected = new ColorDrawable(0xff00ff00), mask = new ColorDrawable(-1);
        RippleUtils.applySelectableBackground(v, selected, mask);
        // Unselected, the state list shows a fully transparent colour (0); selecting swaps in the
        // selected drawable.
        assertEquals(0, ((ColorDrawable) v.getBackground().getCurrent()).getColor());
        v.setSelected(true);
        assertSame(selected, v.getBackground().getCurrent());
        RippleDrawable ripple = (RippleDrawable) v.getForeground();
        // The ripple colour is read through reflection from the drawable's internal state and must
        // match the theme's light ripple colour.
        ColorStateList color = ReflectionHelpers.getField(ReflectionHelpers.getField(ripple, "mState"), "mColor");
        assertEquals(ctx.getColor(androidx.appcompat.R.color.ripple_material_light), color.getDefaultColor());
        assertThrows(NullPointerException.class, () -> RippleUtils.applySelectableBackground(v, null, mask));
        assertThrows(NullPointerException.class, () -> RippleUtils.applySelectableBackground(v, selected, null));
    }

    @Test
    public void shapeUpdatedOnlyOnChange() {
        View v = new View(ctx);
        ShapeDrawable d = new ShapeDrawable() {
            public void updateShape() { redraws++; }
        };
        // Called before a shape drawable is the background, so it changes nothing and counts no
        // redraw.
        RippleUtils.setShadowOffset(v, 3);
        v.setBackground(d);
        RippleUtils.setShadowOffset(v, 3);
        // The repeated value 3 must not redraw again; the change to 3 is the first of the two
        // counted redraws.
        RippleUtils.setShadowOffset(v, 3);
        assertEquals(3, d.state.shadowOffset, 0);
        FrameLayout outer = new FrameLayout(ctx), inner = new FrameLayout(ctx);
        outer.setElevation(2);
        inner.setElevation(4);
        outer.addView(inner);
        inner.addView(v);
        RippleUtils.updateParentElevation(v, d);
        d.state.elevationOverlay = new ElevationOverlay();
        // With an overlay present but disabled, the parent elevation stays 0.
        RippleUtils.updateParentElevation(v, d);
        assertEquals(0, d.state.parentElevation, 0);
        d.state.elevationOverlay.enabled = true;
        // Once enabled, the elevation is summed over the ancestors, 2 + 4 = 6; the repeated call
        // with the same total does not redraw, so this is the second and last counted redraw.
        RippleUtils.updateParentElevation(v, d);
        RippleUtils.updateParentElevation(v, d);
        assertEquals(6, d.state.parentElevation, 0);
        assertEquals(2, redraws);
        // Only 1 maps to the legacy delegate; 0 and 2 both give the shape delegate.
        assertTrue(RippleUtils.createDelegate(0) instanceof ShapeRippleDelegate);
        assertTrue(RippleUtils.createDelegate(1) instanceof LegacyRippleDelegate);
        assertTrue(RippleUtils.createDelegate(2) instanceof ShapeRippleDelegate);
    }
}
