// Stand-in for the ads SDK: a payload waiting for its receiver.
package ads;

public class PendingPayload {
    public Object receiver;
    public Object payload;
}
