/*
 * Holds an opening and a closing symbol together, both set in the constructor.
 */
package stylish;

public class SymbolPair {
    public String openSymbol;
    public String closeSymbol;

    public SymbolPair(String openSymbol, String closeSymbol) {
        this.openSymbol = openSymbol;
        this.closeSymbol = closeSymbol;
    }
}
