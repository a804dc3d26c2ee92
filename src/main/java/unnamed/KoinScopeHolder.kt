/*
 * Gives implementers a Koin scope and a closeScope hook that does nothing unless overridden.
 */
package unnamed

import org.koin.core.scope.Scope

interface KoinScopeHolder {

    val scope : Scope

    fun closeScope() {}
}
