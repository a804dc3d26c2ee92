/*
 * Living area held as optional formatted text and an optional raw number.
 */
package unnamed

data class LivingArea(
    val formatted: String?,
    val raw: Double?,
)
