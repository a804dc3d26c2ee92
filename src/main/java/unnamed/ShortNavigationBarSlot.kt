/*
 * Single-method slot that renders a short navigation bar from scaffold parameters.
 */
package unnamed

import androidx.compose.runtime.Composer

fun interface ShortNavigationBarSlot {
    fun ShortNavigationBar(
        scaffoldParams: ScaffoldParams,
        composer: Composer,
        changed: Int,
    )
}
