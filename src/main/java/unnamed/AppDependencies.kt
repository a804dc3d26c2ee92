package unnamed

import sovran.kotlin.Store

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
    val analyticsDispatcher: kotlinx.coroutines.e
    val fileIODispatcher: kotlinx.coroutines.e
    val networkIODispatcher: kotlinx.coroutines.e
}
