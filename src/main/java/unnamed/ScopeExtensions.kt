/*
 * Picks a Koin scope for a ComponentCallbacks: its own scope if it holds one, otherwise a root
 * scope.
 */
package unnamed

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent

fun ComponentCallbacks.resolveScope(): Scope =
    when (this) {
        is KoinScopeHolder -> scope
        is KoinScopeOwner -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> KoinHolder.get().scopeRegistry.rootScope
    }
