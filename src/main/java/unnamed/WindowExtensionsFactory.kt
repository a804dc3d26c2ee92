package unnamed

import androidx.window.core.ConsumerAdapter
import androidx.window.extensions.layout.WindowLayoutComponent

/**
 * 用于创建供应商扩展组件包装器的[WindowLayoutProvider]
 */
class WindowExtensionsFactory : WindowLayoutProvider {
	companion object {
		/**
		 * Creates a [WindowLayoutProvider] based on vendor API Level.
		 *
		 * @param component vendor implementation [WindowLayoutComponent]
		 * @param adapter class for converting Vendor classes to Extension classes.
		 * @return an implementation of [WindowLayoutProvider] based on vendor implementation.
		 */
		fun createExtensionComponent(
			component: WindowLayoutComponent, adapter: ConsumerAdapter
		): WindowLayoutProvider {
			val apiVersion: Int = WindowExtensionsUtil.getVendorApiLevel()
			// Thresholds are checked from the highest down, so each wrapper covers its level up to
			// the next one. For example, level 7 gets WindowLayoutComponentWrapperV6 and level 0
			// gets the no-op provider.
			return when {
				apiVersion >= 9 -> ExtensionWindowLayoutComponentWrapper(
					component, adapter
				)
				apiVersion >= 6 -> WindowLayoutComponentWrapperV6(component, adapter)

				apiVersion >= 2 -> WindowLayoutRegistry(component, adapter)

				apiVersion == 1 -> WindowLayoutComponentWrapperV1(component, adapter)

				else -> NoOpWindowLayoutProvider()
			}
		}
	}
}
