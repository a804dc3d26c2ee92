/*
 * Holds top-level drawing defaults, such as an empty vector list and a transparent color, plus
 * Color helpers for RGB-only comparison and for forcing full opacity.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.d0
import androidx.compose.ui.graphics.j
import androidx.compose.ui.graphics.k
import androidx.compose.ui.graphics.p
import androidx.compose.ui.graphics.p0
import androidx.compose.ui.graphics.q0

val emptyList: List<androidx.compose.ui.graphics.vector.b> = kotlin.collections.emptyList()

val blendMode = p0.b.a()

val filterQuality = q0.b.b()

val strokeJoin = j.b.z()

val transparent = Color.Transparent

val tileMode = d0.b.b()

/** Compares only the red, green and blue channels. */
fun Color.isSameColorRgb(other: Color): Boolean =
    red == other.red && green == other.green && blue == other.blue

/**
 * Null returns true, a k is tested against two j.b values, and any other non-null value returns
 * false.
 */
fun p?.isInvisible(): Boolean {
    if (this is k) {
        return j.G(this.a(), j.b.z()) || j.G(this.a(), j.b.B())
    }
    return this == null
}

/**
 * Returns the receiver itself when alpha is already 1.0f, so no copy is made.
 */
fun Color.withFullAlpha(): Color = if (alpha == 1.0f) this else copy(alpha = 1.0f)
