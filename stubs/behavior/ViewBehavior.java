// Stand-in for material's private view behavior type: only what this app calls.
package behavior;

public interface ViewBehavior {
}
