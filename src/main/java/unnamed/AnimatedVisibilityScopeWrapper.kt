/*
 * Exposes an AnimatedVisibilityScope as an AnimatedScope, forwarding its members to the wrapped
 * scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityScopeWrapper(
    private val animatedVisibilityScope: AnimatedVisibilityScope
) : AnimatedScope, AnimatedVisibilityScope by animatedVisibilityScope
