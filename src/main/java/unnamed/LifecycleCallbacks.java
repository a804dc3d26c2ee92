/*
 * Start and stop callback pair for a component's lifecycle.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();
    void onStop();
}
