// Stand-in for material's private elevation overlay: only what this app calls.
package elevation;

public class ElevationOverlay {
    public boolean enabled;
}
