/*
 * Groups constant int arrays of attribute ids for fonts, font families, gradients, gradient stops
 * and colour-state-list items. Each entry's index in its array is its index in any TypedArray
 * obtained with that array, so order matters and new entries belong at the end. Platform attribute
 * ids sit alongside numeric literal entries.
 */
package app.ripple;

public final class StyleableIds {
    public static final int[] fontFamilyFontAttrs = {
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            2130968988,
            2130968997,
            2130968998,
            2130968999,
            2130969554
    };
    /**
     * Holds seven numeric literal entries and no platform ids.
     */
    public static final int[] fontFamilyAttrs = {
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130968996
    };
    /**
     * Two entries: color at index 0, offset at index 1.
     */
    public static final int[] gradientColorItemAttrs = {
            android.R.attr.color,
            android.R.attr.offset
    };
    public static final int[] gradientColorAttrs = {
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
    };
    /**
     * Three entries: color at index 0, alpha at index 1, then a numeric literal at index 2.
     */
    public static final int[] colorStateListItemAttrs = {
            android.R.attr.color,
            android.R.attr.alpha,
            2130968625
    };
}
