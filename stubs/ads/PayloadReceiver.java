// Stand-in for the ads SDK: hands each payload to its sink.
package ads;

import java.util.Map;
import java.util.function.Consumer;

public class PayloadReceiver {
    public Consumer<Map<String, Object>> sink;
}
