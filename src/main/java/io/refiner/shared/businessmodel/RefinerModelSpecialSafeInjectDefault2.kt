/*
 * Resolves the RefinerApi implementation from the SDK's Koin container; if the container is not
 * initialized it logs a warning and returns null.
 */
package io.refiner.shared.businessmodel

import co.touchlab.kermit.Logger
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.LibKoinContext
import io.refiner.shared.api.RefinerApi
import org.koin.core.parameter.ParametersHolder

fun <T1: LibKoinComponent> injectSafe(component: T1, parameters: Function0<ParametersHolder>?): RefinerApi? {
    if (!LibKoinContext.isInitialized()) {
        Logger.w("Refiner SDK not initialized. Call initialize() before using SDK features.")
        return null
    }

    // No qualifier is used, and parameters, possibly null, pass straight to Koin.
    return component.getKoin().get(RefinerApi::class, null, parameters)
}
