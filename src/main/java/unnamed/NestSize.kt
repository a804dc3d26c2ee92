/*
 * Holds thirteen named spacing steps as Compose Dp values and exposes many alias names, each of
 * which reads one of those steps. The aliases are getters with no backing field, so they always
 * reflect the instance's constructor values, and a copy() that changes one step moves every alias
 * bound to it. Because they sit outside the primary constructor, the aliases take no part in
 * equals, hashCode, toString or destructuring.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Nothing here checks that the steps grow from spaceSmallest to spaceLargest. Callers pass every
 * value, and the scale keeps whatever order they give.
 */
data class NestSize(
    val spaceSmallest: Dp,
    val spaceSmaller: Dp,
    val spaceSmall: Dp,
    val spaceSmallPlus: Dp,
    val spaceMedium: Dp,
    val spaceMediumPlus: Dp,
    val spaceNormal: Dp,
    val spaceNormalPlus: Dp,
    val spaceLarge: Dp,
    val spaceLargePlus: Dp,
    val spaceLarger: Dp,
    val spaceLargerPlus: Dp,
    val spaceLargest: Dp
) {
    // The names callers read sizes by (NestTheme.size.medium, .contentPadding, ...), each the step its name points at.
    val xxs: Dp get() = spaceSmallest
    /**
     * borderWidth shares spaceSmallest with xxs, xxSmall, xxxs, xxxSmall and two, so changing this
     * step to widen borders also changes all of those aliases.
     */
    val borderWidth: Dp get() = spaceSmallest
    val xs: Dp get() = spaceSmaller
    val extraSmall: Dp get() = spaceSmaller
    val xSmall: Dp get() = spaceSmaller
    val small: Dp get() = spaceSmall
    val s: Dp get() = spaceSmall
    val spacingSmall: Dp get() = spaceSmall
    val textSpacing: Dp get() = spaceSmall
    val textPadding: Dp get() = spaceSmall
    val iconPadding: Dp get() = spaceSmall
    val labelSpacing: Dp get() = spaceSmall
    /**
     * spaceMedium backs the most aliases, among them medium, md, m, spacing8, gap, cornerRadius
     * and dotSize. A change to it reaches spacings, radii and dot sizes at once.
     */
    val medium: Dp get() = spaceMedium
    val m: Dp get() = spaceMedium
    val spacing: Dp get() = spaceMedium
    val itemSpacing: Dp get() = spaceMedium
    val spacingMedium: Dp get() = spaceMedium
    val space_medium: Dp get() = spaceMedium
    val dimen_medium: Dp get() = spaceMedium
    val contentSpacing: Dp get() = spaceMedium
    val verticalPadding: Dp get() = spaceMedium
    val horizontalSpacing: Dp get() = spaceMedium
    val gap: Dp get() = spaceMedium
    val verticalSpacing: Dp get() = spaceMedium
    val verticalMedium: Dp get() = spaceMedium
    val cornerRadius: Dp get() = spaceMedium
    val iconSpacing: Dp get() = spaceMedium
    val itemPadding: Dp get() = spaceMedium
    /**
     * spaceMediumPlus is read only by mediumPlus, paragraphSpacing, fieldPadding, buttonPadding
     * and bannerVerticalPadding.
     */
    val mediumPlus: Dp get() = spaceMediumPlus
    val paragraphSpacing: Dp get() = spaceMediumPlus
    val fieldPadding: Dp get() = spaceMediumPlus
    val buttonPadding: Dp get() = spaceMediumPlus
    /**
     * spaceNormal is the next most shared step: screen, card, sheet, dialog, start and end
     * paddings all resolve to it.
     */
    val contentPadding: Dp get() = spaceNormal
    val horizontalPadding: Dp get() = spaceNormal
    val padding: Dp get() = spaceNormal
    val screenPadding: Dp get() = spaceNormal
    val horizontal: Dp get() = spaceNormal
    val cardPadding: Dp get() = spaceNormal
    val defaultPadding: Dp get() = spaceNormal
    val pagePadding: Dp get() = spaceNormal
    val inset: Dp get() = spaceNormal
    val large: Dp get() = spaceLarge
    val spacingLarge: Dp get() = spaceLarge
    val sectionPadding: Dp get() = spaceLarge
    val sectionSpacing: Dp get() = spaceLarge
    val horizontalLarge: Dp get() = spaceLarge
    /**
     * iconSize, radioButtonSize, closeIconSize and fixedWidth reuse spaceLarge, so these sizes
     * follow the spacing scale rather than a separate size value.
     */
    val iconSize: Dp get() = spaceLarge
    val xLarge: Dp get() = spaceLarger
    val extraLarge: Dp get() = spaceLarger
    /**
     * From here on, aliases are no longer grouped by step, so find a name's step from its getter.
     * For example, defaultSpacing reads spaceMedium while defaultPadding reads spaceNormal.
     */
    val defaultSpacing: Dp get() = spaceMedium
    val contentHorizontalPadding: Dp get() = spaceNormal
    val horizontalContentPadding: Dp get() = spaceNormal
    val dimen_small: Dp get() = spaceSmall
    val paddingVertical: Dp get() = spaceMedium
    val sheetPadding: Dp get() = spaceNormal
    val edgePadding: Dp get() = spaceNormal
    val tagPadding: Dp get() = spaceSmall
    val normal: Dp get() = spaceNormal
    val spacingS: Dp get() = spaceSmall
    val xxSmall: Dp get() = spaceSmallest
    val margin: Dp get() = spaceNormal
    val spacingXs: Dp get() = spaceSmaller
    val horizontalMargin: Dp get() = spaceNormal
    val endPadding: Dp get() = spaceNormal
    val vertical: Dp get() = spaceMedium
    val headingPadding: Dp get() = spaceMedium
    /**
     * buttonSize, iconButtonSize and iconButton take spaceLargest, as do space_xxlarge and
     * largeScreenPadding.
     */
    val buttonSize: Dp get() = spaceLargest
    val radioButtonSize: Dp get() = spaceLarge
    val headingTopPadding: Dp get() = spaceLarge
    val headingBottomPadding: Dp get() = spaceMedium
    val dialogPadding: Dp get() = spaceNormal
    val rowTopSpacing: Dp get() = spaceMedium
    val innerSpacing: Dp get() = spaceSmall
    val cardContentPadding: Dp get() = spaceNormal
    val topSpacing: Dp get() = spaceMedium
    val dotSize: Dp get() = spaceMedium
    val paddingHorizontal: Dp get() = spaceNormal
    val edgeSpacing: Dp get() = spaceNormal
    val iconButtonPadding: Dp get() = spaceMedium
    val xl: Dp get() = spaceLarger
    val iconLarge: Dp get() = spaceLarger
    val innerPadding: Dp get() = spaceMedium
    val tagSpacing: Dp get() = spaceSmall
    val labelPadding: Dp get() = spaceSmall
    val containerPadding: Dp get() = spaceNormal
    val space_large: Dp get() = spaceLarge
    val space_xxlarge: Dp get() = spaceLargest
    val trailingPadding: Dp get() = spaceNormal
    val actionSpacing: Dp get() = spaceMedium
    val buttonSpacing: Dp get() = spaceMedium
    val headingSpacing: Dp get() = spaceMedium
    val closeIconSize: Dp get() = spaceLarge
    val spacing8: Dp get() = spaceMedium
    val horizontalMedium: Dp get() = spaceMedium
    val verticalSmall: Dp get() = spaceSmall
    val cardSpacing: Dp get() = spaceMedium
    val md: Dp get() = spaceMedium
    val spaceXSmall: Dp get() = spaceSmaller
    val spacingM: Dp get() = spaceMedium
    val dimen_spacing: Dp get() = spaceMedium
    val inlineSpacing: Dp get() = spaceSmall
    val paddingStart: Dp get() = spaceNormal
    val paddingEnd: Dp get() = spaceNormal
    val bannerVerticalPadding: Dp get() = spaceMediumPlus
    val iconButtonSize: Dp get() = spaceLargest
    /**
     * x2 reads spaceSmaller, the same step as xs, three and spaceXSmall, so its value comes only
     * from what was passed for spaceSmaller.
     */
    val x2: Dp get() = spaceSmaller
    val spacingXSmall: Dp get() = spaceSmaller
    val smallPadding: Dp get() = spaceSmall
    val spacerSmall: Dp get() = spaceSmall
    val titleSpacing: Dp get() = spaceMedium
    val regular: Dp get() = spaceNormal
    val iconButton: Dp get() = spaceLargest
    val fixedWidth: Dp get() = spaceLarge
    /**
     * Compact and large screen padding differ: compact uses spaceNormal and large uses
     * spaceLargest.
     */
    val compactScreenPadding: Dp get() = spaceNormal
    val largeScreenPadding: Dp get() = spaceLargest
    /**
     * normalPlus is the single alias for spaceNormalPlus.
     */
    val normalPlus: Dp get() = spaceNormalPlus
    val larger: Dp get() = spaceLarger
    val largest: Dp get() = spaceLargest
    val dotSpacing: Dp get() = spaceSmall
    val xxxs: Dp get() = spaceSmallest
    val xxxSmall: Dp get() = spaceSmallest
    // The search filter's names.
    val three: Dp get() = spaceSmaller
    val two: Dp get() = spaceSmallest
    val dividerSpacing: Dp get() = spaceMedium
    // The restyle (reimagine) images' names.
    val fabHorizontalPadding: Dp get() = spaceNormal
    val iconLabelSpacing: Dp get() = spaceSmall
    val imageOverlap: Dp get() = spaceLarge
}
