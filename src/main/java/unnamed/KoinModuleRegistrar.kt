/*
 * Contract for adding definitions to a given Koin scope.
 */
package unnamed

import org.koin.core.scope.Scope

interface KoinModuleRegistrar {
    fun register(scope: Scope)
}
