package unnamed

import org.koin.core.scope.Scope

/**
 * Implementers expose the Koin scope their dependencies resolve from.
 */
interface KoinScopeOwner : KoinComponent {
    val scope: Scope
}
