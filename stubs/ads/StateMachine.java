// Stand-in for the ads SDK: a state machine that records the state it was moved to.
package ads;

public class StateMachine {
    public int state;

    public void moveToState(int state) {
        this.state = state;
    }
}
