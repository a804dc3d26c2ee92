package unnamed

import org.koin.core.module.KoinDslMarker
import org.koin.core.module.Module

/**
 * Pairs a definition's instance factory with its owning module.
 */
@KoinDslMarker
data class KoinDefinition<R>(
    val module: Module,
    val factory: InstanceFactory<R>
)
