/*
 * Styles text by placing one combining mark string after every non-space character, leaving spaces
 * as plain spaces; the hash code comes from the mark alone.
 */
package stylish;

import style.StyleFunction;

public class CombiningStyle implements StyleFunction {

    public String combiningMark;

    public CombiningStyle(String combiningMark) {
        this.combiningMark = combiningMark;
    }

    @Override
    public String apply(String text) {
        try {
            StringBuilder builder = new StringBuilder();
            // For "ab" with the mark U+0332 the result is a, U+0332, b, U+0332.
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == ' ') {
                    builder.append(" ");
                } else {
                    builder.append(text.charAt(i));
                    builder.append(combiningMark);
                }
            }
            return builder.toString();

        } catch (OutOfMemoryError t) {
            return "";
        }
    }
    
    @Override
    public int hashCode(){
        return combiningMark.hashCode();
    }
}
