/*
 * Styles text by putting one symbol before every character, spaces included, and once more at the
 * end; the hash comes from the symbol.
 */
package stylish;

import style.StyleFunction;

public class SymbolWrapStyle implements StyleFunction {

    public String symbol;

    public SymbolWrapStyle(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String apply(String text) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ' ') {
                result.append(symbol).append(" ");
            } else {
                result.append(symbol).append(text.charAt(i));
            }
        }
        // With ★, "a b" gives "★a★ ★b★", and empty text gives just "★".
        result.append(symbol);
        return result.toString();
    }

    @Override
    public int hashCode() {
        return symbol.hashCode();
    }
}
