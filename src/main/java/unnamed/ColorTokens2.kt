/*
 * Groups color and shape tokens, with primaryContainerColor, cornerFullShape and borderShape being
 * aliases of the first two values.
 */
package unnamed

internal object ColorTokens2 {
    val containerColor = ColorRole.Primary
    val containerShape = ShapeToken.CornerFull
    val primaryContainerColor = containerColor
    val cornerFullShape = containerShape
    val secondaryContainerColor = ColorRole.SecondaryContainer
    val borderShape = cornerFullShape
}
