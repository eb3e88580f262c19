package stylish;

import style.StyleFunction;

/**
 * Frames the text with the word on both sides. Example: "★彡" on "ab" gives "★彡ab★彡".
 */
public class WordStyle implements StyleFunction {
    public static String[] words = {"꧁", "★彡", "•°", "ıllı", "◦•●", "▄︻デ", "(っ◔◡◔)っ", "✧･ﾟ"};

    public String word;

    public WordStyle(String word) {
        this.word = word;
    }

    @Override
    public String apply(String text) {
        return word + text + word;
    }

    /**
     * Used as this style's saved-position key.
     */
    @Override
    public int hashCode() {
        return word.hashCode();
    }
}
