/*
 * Pairs a bullet value with its indentation level and start position, plus a shared blend-mode
 * constant.
 */
package unnamed

data class BulletSpanWithLevel(
    val bullet: androidx.compose.ui.text.a,
    val indentationLevel: Int,
    val start: Int
) {
    companion object {
        @JvmField
        val defaultBlendMode: Int = androidx.compose.ui.graphics.drawscope.a.a
    }
}
