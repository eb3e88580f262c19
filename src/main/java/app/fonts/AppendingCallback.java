/*
 * Appends each text passed to insertText onto the end of a fragment's edit text, so selected emoji
 * accumulate in the input field.
 */
package app.fonts;

import callback.EmojiSelectListener;

public final class AppendingCallback implements EmojiSelectListener {
    public final EmojiSheetFragment pages;
    public final int kind;

    @Override
    public final void insertText(int position, String text) {
        // Branches 0, 1, 2 and default all append the same way, so kind does not change the result
        // and position is not consulted.
        switch (this.kind) {
            case 0: {
                this.pages.editText.getEditableText().append(text);
            }
            return;
            case 1: {
                this.pages.editText.getEditableText().append(text);
            }
            return;
            case 2: {
                this.pages.editText.getEditableText().append(text);
            }
            return;
            default: {
                this.pages.editText.getEditableText().append(text);
            }
            return;
        }
    }

    /**
     * Keeps the fragment reference; its editText must already exist when insertText is called.
     */
    public AppendingCallback(EmojiSheetFragment pages, int kind) {
        this.kind = kind;
        this.pages = pages;
    }
}
