/*
 * Groups four colour sets for the theme and exposes them under many alias names. Each alias is a
 * computed getter that returns one of the groups, one colour from a group, or a small holder built
 * from several colours. Holders such as ContrastColors, ControlColors, DisabledColors and
 * CheckboxComponentColors are created anew on every read, but as data classes they compare equal
 * by value. Equality, copy and hashing of ColorTokens itself use only the four constructor groups,
 * not the aliases.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class ColorTokens(
    val textColors: TextColors,
    val backgroundColors: BackgroundColorGroup,
    val strokeColors: StatusColorGroup,
    val iconColors: IconColors2,
) {
    // The names callers read the groups by (NestTheme.colors.text.primary, .background.surface, ...).
    val text: TextColors get() = textColors
    val content: TextColors get() = textColors
    val foreground: TextColors get() = textColors
    val contentEmphasis: TextColors get() = textColors
    val textPrimary: Color get() = textColors.colorTextBodyPrimary
    val background: BackgroundColorGroup get() = backgroundColors
    val surface: BackgroundColorGroup get() = backgroundColors
    val icon: IconColors2 get() = iconColors
    val icons: IconColors2 get() = iconColors
    val stroke: StatusColorGroup get() = strokeColors
    val divider: StatusColorGroup get() = strokeColors
    val borders: StatusColorGroup get() = strokeColors
    val border: StatusColorGroup get() = strokeColors
    val texts: TextColors get() = textColors
    val error: TextColors get() = textColors
    val foundation: IconColors2 get() = iconColors
    val graphics: IconColors2 get() = iconColors
    val main: TextColors get() = textColors
    /**
     * whiteLabel comes from the text group and blackLabel from the icon group, so the pair mixes
     * two of the four sets.
     */
    val contrasts: ContrastColors get() = ContrastColors(textColors.colorTextConstantwhite, iconColors.colorIconConstantblack)
    val semantic: IconColors2 get() = iconColors
    val textColor: Color get() = textColors.colorTextBodyPrimary
    val primaryText: Color get() = textColors.colorTextBodyPrimary
    val textDefault: Color get() = textColors.colorTextBodyPrimary
    val onBackground: Color get() = textColors.colorTextBodyPrimary
    val onSurfaceColor: Color get() = textColors.colorTextBodyPrimary
    val iconTint: Color get() = iconColors.colorIconPrimary
    val iconPrimary: Color get() = iconColors.colorIconPrimary
    val colorIconSecondary: Color get() = iconColors.colorIconSecondary
    val cardBackground: Color get() = backgroundColors.colorBackgroundContainerForeground
    /**
     * Reads neutralDefault from the stroke group, the same group that stroke, divider, border and
     * borders return.
     */
    val dividerColor: Color get() = strokeColors.neutralDefault
    val titleText: Color get() = textColors.titleText
    val bodyText: Color get() = textColors.bodyText
    val closeIconTint: Color get() = textColors.closeTint
    val controlColors: ControlColors get() = ControlColors(iconColors.colorIconSelected, iconColors.colorIconSecondary)
    val disabledColors: DisabledColors get() = DisabledColors(iconColors.colorIconDisabled)
    /**
     * Built from the icon group except checkmark, which uses the constant white text colour; a new
     * instance is made on each access, so reading it inside a loop allocates each time.
     */
    val component: CheckboxComponentColors
        get() = CheckboxComponentColors(
            checkboxChecked = iconColors.colorIconSelected,
            checkboxUnchecked = iconColors.colorIconSecondary,
            checkmark = textColors.colorTextConstantwhite,
            checkboxDisabled = iconColors.colorIconDisabled,
            error = iconColors.colorIconDanger,
        )
    // The groups the search filter reads.
    val accent: IconColors2 get() = iconColors
    val container: BackgroundColorGroup get() = backgroundColors
    val neutral: StatusColorGroup get() = strokeColors
    val interactive: TextColors get() = textColors
    val visual: StatusColorGroup get() = strokeColors
    // The groups the valuation graph reads.
    val status: StatusColorGroup get() = strokeColors
    val chart: StatusColorGroup get() = strokeColors
    // The row backgrounds the summary list alternates between.
    val action: BackgroundColorGroup get() = backgroundColors

    /**
     * Replaces the generated string with one labelled NestColorsTokens that lists only the four
     * groups, so log output does not show the class name ColorTokens.
     */
    override fun toString(): String =
        "NestColorsTokens(textColors=$textColors, backgroundColors=$backgroundColors, strokeColors=$strokeColors, iconColors=$iconColors)"
}

/** The selection-control colours NestRadioButton reads. */
data class ControlColors(val selectedColor: Color, val unselectedColor: Color)

/** The label colours that contrast with a filled background: white on strong fills, black on light ones. */
data class ContrastColors(val whiteLabel: Color, val blackLabel: Color)

/** The disabled colour of selection controls. */
data class DisabledColors(val controlColor: Color)

/** The checkbox colours NestCheckbox reads. */
data class CheckboxComponentColors(
    val checkboxChecked: Color,
    val checkboxUnchecked: Color,
    val checkmark: Color,
    val checkboxDisabled: Color,
    val error: Color,
) {
    // The names the search filter and autocomplete read.
    val negative: Color get() = error
    /**
     * These aliases are plain getters, not constructor properties, so they play no part in equals,
     * hashCode, copy or the generated toString; negative follows error, primary and selected
     * follow checkboxChecked, and the rest follow checkboxUnchecked.
     */
    val primary: Color get() = checkboxChecked
    val selected: Color get() = checkboxChecked
    val unselected: Color get() = checkboxUnchecked
    val outline: Color get() = checkboxUnchecked
    val divider: Color get() = checkboxUnchecked
    val border: Color get() = checkboxUnchecked
}
