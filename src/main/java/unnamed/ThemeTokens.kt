/*
 * Names color and shape tokens. Every onTertiaryContainerColorAlias property resolves through the
 * chain to ColorRole.OnTertiaryContainer, which works because each alias is declared after the
 * property it copies.
 */
package unnamed

internal object ThemeTokens {
    val tertiaryContainerColor = ColorRole.TertiaryContainer
    val surfaceContainerLowColor = ColorRole.SurfaceContainerLow
    val onTertiaryContainerColor = ColorRole.OnTertiaryContainer
    val onTertiaryContainerColorAlias = onTertiaryContainerColor
    val onTertiaryContainerColorAliasTwo = onTertiaryContainerColorAlias
    val cornerLargeShape = ShapeToken.CornerLarge
    val onTertiaryContainerColorAliasThree = onTertiaryContainerColorAliasTwo
    val onTertiaryContainerColorAliasFour = onTertiaryContainerColorAliasThree
    val onTertiaryContainerColorAliasFive = onTertiaryContainerColorAliasFour
}
