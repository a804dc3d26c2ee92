package unnamed

import androidx.compose.runtime.compositionLocalOf
import se.torlenor.android.ui.localcomposition.TransitionScopeProvider

/**
 * The TransitionScopeProvider that screens hand down; without one, shared transitions are on.
 */
val LocalTransitionScopeProvider = compositionLocalOf { TransitionScopeProvider() }
