// Stand-in for the services SDK's API exception: carries a status.
package d3;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        super(status.message);
        this.status = status;
    }
}
