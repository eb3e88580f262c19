// Stand-in for the ads SDK: a task kept in the runtime's registry.
package ads;

public class RegisteredTask {
}
