package unnamed

import androidx.window.WindowSdkExtensions
import androidx.window.WindowSdkExtensionsDecorator

/** A no-op decorator which simply returns the original extensions. */
internal object NoOpWindowSdkDecorator : WindowSdkExtensionsDecorator {

    /**
     * The same instance is returned, so reported extension levels stay unchanged.
     */
    override fun decorate(windowSdkExtensions: WindowSdkExtensions): WindowSdkExtensions = windowSdkExtensions
}
