// Stand-in for the ads SDK: the inspector view; records each value set on its page.
package ads;

import java.util.HashMap;
import java.util.Map;

public class InspectorView {
    public Map<String, String> values = new HashMap<>();

    public void setJavascriptValue(String name, String value) {
        values.put(name, value);
    }
}
