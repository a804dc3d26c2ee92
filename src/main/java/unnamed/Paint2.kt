/*
 * Declares a mutable paint contract covering color, alpha, stroke geometry, effects, blending and
 * shader.
 */
package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect

interface Paint {
    var color: Color
    var alpha: Float
    var strokeWidth: Float
    var strokeMiterLimit: Float
    /**
     * Cap, join and style are plain Ints, and nothing here limits which values are accepted.
     */
    var strokeCap: Int
    var strokeJoin: Int
    var pathEffect: PathEffect?
    var colorFilter: ColorFilter?
    var blendMode: BlendMode

    // Write-only: there is no matching getter
    fun setFilterQuality(filterQuality: Int)
    var shader: Shader?
    var style: Int
}
