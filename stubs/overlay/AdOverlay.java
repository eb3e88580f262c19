// Stand-in for the ads SDK: an ad overlay; content sits in container; records how it was closed.
package overlay;

import android.view.View;
import android.view.ViewGroup;

public class AdOverlay {
    public ViewGroup container;
    public View content;
    public Boolean closed;

    public void close(boolean value) {
        closed = value;
    }
}
