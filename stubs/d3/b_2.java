// Stand-in for the services SDK's availability exception: carries the connection results.
package d3;

import java.util.Map;

public class b_2 extends Exception {
    public final Map<?, c3.b_2> results;

    public b_2(Map<?, c3.b_2> results) {
        this.results = results;
    }
}
