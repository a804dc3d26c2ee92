/*
 * Declares height and width setters, each taking either a fraction or a Dp value.
 */
package unnamed

import androidx.compose.ui.unit.Dp

interface SizeScope {
    fun height(fraction: Float)

    fun height(value: Dp)

    fun width(fraction: Float)

    fun width(value: Dp)
}
