/*
 * Three pools of combining marks to stack on letters. Each mark attaches to the char just before
 * it, so a mark shows on a letter only when placed after that letter.
 */
package stylish;

/**
 * Unicode combining marks drawn above, below and through the letter before them.
 */
public class CharSets {
    /**
     * 36 marks drawn above, taken from the combining diacritical range that starts at U+0300.
     */
    public static char[] upMarks = {
            '\u0300', '\u0301', '\u0302', '\u0303', '\u0304', '\u0305', '\u0306', '\u0307', '\u0308',
            '\u0309', '\u030A', '\u030B', '\u030C', '\u030D', '\u030E', '\u030F', '\u0310', '\u0311',
            '\u0312', '\u0313', '\u0314', '\u033D', '\u033E', '\u033F', '\u0346', '\u034A', '\u034B',
            '\u034C', '\u0350', '\u0351', '\u0352', '\u0357', '\u035B', '\u0363', '\u0364', '\u0365'
    };
    /**
     * 36 more marks, drawn below the letter.
     */
    public static char[] downMarks = {
            '\u0316', '\u0317', '\u0318', '\u0319', '\u031C', '\u031D', '\u031E', '\u031F', '\u0320',
            '\u0323', '\u0324', '\u0325', '\u0326', '\u0329', '\u032A', '\u032B', '\u032C', '\u032D',
            '\u032E', '\u032F', '\u0330', '\u0331', '\u0332', '\u0333', '\u0339', '\u033A', '\u033B',
            '\u033C', '\u0347', '\u0348', '\u0349', '\u034D', '\u034E', '\u0353', '\u0354', '\u0355'
    };
    /**
     * Nine overlays. The last four come from the combining marks for symbols block that starts at
     * U+20D0.
     */
    public static char[] middleMarks = {
            '\u0334', '\u0335', '\u0336', '\u0337', '\u0338', '\u20D2', '\u20D3', '\u20D8', '\u20E5'
    };
}
