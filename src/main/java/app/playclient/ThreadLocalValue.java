/*
 * Per-thread value whose starting value depends on variant: 0 gives Boolean false, and any other
 * value gives Long 0.
 */
package app.playclient;

public final class ThreadLocalValue extends ThreadLocal {
    public final int variant;

    public ThreadLocalValue(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return 0L;
        }
    }
}
