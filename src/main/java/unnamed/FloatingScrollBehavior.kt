package unnamed

import androidx.compose.material3.f0
import androidx.compose.ui.Modifier

/**
 * A scroll behavior for floating bars.
 */
interface FloatingScrollBehavior : NestedScrollDefaults {
    /** A [androidx.compose.material3.f0] used for the scroll behavior. */
    val state: f0

    /** Provides a modifier that applies this scroll behavior. */
    fun Modifier.floatingScrollBehavior(): Modifier
}
