/*
 * Pairs an initialize step that receives a Koin instance with a teardown step.
 */
package unnamed

import org.koin.core.Koin

interface KoinInitializer {
    fun initialize(koin: Koin)

    fun teardown()
}
