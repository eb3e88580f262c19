/*
 * Robolectric tests of wrapping a context with a material theme overlay read from view attributes.
 * They compare the resolved colorBackground to tell dark themes from light ones.
 */
package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fonts.stylishname.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Every set carries the Dark material overlay; android:theme and the app theme attribute are
     * added only when given.
     */
    static AttributeSet attrs(String androidTheme, String appTheme) {
        Robolectric.AttributeSetBuilder b = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark");
        if (androidTheme != null) b.addAttribute(android.R.attr.theme, androidTheme);
        if (appTheme != null) b.addAttribute(R.attr.theme, appTheme);
        return b.build();
    }

    int background(Context c) {
        TypedValue v = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.colorBackground, v, true);
        return v.data;
    }

    @Test
    public void wrapsWithTheOverlayAndTheViewTheme() {
        // Null attributes return the context itself, with no wrapper.
        assertSame(ctx, ThemeOverlayUtils.wrapWithOverlay(ctx, null, 0, 0));
        Context dark = ThemeOverlayUtils.wrapWithOverlay(ctx, attrs(null, null), 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) dark).getThemeResId());
        // A context already wrapped with the same overlay is returned unchanged rather than
        // wrapped twice.
        assertSame(dark, ThemeOverlayUtils.wrapWithOverlay(dark, attrs(null, null), 0, 0));
        String light = "@style/ThemeOverlay.MaterialComponents.Light", dk = "@style/ThemeOverlay.MaterialComponents.Dark";
        // A Light android:theme is applied over the Dark overlay, so its background differs from
        // the dark one.
        int lightBg = background(ThemeOverlayUtils.wrapWithOverlay(ctx, attrs(light, dk), 0, 0));
        assertNotEquals(background(dark), lightBg);
        // The app theme attribute has the same effect when android:theme is absent.
        assertEquals(lightBg, background(ThemeOverlayUtils.wrapWithOverlay(ctx, attrs(null, light), 0, 0)));
    }
}
