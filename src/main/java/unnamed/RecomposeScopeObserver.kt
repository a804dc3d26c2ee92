/*
 * Declares hooks for recording state reads, for releasing recompose scopes, and for invalidating a
 * scope with an InvalidationResult.
 */
package unnamed

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.InvalidationResult

internal interface RecomposeScopeObserver {
    fun recordReadOf(value: Any)

    fun recomposeScopeReleased(scope: RecomposeScopeImpl)

    fun invalidate(scope: RecomposeScopeImpl, instance: Any?): InvalidationResult
}
