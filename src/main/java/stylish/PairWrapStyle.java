/*
 * Styles text by surrounding each non-space character with an open and a close symbol, copying
 * spaces unchanged; the hash combines both symbols.
 */
package stylish;

import style.StyleFunction;

public class PairWrapStyle implements StyleFunction {
    public String openSymbol;
    public String closeSymbol;

    public PairWrapStyle(String openSymbol, String closeSymbol) {
        this.openSymbol = openSymbol;
        this.closeSymbol = closeSymbol;
    }

    @Override
    public String apply(String text) {
        StringBuilder result = new StringBuilder();
        // With ⟦ and ⟧, "a b" becomes "⟦a⟧ ⟦b⟧", and empty input gives an empty string.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                result.append(" ");
            } else {
                result.append(openSymbol)
                        .append(text.charAt(i))
                        .append(closeSymbol);
            }
        }
        return result.toString();
    }

    @Override
    public int hashCode() {
        return openSymbol.hashCode() * 31 + closeSymbol.hashCode();
    }
}
