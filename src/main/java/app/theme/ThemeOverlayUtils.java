/*
 * Returns a context themed by the materialThemeOverlay attribute found through attrs, style and
 * theme. If that attribute is unset or already applied, the caller's context comes back unchanged.
 * Otherwise the overlay is wrapped around it, and any android:theme or app:theme from attrs is
 * forced on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fonts.stylishname.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
    public static Context wrapWithOverlay(Context ctx, AttributeSet attrs, int style, int theme) {
        TypedArray overlayAttrs = ctx.obtainStyledAttributes(attrs, ThemeOverlayUtils.overlayAttrs, style, theme);
        // Index 0 is materialThemeOverlay, the only entry in overlayAttrs. A result of 0 means it
        // was not set.
        int overlayResId = overlayAttrs.getResourceId(0 /* index */, 0 /* default */);
        // The TypedArray is recycled as soon as its one value has been read.
        overlayAttrs.recycle();
        
        // Check if current context is already wrapped with the same overlay
        boolean alreadyWrapped = ctx instanceof ContextThemeWrapper &&
                ((ContextThemeWrapper) ctx).getThemeResId() == overlayResId;
        
        // Skipping an already wrapped context stops the same overlay from being stacked again on
        // nested views.
        if (overlayResId == 0 || alreadyWrapped) {
            return ctx; // Nothing to apply
        }
        
        // Create overlay context
        ContextThemeWrapper overlayContext = new ContextThemeWrapper(ctx, overlayResId);
        
        // Apply theme attributes if specified
        TypedArray themeAttrs = ctx.obtainStyledAttributes(attrs, ThemeOverlayUtils.themeAttrs);
        int primaryTheme = themeAttrs.getResourceId(0 /* android:theme */, 0);
        int fallbackTheme = themeAttrs.getResourceId(1 /* app:theme */, 0);
        themeAttrs.recycle();
        
        // android:theme takes precedence. For example, with android:theme unset and app:theme set,
        // app:theme is applied.
        int themeId = (primaryTheme != 0) ? primaryTheme : fallbackTheme;
        if (themeId != 0) {
            // force is true, so the theme's values replace any the overlay already set for the
            // same attributes.
            overlayContext.getTheme().applyStyle(themeId, true /* force */);
        }
        
        return overlayContext;
    }

    public static final int[] overlayAttrs = {
            R.attr.materialThemeOverlay
    };

    /**
     * The order fixes the indexes read above: android:theme at 0, app theme at 1.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme,
            R.attr.theme
    };
}
