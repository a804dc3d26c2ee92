/*
 * Supplies a function that builds, from a Logger, the ordered list of PositionLocator instances.
 * The function is created lazily once and the same instance is returned on every call, but each
 * invocation builds a fresh list.
 */
package unnamed

import com.amplitude.android.internal.locators.AndroidViewTargetLocator
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.utilities.ComposeUtils

object TargetLocatorProvider {
  /**
   * LocatorListFactory only returns the LocatorListBuilder object, so the lazy value is always
   * that singleton.
   */
  private val lazyLocators = lazy(LocatorListFactory)

  fun getLocatorFactory(): (Logger) -> List<PositionLocator> = lazyLocators.value

  private object LocatorListFactory : () -> (Logger) -> List<PositionLocator> {
    override fun invoke(): (Logger) -> List<PositionLocator> = LocatorListBuilder
  }

  private object LocatorListBuilder : (Logger) -> List<PositionLocator> {
    override fun invoke(logger: Logger): List<PositionLocator> {
      return buildList {
        // The Compose locator is added only when Compose is present, and always ahead of the view
        // locator that ends every list.
        if (ComposeUtils.isComposeAvailable()) {
          add(ComposeViewTargetLocator(logger))
        }
        add(AndroidViewTargetLocator())
      }
    }
  }
}
