package unnamed

data class ColorTokens(
    val textColors: ColorGroup,
    val backgroundColors: BackgroundColors,
    val strokeColors: StatusColorGroup,
    val iconColors: IconColors,
) {
    /**
     * Printed prefix is NestColorsTokens rather than ColorTokens. Equality still compares all four
     * fields.
     */
    override fun toString(): String =
        "NestColorsTokens(textColors=$textColors, backgroundColors=$backgroundColors, strokeColors=$strokeColors, iconColors=$iconColors)"
}
