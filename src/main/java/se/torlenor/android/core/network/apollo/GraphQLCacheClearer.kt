/*
 * Clears the GraphQL cache whenever the logout flow emits true, collecting it in the given scope
 * from construction onward; false values do nothing.
 */
package se.torlenor.android.core.network.apollo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GraphQLCacheClearer(
    hasLoggedOut: Flow<Boolean>,
    clearCache: suspend () -> Unit,
    coroutineScope: CoroutineScope,
) {
    init {
        coroutineScope.launch {
            hasLoggedOut.collect { hasLoggedOut ->
                if (hasLoggedOut) {
                    clearCache()
                }
            }
        }
    }
}
