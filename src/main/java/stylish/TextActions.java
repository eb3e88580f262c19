package stylish;

import android.content.Context;
import android.content.Intent;

/**
 * Copy and share actions for a text, started from the given context.
 */
public class TextActions {
    public Context context;

    public TextActions(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardHelper.copy(context, text);
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
