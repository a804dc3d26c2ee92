/*
 * Exposes a top app bar's collapse flag, a height offset with its animation, a nested-scroll
 * connection and the Material 3 TopAppBarState.
 */
package unnamed

import androidx.compose.material3.TopAppBarState

interface CollapsingTopAppBar {

    // Properties

    val isCollapsed: Boolean
    val heightOffset: TypeVectorizer<Float>
    val offsetAnimation: Vectorizable2<Float>
    val nestedScrollConnection: NestedScrollDefaults
    val state: TopAppBarState
}
