/*
 * Contract for adding and removing consumers that receive Configuration values when the
 * configuration changes.
 */
package unnamed

import android.content.res.Configuration

internal interface ConfigurationChangeListeners {
    fun addOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
    fun removeOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
}
