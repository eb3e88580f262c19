package callback;

/**
 * Receives a picked emoji, symbol or character and its position.
 */
public interface EmojiSelectListener {
    void insertText(int position, String text);
}
