/*
 * Declares an interface extending AnimatedVisibilityScope with no members of its own.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

interface AnimatedScope : AnimatedVisibilityScope
