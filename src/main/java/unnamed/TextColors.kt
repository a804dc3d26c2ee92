/*
 * Holds a theme's text colour tokens as read-only Color values and lets callers read them either
 * by full token name or by shorter alias names. The constructor receives 27 tokens and copies each
 * one into a property. The alias getters only forward to one of those properties and hold no value
 * of their own. Equality, hashing and the string form are written by hand over the 27 stored
 * tokens in one shared order, so adding a token means changing the constructor, a property,
 * toString, hashCode and equals together.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The constructor is internal, so only code in this module can build an instance. The class is
 * neither a data class nor open, so it has no copy or componentN functions and no subclass can
 * alter equality. The parameters are not val, so each value is kept only through the property
 * declared for it below.
 */
public class TextColors internal constructor(
    colorTextHeadingPrimary: Color,
    colorTextHeadingSecondary: Color,
    colorTextHeadingTertiary: Color,
    colorTextTitlePrimary: Color,
    colorTextTitleSecondary: Color,
    colorTextBodyPrimary: Color,
    colorTextBodySecondary: Color,
    colorTextBodyTertiary: Color,
    colorTextLabelPrimary: Color,
    colorTextLabelSecondary: Color,
    colorTextLabelHighlighted: Color,
    colorTextInlineEnabled: Color,
    colorTextInlineHover: Color,
    colorTextInlinePressed: Color,
    colorTextInlineVisited: Color,
    colorTextDanger: Color,
    colorTextLabelHighlightedconsistent: Color,
    colorTextLabelTertiary: Color,
    colorTextLabelNotificationDefault: Color,
    colorTextActionPrimary: Color,
    colorTextActionSecondary: Color,
    colorTextSelected: Color,
    colorTextDisabled: Color,
    colorTextConstantwhite: Color,
    colorTextProductProductlabelEnabled: Color,
    colorTextProductProductlabelActivated: Color,
    colorTextProductToplisting: Color,
) {
    /**
     * Stored tokens begin here, and these 27 properties are the whole state of an instance.
     * colorTextHeadingPrimary is also read by seven aliases: heading, color, strong, emphasis,
     * onBackgroundStrong, emphasized and highContrast.
     */
    public val colorTextHeadingPrimary: Color = colorTextHeadingPrimary

    /**
     * No alias reads colorTextHeadingSecondary or colorTextHeadingTertiary, so callers reach these
     * two only by their full names.
     */
    public val colorTextHeadingSecondary: Color = colorTextHeadingSecondary

    public val colorTextHeadingTertiary: Color = colorTextHeadingTertiary

    public val colorTextTitlePrimary: Color = colorTextTitlePrimary

    /**
     * colorTextTitleSecondary has no alias; title and titleText both read colorTextTitlePrimary.
     */
    public val colorTextTitleSecondary: Color = colorTextTitleSecondary

    /**
     * colorTextBodyPrimary is the most shared token: sixteen aliases read it, among them primary,
     * default, Default, text, icon and closeTint, so changing this value recolours all of them.
     */
    public val colorTextBodyPrimary: Color = colorTextBodyPrimary

    /**
     * colorTextBodySecondary also backs sixteen aliases, including secondary, muted, subtle,
     * description, subtitle and onSurfaceVariant.
     */
    public val colorTextBodySecondary: Color = colorTextBodySecondary

    /**
     * No alias reads colorTextBodyTertiary; the alias named tertiary resolves to
     * colorTextLabelSecondary instead.
     */
    public val colorTextBodyTertiary: Color = colorTextBodyTertiary

    /**
     * colorTextLabelPrimary is read by label, onChip, onTagDefault and chip.
     */
    public val colorTextLabelPrimary: Color = colorTextLabelPrimary

    /**
     * colorTextLabelSecondary is read by tertiary, placeholder and dimmedContent.
     */
    public val colorTextLabelSecondary: Color = colorTextLabelSecondary

    /**
     * colorTextLabelHighlighted is read by tintPrimary, onTagTinted, tinted and accent.
     */
    public val colorTextLabelHighlighted: Color = colorTextLabelHighlighted

    /**
     * link, action and actionLabel all read colorTextInlineEnabled.
     */
    public val colorTextInlineEnabled: Color = colorTextInlineEnabled

    /**
     * The hover, pressed and visited inline tokens have no alias, so callers must read these
     * interaction states by their full names.
     */
    public val colorTextInlineHover: Color = colorTextInlineHover

    public val colorTextInlinePressed: Color = colorTextInlinePressed

    public val colorTextInlineVisited: Color = colorTextInlineVisited

    /**
     * colorTextDanger is read by error, destructive and danger.
     */
    public val colorTextDanger: Color = colorTextDanger

    /**
     * This token, colorTextLabelTertiary and colorTextLabelNotificationDefault have no alias.
     */
    public val colorTextLabelHighlightedconsistent: Color =
            colorTextLabelHighlightedconsistent

    public val colorTextLabelTertiary: Color = colorTextLabelTertiary

    public val colorTextLabelNotificationDefault: Color =
            colorTextLabelNotificationDefault

    /**
     * colorTextActionPrimary backs buttonPrimary, button, floatingButton and actionButton;
     * colorTextActionSecondary backs onSecondary, buttonSecondary and secondaryActive.
     */
    public val colorTextActionPrimary: Color = colorTextActionPrimary

    public val colorTextActionSecondary: Color = colorTextActionSecondary

    /**
     * colorTextSelected is read by selected, active, onTagTintedSelected and onSelected.
     */
    public val colorTextSelected: Color = colorTextSelected

    /**
     * disabled is the only alias of colorTextDisabled.
     */
    public val colorTextDisabled: Color = colorTextDisabled

    /**
     * colorTextConstantwhite backs fourteen aliases, among them inverse, onPrimary, onDark,
     * snackbarText, toastText and onSnackbar.
     */
    public val colorTextConstantwhite: Color = colorTextConstantwhite

    public val colorTextProductProductlabelEnabled: Color =
            colorTextProductProductlabelEnabled

    /**
     * colorTextProductProductlabelActivated has no alias; onTagPromoted reads the Enabled token
     * above it.
     */
    public val colorTextProductProductlabelActivated: Color =
            colorTextProductProductlabelActivated

    /**
     * onTagTopListing is the only alias of colorTextProductToplisting.
     */
    public val colorTextProductToplisting: Color = colorTextProductToplisting

    // The names callers read text colours by, each the token its name points at.
    public val primary: Color get() = colorTextBodyPrimary
    /**
     * Every alias is a getter with no backing field, so aliases add no state and take no part in
     * equals, hashCode or toString.
     */
    public val secondary: Color get() = colorTextBodySecondary
    public val tertiary: Color get() = colorTextLabelSecondary
    public val body: Color get() = colorTextBodyPrimary
    public val default: Color get() = colorTextBodyPrimary
    /**
     * default and Default would both compile to a JVM getter named getDefault, so this one is
     * renamed to keep the two signatures apart; Java callers read it as getDefaultToken.
     */
    @get:JvmName("getDefaultToken")
    public val Default: Color get() = colorTextBodyPrimary
    public val onSurface: Color get() = colorTextBodyPrimary
    public val normal: Color get() = colorTextBodyPrimary
    public val standard: Color get() = colorTextBodyPrimary
    public val textPrimary: Color get() = colorTextBodyPrimary
    public val textSecondary: Color get() = colorTextBodySecondary
    public val heading: Color get() = colorTextHeadingPrimary
    /**
     * color returns the heading token, not colorTextBodyPrimary as text and textColor do.
     */
    public val color: Color get() = colorTextHeadingPrimary
    public val strong: Color get() = colorTextHeadingPrimary
    public val emphasis: Color get() = colorTextHeadingPrimary
    public val title: Color get() = colorTextTitlePrimary
    public val label: Color get() = colorTextLabelPrimary
    public val disabled: Color get() = colorTextDisabled
    public val link: Color get() = colorTextInlineEnabled
    public val selected: Color get() = colorTextSelected
    public val active: Color get() = colorTextSelected
    public val muted: Color get() = colorTextBodySecondary
    public val subtle: Color get() = colorTextBodySecondary
    public val subdued: Color get() = colorTextBodySecondary
    public val weak: Color get() = colorTextBodySecondary
    public val placeholder: Color get() = colorTextLabelSecondary
    public val dimmedContent: Color get() = colorTextLabelSecondary
    public val inverse: Color get() = colorTextConstantwhite
    public val onPrimary: Color get() = colorTextConstantwhite
    public val onFab: Color get() = colorTextConstantwhite
    public val onHighlight: Color get() = colorTextConstantwhite
    public val onTooltip: Color get() = colorTextConstantwhite
    public val error: Color get() = colorTextDanger
    public val tintPrimary: Color get() = colorTextLabelHighlighted
    public val buttonPrimary: Color get() = colorTextActionPrimary
    public val action: Color get() = colorTextInlineEnabled
    public val onSecondary: Color get() = colorTextActionSecondary
    public val onChip: Color get() = colorTextLabelPrimary
    public val onSearchText: Color get() = colorTextBodyPrimary
    public val icon: Color get() = colorTextBodyPrimary
    public val iconTint: Color get() = colorTextBodyPrimary
    public val onBackgroundStrong: Color get() = colorTextHeadingPrimary
    public val neutral: Color get() = colorTextBodySecondary
    public val onTagDefault: Color get() = colorTextLabelPrimary
    public val onTagTinted: Color get() = colorTextLabelHighlighted
    public val onTagTintedSelected: Color get() = colorTextSelected
    public val onTagPromoted: Color get() = colorTextProductProductlabelEnabled
    public val foreground02: Color get() = colorTextBodySecondary
    public val button: Color get() = colorTextActionPrimary
    public val buttonSecondary: Color get() = colorTextActionSecondary
    public val chip: Color get() = colorTextLabelPrimary
    public val description: Color get() = colorTextBodySecondary
    public val destructive: Color get() = colorTextDanger
    public val details: Color get() = colorTextBodySecondary
    public val subtitle: Color get() = colorTextBodySecondary
    public val emphasized: Color get() = colorTextHeadingPrimary
    public val enabled: Color get() = colorTextBodyPrimary
    public val onDark: Color get() = colorTextConstantwhite
    public val onImage: Color get() = colorTextConstantwhite
    /**
     * toggleOn and toggleOff return the same token, so the two states look identical when read
     * through these aliases.
     */
    public val toggleOn: Color get() = colorTextConstantwhite
    public val toggleOff: Color get() = colorTextConstantwhite
    public val primaryInverse: Color get() = colorTextConstantwhite
    public val onSelected: Color get() = colorTextSelected
    public val unselected: Color get() = colorTextBodySecondary
    public val tinted: Color get() = colorTextLabelHighlighted
    public val snackbarText: Color get() = colorTextConstantwhite
    public val footer: Color get() = colorTextBodySecondary
    public val bodySecondary: Color get() = colorTextBodySecondary
    public val actionLabel: Color get() = colorTextInlineEnabled
    public val floatingButton: Color get() = colorTextActionPrimary
    public val secondaryActive: Color get() = colorTextActionSecondary
    public val onSurfaceVariant: Color get() = colorTextBodySecondary
    public val onSurfaceColorSubdued: Color get() = colorTextBodySecondary
    public val accent: Color get() = colorTextLabelHighlighted
    public val bodyText: Color get() = colorTextBodyPrimary
    public val titleText: Color get() = colorTextTitlePrimary
    public val text: Color get() = colorTextBodyPrimary
    public val textColor: Color get() = colorTextBodyPrimary
    public val onDestructive: Color get() = colorTextConstantwhite
    public val highContrast: Color get() = colorTextHeadingPrimary
    public val closeTint: Color get() = colorTextBodyPrimary
    public val toastText: Color get() = colorTextConstantwhite
    public val onTagTopListing: Color get() = colorTextProductToplisting
    public val actionButton: Color get() = colorTextActionPrimary
    public val danger: Color get() = colorTextDanger
    public val onSnackbar: Color get() = colorTextConstantwhite

    /**
     * Only the 27 stored tokens appear, in declaration order, each as name=value; aliases are left
     * out because they repeat stored values.
     */
    public override fun toString(): String {
        return "TextColors(colorTextHeadingPrimary=" +
                "$colorTextHeadingPrimary, colorTextHeadingSecondary=" +
                "$colorTextHeadingSecondary, colorTextHeadingTertiary=" +
                "$colorTextHeadingTertiary, colorTextTitlePrimary=$colorTextTitlePrimary, " +
                "colorTextTitleSecondary=$colorTextTitleSecondary, " +
                "colorTextBodyPrimary=$colorTextBodyPrimary, colorTextBodySecondary=" +
                "$colorTextBodySecondary, colorTextBodyTertiary=$colorTextBodyTertiary, " +
                "colorTextLabelPrimary=$colorTextLabelPrimary, colorTextLabelSecondary=" +
                "$colorTextLabelSecondary, colorTextLabelHighlighted=" +
                "$colorTextLabelHighlighted, colorTextInlineEnabled=$colorTextInlineEnabled, " +
                "colorTextInlineHover=$colorTextInlineHover, colorTextInlinePressed=" +
                "$colorTextInlinePressed, colorTextInlineVisited=$colorTextInlineVisited, " +
                "colorTextDanger=$colorTextDanger, colorTextLabelHighlightedconsistent=" +
                "$colorTextLabelHighlightedconsistent, colorTextLabelTertiary=" +
                "$colorTextLabelTertiary, colorTextLabelNotificationDefault=" +
                "$colorTextLabelNotificationDefault, colorTextActionPrimary=" +
                "$colorTextActionPrimary, colorTextActionSecondary=$colorTextActionSecondary, " +
                "colorTextSelected=$colorTextSelected, colorTextDisabled=$colorTextDisabled, " +
                "colorTextConstantwhite=$colorTextConstantwhite, " +
                "colorTextProductProductlabelEnabled=$colorTextProductProductlabelEnabled, " +
                "colorTextProductProductlabelActivated=$colorTextProductProductlabelActivated, " +
                "colorTextProductToplisting=$colorTextProductToplisting)"
    }

    /**
     * Folds the 27 token hashes in declaration order as result = 31 * result + next, over the same
     * fields that equals compares, so equal instances hash alike. For example, if the first two
     * hashes were 1 and 2, result starts at 1 and then becomes 31 * 1 + 2 = 33. Int arithmetic
     * wraps on overflow, which only scrambles the value and does not throw.
     */
    override fun hashCode(): Int {
        var result = colorTextHeadingPrimary.hashCode()
        result = 31 * result + colorTextHeadingSecondary.hashCode()
        result = 31 * result + colorTextHeadingTertiary.hashCode()
        result = 31 * result + colorTextTitlePrimary.hashCode()
        result = 31 * result + colorTextTitleSecondary.hashCode()
        result = 31 * result + colorTextBodyPrimary.hashCode()
        result = 31 * result + colorTextBodySecondary.hashCode()
        result = 31 * result + colorTextBodyTertiary.hashCode()
        result = 31 * result + colorTextLabelPrimary.hashCode()
        result = 31 * result + colorTextLabelSecondary.hashCode()
        result = 31 * result + colorTextLabelHighlighted.hashCode()
        result = 31 * result + colorTextInlineEnabled.hashCode()
        result = 31 * result + colorTextInlineHover.hashCode()
        result = 31 * result + colorTextInlinePressed.hashCode()
        result = 31 * result + colorTextInlineVisited.hashCode()
        result = 31 * result + colorTextDanger.hashCode()
        result = 31 * result + colorTextLabelHighlightedconsistent.hashCode()
        result = 31 * result + colorTextLabelTertiary.hashCode()
        result = 31 * result + colorTextLabelNotificationDefault.hashCode()
        result = 31 * result + colorTextActionPrimary.hashCode()
        result = 31 * result + colorTextActionSecondary.hashCode()
        result = 31 * result + colorTextSelected.hashCode()
        result = 31 * result + colorTextDisabled.hashCode()
        result = 31 * result + colorTextConstantwhite.hashCode()
        result = 31 * result + colorTextProductProductlabelEnabled.hashCode()
        result = 31 * result + colorTextProductProductlabelActivated.hashCode()
        result = 31 * result + colorTextProductToplisting.hashCode()
        return result
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a TextColors.
     * It then compares the 27 tokens one by one in declaration order and returns false at the
     * first mismatch, so true is reached only when all of them match.
     */
    @Suppress("SuspiciousEqualsCombination")
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // TextColors is final, so this check admits only TextColors instances, which keeps equals
        // symmetric.
        if (other !is TextColors) return false
        if (!colorTextHeadingPrimary.equals(other.colorTextHeadingPrimary)) return false
        if (!colorTextHeadingSecondary.equals(other.colorTextHeadingSecondary)) return false
        if (!colorTextHeadingTertiary.equals(other.colorTextHeadingTertiary)) return false
        if (!colorTextTitlePrimary.equals(other.colorTextTitlePrimary)) return false
        if (!colorTextTitleSecondary.equals(other.colorTextTitleSecondary)) return false
        if (!colorTextBodyPrimary.equals(other.colorTextBodyPrimary)) return false
        if (!colorTextBodySecondary.equals(other.colorTextBodySecondary)) return false
        if (!colorTextBodyTertiary.equals(other.colorTextBodyTertiary)) return false
        if (!colorTextLabelPrimary.equals(other.colorTextLabelPrimary)) return false
        if (!colorTextLabelSecondary.equals(other.colorTextLabelSecondary)) return false
        if (!colorTextLabelHighlighted.equals(other.colorTextLabelHighlighted)) return false
        if (!colorTextInlineEnabled.equals(other.colorTextInlineEnabled)) return false
        if (!colorTextInlineHover.equals(other.colorTextInlineHover)) return false
        if (!colorTextInlinePressed.equals(other.colorTextInlinePressed)) return false
        if (!colorTextInlineVisited.equals(other.colorTextInlineVisited)) return false
        if (!colorTextDanger.equals(other.colorTextDanger)) return false
        if (!colorTextLabelHighlightedconsistent
                .equals(other.colorTextLabelHighlightedconsistent)
        ) {
            return false
        }

        if (!colorTextLabelTertiary.equals(other.colorTextLabelTertiary)) return false
        if (!colorTextLabelNotificationDefault.equals(other.colorTextLabelNotificationDefault)) {
            return false
        }

        if (!colorTextActionPrimary.equals(other.colorTextActionPrimary)) return false
        if (!colorTextActionSecondary.equals(other.colorTextActionSecondary)) return false
        if (!colorTextSelected.equals(other.colorTextSelected)) return false
        if (!colorTextDisabled.equals(other.colorTextDisabled)) return false
        if (!colorTextConstantwhite.equals(other.colorTextConstantwhite)) return false
        if (!colorTextProductProductlabelEnabled
                .equals(other.colorTextProductProductlabelEnabled)
        ) {
            return false
        }

        if (!colorTextProductProductlabelActivated
                .equals(other.colorTextProductProductlabelActivated)
        ) {
            return false
        }

        if (!colorTextProductToplisting.equals(other.colorTextProductToplisting)) return false
        return true
    }
}
