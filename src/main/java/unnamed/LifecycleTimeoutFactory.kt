/*
 * Wraps the callback in a RepeatingTimerCallback built with the fixed value 180000L and returns it
 * as a TestFixture.
 */
package unnamed

public class LifecycleTimeoutFactory {

  public fun createTimeoutHandler(lifecycleListenerCallback: () -> Unit): TestFixture {
    return RepeatingTimerCallback(180000L, lifecycleListenerCallback)
  }

  companion object {
  }
}
