/*
 * Gives default bodies to the pre- and post-scroll and fling callbacks, so an implementer
 * overrides only the phases it needs; scroll defaults return Offset.Companion.c() and fling
 * defaults Velocity.Companion.a().
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface NestedScrollDefaults {

    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Companion.c()

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Companion.a()

    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Companion.a()

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Companion.c()
}
