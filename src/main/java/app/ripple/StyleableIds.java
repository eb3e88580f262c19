package app.ripple;

/**
 * Attribute id arrays for obtainStyledAttributes. Each array is kept in ascending order, and
 * TypedArray indexes follow array positions, so entries must not be reordered.
 */
public final class StyleableIds {
    public static final int[] buttonAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968988,
            2130968997,
            2130968998,
            2130968999,
            2130969554
    };
    public static final int[] chipAttrsChip = {
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130968995,
            2130968996
    };
    public static final int[] switchAttrs = {
            16843173,
            16844052
    };
    public static final int[] textAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] toolbarAttrs = {
            16843173,
            16843551,
            2130968625
    };
}
