/*
 * Pairs a Koin Module with an InstanceFactory, marked for the Koin DSL.
 */
package unnamed

import org.koin.core.module.KoinDslMarker
import org.koin.core.module.Module
import org.koin.core.instance.InstanceFactory

@KoinDslMarker
data class KoinDefinition<R>(
    val module: Module,
    val factory: InstanceFactory<R>
)
