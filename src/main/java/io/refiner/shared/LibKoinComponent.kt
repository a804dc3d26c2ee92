/*
 * Directs Koin component lookups to the SDK's own container rather than any global Koin instance.
 */
package io.refiner.shared

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface LibKoinComponent : KoinComponent {
    override fun getKoin(): Koin = LibKoinContext.getKoinApp().koin

    fun getKoinOrNull(): Koin? = LibKoinContext.getKoinOrNull()
}
