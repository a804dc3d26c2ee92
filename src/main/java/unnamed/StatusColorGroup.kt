/*
 * Groups 31 stroke colours passed in at construction and exposes many more names, each resolving
 * to one of them, so callers can ask for a stroke by purpose. Every derived name is a getter that
 * reads a constructor field on each access, so nothing is cached and no name can drift from its
 * source. equals and hashCode look only at the 31 constructor colours, in declaration order.
 * polygonFill alone builds a new colour instead of returning a field unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Some fields have no derived name below, such as actionPrimaryHover, actionTertiaryHover,
 * warning, newConstruction, transparent, actionNeutral, dangerFocus and tertiary. These are read
 * only through their constructor properties.
 */
public class StatusColorGroup(
    public val actionPrimaryEnabled: Color,
    public val actionPrimaryHover: Color,
    public val actionPrimaryPressed: Color,
    public val actionPrimaryFocus: Color,
    public val disabled: Color,
    public val neutralDefault: Color,
    public val neutralLighttransparent: Color,
    public val highlighted: Color,
    public val info: Color,
    public val success: Color,
    public val danger: Color,
    public val warning: Color,
    public val neutralSecondary: Color,
    public val focus: Color,
    public val newConstruction: Color,
    public val actionSecondary: Color,
    public val selected: Color,
    public val actionTertiaryHover: Color,
    public val actionTertiaryPressed: Color,
    public val transparent: Color,
    public val actionDestructiveEnabled: Color,
    public val actionDestructiveHover: Color,
    public val actionDestructivePressed: Color,
    public val actionDestructiveFocus: Color,
    public val formEnabled: Color,
    public val formFocus: Color,
    public val actionNeutral: Color,
    public val dangerFocus: Color,
    public val lineGraph: Color,
    public val tertiary: Color,
    public val constantWhite: Color,
) {
    // The names callers read borders by (NestTheme.colors.border.subtle, ...), each the stroke its name points at.
    public val subtle: Color get() = neutralDefault
    /**
     * default, subtle above it, divider, gray and card all return neutralDefault. So do neutral
     * through horizontal, tagDefault, main and border: thirteen names in all. Changing
     * neutralDefault therefore recolours every one of them.
     */
    public val default: Color get() = neutralDefault
    public val divider: Color get() = neutralDefault
    public val gray: Color get() = neutralDefault
    public val card: Color get() = neutralDefault
    /**
     * primary and outline resolve to formEnabled, not to actionPrimaryEnabled, which buttonPrimary
     * and toggleOn use.
     */
    public val primary: Color get() = formEnabled
    public val outline: Color get() = formEnabled
    public val secondary: Color get() = neutralSecondary
    /**
     * active and emphasized both return formFocus.
     */
    public val active: Color get() = formFocus
    public val accent: Color get() = highlighted
    /**
     * Button names take each action family's Enabled stroke. The Pressed and Focus variants follow
     * under the destructive and primary names.
     */
    public val buttonPrimary: Color get() = actionPrimaryEnabled
    public val buttonSecondary: Color get() = actionSecondary
    public val buttonDestructive: Color get() = actionDestructiveEnabled
    /**
     * destructive duplicates buttonDestructive: both return actionDestructiveEnabled.
     */
    public val destructive: Color get() = actionDestructiveEnabled
    public val destructivePressed: Color get() = actionDestructivePressed
    public val destructiveFocused: Color get() = actionDestructiveFocus
    /**
     * The disabled stroke is shared rather than kept per family. destructiveDisabled and
     * primaryDisabled both return disabled, so the two can never differ.
     */
    public val destructiveDisabled: Color get() = disabled
    public val primaryPressed: Color get() = actionPrimaryPressed
    public val primaryFocused: Color get() = actionPrimaryFocus
    public val primaryDisabled: Color get() = disabled
    /**
     * primaryPositive and positive both return success.
     */
    public val primaryPositive: Color get() = success
    /**
     * focused, focusRing, focusRingActive and borderFocused all return focus, so the active ring
     * matches the plain ring.
     */
    public val focused: Color get() = focus
    public val focusRing: Color get() = focus
    public val focusRingActive: Color get() = focus
    public val neutral: Color get() = neutralDefault
    public val neutralSubtle: Color get() = neutralDefault
    public val standard: Color get() = neutralDefault
    public val defaultColor: Color get() = neutralDefault
    public val horizontal: Color get() = neutralDefault
    /**
     * Only the pressed tertiary stroke has an alias here.
     */
    public val tertiaryPressed: Color get() = actionTertiaryPressed
    /**
     * dangerComponent and negative both return danger, while dangerFocus has no alias.
     */
    public val dangerComponent: Color get() = danger
    /**
     * toggleOff and toggleOn come from different fields, formEnabled and actionPrimaryEnabled. As
     * a result, the off state shares its stroke with primary and outline.
     */
    public val toggleOff: Color get() = formEnabled
    public val toggleOn: Color get() = actionPrimaryEnabled
    public val tagDefault: Color get() = neutralDefault
    public val emphasized: Color get() = formFocus
    public val actionActive: Color get() = selected
    public val positive: Color get() = success
    public val negative: Color get() = danger
    public val line: Color get() = lineGraph
    /**
     * span is the only name for neutralLighttransparent.
     */
    public val span: Color get() = neutralLighttransparent

    /**
     * Two groups are equal exactly when all 31 constructor colours are equal. The when checks them
     * in declaration order and stops at the first mismatch. The derived names are never compared,
     * since they only repeat those fields.
     */
    public override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is StatusColorGroup -> false
            !actionPrimaryEnabled.equals(other.actionPrimaryEnabled) -> false
            !actionPrimaryHover.equals(other.actionPrimaryHover) -> false
            !actionPrimaryPressed.equals(other.actionPrimaryPressed) -> false
            !actionPrimaryFocus.equals(other.actionPrimaryFocus) -> false
            !disabled.equals(other.disabled) -> false
            !neutralDefault.equals(other.neutralDefault) -> false
            !neutralLighttransparent.equals(other.neutralLighttransparent) -> false
            !highlighted.equals(other.highlighted) -> false
            !info.equals(other.info) -> false
            !success.equals(other.success) -> false
            !danger.equals(other.danger) -> false
            !warning.equals(other.warning) -> false
            !neutralSecondary.equals(other.neutralSecondary) -> false
            !focus.equals(other.focus) -> false
            !newConstruction.equals(other.newConstruction) -> false
            !actionSecondary.equals(other.actionSecondary) -> false
            !selected.equals(other.selected) -> false
            !actionTertiaryHover.equals(other.actionTertiaryHover) -> false
            !actionTertiaryPressed.equals(other.actionTertiaryPressed) -> false
            !transparent.equals(other.transparent) -> false
            !actionDestructiveEnabled.equals(other.actionDestructiveEnabled) -> false
            !actionDestructiveHover.equals(other.actionDestructiveHover) -> false
            !actionDestructivePressed.equals(other.actionDestructivePressed) -> false
            !actionDestructiveFocus.equals(other.actionDestructiveFocus) -> false
            !formEnabled.equals(other.formEnabled) -> false
            !formFocus.equals(other.formFocus) -> false
            !actionNeutral.equals(other.actionNeutral) -> false
            !dangerFocus.equals(other.dangerFocus) -> false
            !lineGraph.equals(other.lineGraph) -> false
            !tertiary.equals(other.tertiary) -> false
            !constantWhite.equals(other.constantWhite) -> false
            else -> true
        }
    }

    /**
     * Folds the same 31 colours in the same order as equals, so equal groups hash alike, and the
     * multiplications wrap on Int overflow. Example: a first hash of 1 and a second of 2 give 31 *
     * 1 + 2 = 33 before the third colour is folded in.
     */
    public override fun hashCode(): Int {
        var result = actionPrimaryEnabled.hashCode()
        result = 31 * result + actionPrimaryHover.hashCode()
        result = 31 * result + actionPrimaryPressed.hashCode()
        result = 31 * result + actionPrimaryFocus.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + neutralDefault.hashCode()
        result = 31 * result + neutralLighttransparent.hashCode()
        result = 31 * result + highlighted.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + danger.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + neutralSecondary.hashCode()
        result = 31 * result + focus.hashCode()
        result = 31 * result + newConstruction.hashCode()
        result = 31 * result + actionSecondary.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + actionTertiaryHover.hashCode()
        result = 31 * result + actionTertiaryPressed.hashCode()
        result = 31 * result + transparent.hashCode()
        result = 31 * result + actionDestructiveEnabled.hashCode()
        result = 31 * result + actionDestructiveHover.hashCode()
        result = 31 * result + actionDestructivePressed.hashCode()
        result = 31 * result + actionDestructiveFocus.hashCode()
        result = 31 * result + formEnabled.hashCode()
        result = 31 * result + formFocus.hashCode()
        result = 31 * result + actionNeutral.hashCode()
        result = 31 * result + dangerFocus.hashCode()
        result = 31 * result + lineGraph.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + constantWhite.hashCode()
        return result
    }

    /**
     * The output is labelled StrokeColors and its keys carry a colorStroke prefix instead of the
     * property names. For example, newConstruction prints as colorStrokeNewconstructionproject.
     */
    public override fun toString(): String {
        return "StrokeColors(" +
            "colorStrokeActionPrimaryEnabled=${actionPrimaryEnabled}" +
            ", colorStrokeActionPrimaryHover=${actionPrimaryHover}" +
            ", colorStrokeActionPrimaryPressed=${actionPrimaryPressed}" +
            ", colorStrokeActionPrimaryFocus=${actionPrimaryFocus}" +
            ", colorStrokeDisabled=${disabled}" +
            ", colorStrokeNeutralDefault=${neutralDefault}" +
            ", colorStrokeNeutralLighttransparent=${neutralLighttransparent}" +
            ", colorStrokeHighlighted=${highlighted}" +
            ", colorStrokeInfo=${info}" +
            ", colorStrokeSuccess=${success}" +
            ", colorStrokeDanger=${danger}" +
            ", colorStrokeWarning=${warning}" +
            ", colorStrokeNeutralSecondary=${neutralSecondary}" +
            ", colorStrokeFocus=${focus}" +
            ", colorStrokeNewconstructionproject=${newConstruction}" +
            ", colorStrokeActionSecondary=${actionSecondary}" +
            ", colorStrokeSelected=${selected}" +
            ", colorStrokeActionTertiaryHover=${actionTertiaryHover}" +
            ", colorStrokeActionTertiaryPressed=${actionTertiaryPressed}" +
            ", colorStrokeTransparent=${transparent}" +
            ", colorStrokeActionDestructiveEnabled=${actionDestructiveEnabled}" +
            ", colorStrokeActionDestructiveHover=${actionDestructiveHover}" +
            ", colorStrokeActionDestructivePressed=${actionDestructivePressed}" +
            ", colorStrokeActionDestructiveFocus=${actionDestructiveFocus}" +
            ", colorStrokeFormEnabled=${formEnabled}" +
            ", colorStrokeFormFocus=${formFocus}" +
            ", colorStrokeActionNeutral=${actionNeutral}" +
            ", colorStrokeDangerfocus=${dangerFocus}" +
            ", colorStrokeLinegraph=${lineGraph}" +
            ", colorStrokeTertiary=${tertiary}" +
            ", colorStrokeConstantwhite=${constantWhite}" +
        ")"
    }
    /**
     * These three follow the same alias pattern as the block above: main and border return
     * neutralDefault, and borderFocused returns focus.
     */
    val main: Color get() = neutralDefault
    val border: Color get() = neutralDefault
    val borderFocused: Color get() = focus
    // The map's names: drawn areas are outlined in the info stroke and filled with it at 20 %; pins get a white edge.
    val polygonStroke: Color get() = info
    /**
     * copy replaces the alpha rather than scaling it. An opaque info gives a fill at alpha 0.2,
     * and an info already at alpha 0.5 also gives 0.2, not 0.1. A new Color is built on each
     * access.
     */
    val polygonFill: Color get() = info.copy(alpha = 0.2f)
    /**
     * A function rather than a property like its neighbours, returning constantWhite.
     */
    fun markerBorder(): Color = constantWhite
}
