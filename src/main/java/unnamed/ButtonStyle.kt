/*
 * Immutable bundle of color, font, optional logo URL, corner radius and alignment.
 */
package unnamed

class ButtonStyle(
    internal val color: ColorSpec,
    internal val font: FontSpec,
    internal val logoUrl: String?,
    internal val cornerRadius: Int,
    internal val buttonAlignment: ButtonAlignment,
)
