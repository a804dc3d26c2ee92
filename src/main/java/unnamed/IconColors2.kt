/*
 * Holds the full set of icon colour tokens and maps role names onto them, each role a getter that
 * returns one token. Many roles share a token: primary, onSearch, tint, navigation, standard,
 * primaryBase, icon and badge() all return colorIconPrimary, while selected and active both return
 * colorIconSelected. Because the roles are getters in the body, not constructor properties, they
 * take no part in equals, hashCode, copy or the component functions. Changing a token changes
 * every role built on it.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colors for icons.
 */
data class IconColors2(
    val colorIconActionPrimary: Color,
    val colorIconActionSecondary: Color,
    val colorIconInlineEnabled: Color,
    val colorIconInlineHover: Color,
    val colorIconInlinePressed: Color,
    val colorIconSelected: Color,
    val colorIconInlineVisited: Color,
    val colorIconPrimary: Color,
    val colorIconSecondary: Color,
    val colorIconHighlighted: Color,
    val colorIconInfo: Color,
    val colorIconSuccess: Color,
    val colorIconDanger: Color,
    val colorIconWarning: Color,
    val colorIconTertiary: Color,
    val colorIconPropertyHomestead: Color,
    val colorIconPropertyAllhousingforms: Color,
    val colorIconPropertyApartment: Color,
    val colorIconPropertyHouse: Color,
    val colorIconPropertyNewconstruction: Color,
    val colorIconPropertyPlot: Color,
    val colorIconPropertyRowhouse: Color,
    val colorIconPropertyVacationhome: Color,
    val colorIconPropertyOther: Color,
    val colorIconProductToplisting: Color,
    val colorIconOngoingverifiedbidding: Color,
    val colorIconDisabled: Color,
    val colorIconConstantblack: Color
) {
    // The names callers read icon colours by, each the token its name points at.
    val primary: Color get() = colorIconPrimary
    val secondary: Color get() = colorIconSecondary
    val selected: Color get() = colorIconSelected
    /**
     * Indicator states follow the selection tokens: active indicators use colorIconSelected and
     * inactive ones colorIconDisabled, the same token as disabled.
     */
    val indicatorActive: Color get() = colorIconSelected
    val indicatorInactive: Color get() = colorIconDisabled
    val onSearch: Color get() = colorIconPrimary
    val info: Color get() = colorIconInfo
    val tint: Color get() = colorIconPrimary
    val disabled: Color get() = colorIconDisabled
    val success: Color get() = colorIconSuccess
    val warning: Color get() = colorIconWarning
    val active: Color get() = colorIconSelected
    /**
     * onFab is the only role that reads an action token, colorIconActionPrimary.
     */
    val onFab: Color get() = colorIconActionPrimary
    val navigation: Color get() = colorIconPrimary
    val standard: Color get() = colorIconPrimary
    val primaryBase: Color get() = colorIconPrimary
    /**
     * primarySubtle returns the secondary token, so it always equals secondary.
     */
    val primarySubtle: Color get() = colorIconSecondary
    /**
     * Placeholder tinting is the only role built on colorIconTertiary.
     */
    val placeholderTint: Color get() = colorIconTertiary

    /**
     * Replaces the generated data-class toString and lists only the constructor tokens; a new
     * constructor property does not appear here until it is added to this string by hand.
     */
    override fun toString(): String {
        return "IconColors(colorIconActionPrimary=$colorIconActionPrimary, colorIconActionSecondary=$colorIconActionSecondary" +
            ", colorIconInlineEnabled=$colorIconInlineEnabled, colorIconInlineHover=$colorIconInlineHover" +
            ", colorIconInlinePressed=$colorIconInlinePressed, colorIconSelected=$colorIconSelected" +
            ", colorIconInlineVisited=$colorIconInlineVisited, colorIconPrimary=$colorIconPrimary" +
            ", colorIconSecondary=$colorIconSecondary, colorIconHighlighted=$colorIconHighlighted" +
            ", colorIconInfo=$colorIconInfo, colorIconSuccess=$colorIconSuccess, colorIconDanger=$colorIconDanger" +
            ", colorIconWarning=$colorIconWarning, colorIconTertiary=$colorIconTertiary" +
            ", colorIconPropertyHomestead=$colorIconPropertyHomestead" +
            ", colorIconPropertyAllhousingforms=$colorIconPropertyAllhousingforms" +
            ", colorIconPropertyApartment=$colorIconPropertyApartment, colorIconPropertyHouse=$colorIconPropertyHouse" +
            ", colorIconPropertyNewconstruction=$colorIconPropertyNewconstruction" +
            ", colorIconPropertyPlot=$colorIconPropertyPlot, colorIconPropertyRowhouse=$colorIconPropertyRowhouse" +
            ", colorIconPropertyVacationhome=$colorIconPropertyVacationhome" +
            ", colorIconPropertyOther=$colorIconPropertyOther, colorIconProductToplisting=$colorIconProductToplisting" +
            ", colorIconOngoingverifiedbidding=$colorIconOngoingverifiedbidding" +
            ", colorIconDisabled=$colorIconDisabled, colorIconConstantblack=$colorIconConstantblack)"
    }
    /**
     * Declared apart from the other roles, but it likewise returns colorIconPrimary.
     */
    val icon: Color get() = colorIconPrimary
    // The map pins' count badge, under the surface-coloured count.
    fun badge(): Color = colorIconPrimary
}
