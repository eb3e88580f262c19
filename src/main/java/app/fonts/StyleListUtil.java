/*
 * Appends the given strings to the list in order and keeps any duplicates.
 */
package app.fonts;

import java.util.Collections;
import java.util.List;

public final class StyleListUtil {
    public static void addAll(List<String> list, String... items) {
        Collections.addAll(list, items);
    }
}
