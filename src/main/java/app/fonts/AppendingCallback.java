package app.fonts;

import f2.EmojiSelectListener;

/**
 * Every kind appends the picked emoji to the end of the composer's edit text, whatever the cursor
 * position. The position argument is ignored, and kind only picks among identical branches.
 */
public final class AppendingCallback implements EmojiSelectListener {
    public final EmojiComposer.Pages pages;
    public final int kind;

    @Override
    public final void onEmojiSelected(int position, String str) {
        switch (this.kind) {
            case 0: {
                this.pages.outer.editText.getEditableText().append(str);
            }
            return;
            case 1: {
                this.pages.outer.editText.getEditableText().append(str);
            }
            return;
            case 2: {
                this.pages.outer.editText.getEditableText().append(str);
            }
            return;
            default: {
                this.pages.outer.editText.getEditableText().append(str);
            }
            return;
        }
    }

    public AppendingCallback(EmojiComposer.Pages pages, int kind) {
        this.kind = kind;
        this.pages = pages;
    }
}
