/*
 * Contract for drawing a two-row top app bar from a `TopAppBarSpec`.
 */
package unnamed

import androidx.compose.runtime.Composable

interface TopAppBarRenderer {

    @Composable
    fun TwoRowsTopAppBar(spec: TopAppBarSpec)
}
