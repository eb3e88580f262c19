// Stand-in for the services SDK's result type: only what this app uses.
package d3;

public interface e_2 {
}
