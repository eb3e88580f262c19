// Stand-in for the services SDK's sign-in options: only what this app uses.
package u3;

public class a_2 {
}
