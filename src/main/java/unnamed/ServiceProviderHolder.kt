/*
 * Keeps one AdSelectionManager service provider reference; the class is open for subclassing.
 */
package unnamed
import android.adservices.adselection.AdSelectionManager.ServiceProvider

open class ServiceProviderHolder(val serviceProvider: ServiceProvider)
