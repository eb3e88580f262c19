package stylish;

import style.StyleFunction;

/**
 * Leaves the text as it is.
 */
public class IdentityStyle implements StyleFunction {
    @Override
    public String apply(String text) {
        return text;
    }

    /**
     * The same on every run, since it marks whether positions were ever saved.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
