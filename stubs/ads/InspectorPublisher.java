// Stand-in for the ads SDK: the inspector's state and the view it is pushed to.
package ads;

public class InspectorPublisher {
    public InspectorView view;
    public InspectorState state;
}
