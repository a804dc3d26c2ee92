package unnamed

import sovran.kotlin.Store
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the Sovran store and the coroutine scope and dispatchers.
 */
interface AppDependencies {
    //------------
    // Sovran stores
    val store: Store

    //------------
    // Coroutine scopes and dispatchers
    val analyticsScope: CoroutineScope
    /**
     * Analytics, file IO and network IO each get their own dispatcher.
     */
    val analyticsDispatcher: kotlinx.coroutines.CoroutineDispatcher
    val fileIODispatcher: kotlinx.coroutines.CoroutineDispatcher
    val networkIODispatcher: kotlinx.coroutines.CoroutineDispatcher
}
