/*
 * Implemented by ProcessTextActivity, which returns the text it receives to its caller.
 */
package callback;

public interface ProcessCallback {
    void onTextProcessed(String text);
}
