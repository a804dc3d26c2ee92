package se.torlenor.android.ui.localcomposition

import androidx.compose.animation.SharedTransitionScope

/**
 * Wrapper class to conditionally use SharedTransitionScope.
 * The scope is only returned when shouldProvide is enabled.
 */
class TransitionScopeProvider(private val shouldProvide: Boolean = true) {
    /**
     * Callers get null when shouldProvide is false and must handle a missing scope.
     */
    fun provide(scope: SharedTransitionScope): SharedTransitionScope? {
        return if (shouldProvide) {
            scope
        } else {
            null
        }
    }
}
