package style;

/**
 * One text style. Its hashCode is the key its saved position is stored under.
 */
public interface StyleFunction {
    String apply(String text);
}
