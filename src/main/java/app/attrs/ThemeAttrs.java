/*
 * Holds one constant int array: three platform attribute ids for orientation, padding clipping and
 * descendant focusability, followed by nine numeric literal entries.
 */
package app.attrs;

public final class ThemeAttrs {
    public static final int[] recyclerViewAttrs = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130969092,
            2130969340,
            2130969385,
            2130969391
    };
}
