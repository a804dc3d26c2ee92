/*
 * Holds the SDK's one Koin application; initShared sets it, and until then lookups either report
 * an error or return null.
 */
package io.refiner.shared

import org.koin.core.Koin
import org.koin.core.KoinApplication

@PublishedApi
internal object LibKoinContext {
    private var _koinApp: KoinApplication? = null

    fun setKoinApp(value: KoinApplication) { _koinApp = value }

    fun getKoinApp(): KoinApplication = _koinApp ?: run {
        ErrorReporter.report("Refiner SDK not initialized. Call initialize() first.")
    }

    fun getKoinOrNull(): Koin? = _koinApp?.koin

    fun isInitialized(): Boolean = _koinApp != null
}
