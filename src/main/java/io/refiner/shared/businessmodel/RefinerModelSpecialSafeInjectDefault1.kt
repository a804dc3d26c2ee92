/*
 * Looks up Settings from the SDK's own Koin container for a component, returning null with a
 * warning when that container has not been initialized yet.
 */
package io.refiner.shared.businessmodel

import co.touchlab.kermit.Logger
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.LibKoinContext
import org.koin.core.parameter.ParametersHolder
import unnamed.Settings

fun <T1: LibKoinComponent> injectSafeInServer(component: T1, parameters: Function0<ParametersHolder>?): Settings? {
    // Checked before any Koin lookup, so an uninitialized SDK yields null.
    if (!LibKoinContext.isInitialized()) {
        Logger.w("Refiner SDK not initialized. Call initialize() before using SDK features.")
        return null
    }

    return component.getKoin().get(Settings::class, null, parameters)
}
