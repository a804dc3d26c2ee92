/*
 * Callback that receives a single String value through onValue.
 */
package unnamed;

public interface StringCallback {
    void onValue(String value);
}
