/*
 * Renders one unit of a project listing as a bordered, clickable card built from a
 * RegularUnitItem. ProjectUnitItem lays out a header row (housing-form icon, a one-line title, a
 * one-line subtitle and an optional floor-plan button), then translated label chips when the unit
 * has labels. The private composables each read from the same unit item and only draw. The
 * caller's three callbacks are routed separately: onShown goes to the outer wrapper, onClick to
 * the card and onFloorPlanClick to the round button.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.ui.components.broker.CardWithoutTonalElevation
import se.torlenor.android.ui.components.labels.LabelChipGroup
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.utils.onShown
import se.torlenor.android.ui.utils.regexLocalizeLabel
import androidx.compose.foundation.BorderStroke
import se.torlenor.android.R.string as CommonStrings
import unnamed.FeeFormatter
import unnamed.NestIcon
import unnamed.ProjectUnitSingletons
import unnamed.RegularUnitItem
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import unnamed.TextSizeTokens
import unnamed.getIconAndTint
import androidx.compose.ui.platform.testTag

/**
 * Card entry point. hasFloorPlan only decides whether the floor-plan button is composed; the
 * caller supplies the actions behind both click callbacks.
 */
@Composable
internal fun ProjectUnitItem(
    unitItem: RegularUnitItem,
    hasFloorPlan: Boolean,
    onClick: () -> Unit,
    onFloorPlanClick: () -> Unit,
    onShown: () -> Unit,
) {
    // The outer Box carries the shown callback and the "projectUnit" test tag for the whole item.
    // The card inside it owns the click handling.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onShown { onShown() }
            .testTag("projectUnit")
    ) {
        // The click label from read_more and Role.Button are what accessibility services announce
        // for the card's click action.
        CardWithoutTonalElevation(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .clickable(
                    onClickLabel = stringResource(CommonStrings.read_more),
                    role = Role.Button,
                    onClick = { onClick() }
                ),
            containerColor = NestTheme.colors.background.primary,
            border = BorderStroke(1.dp, NestTheme.colors.borders.secondary)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.large),
                verticalArrangement = Arrangement.Absolute.spacedBy(NestTheme.size.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PropertyIcon(unitItem)

                    // weight(1f) gives the text column all width left over after the icon and the
                    // optional button, so the button stays at the row's end.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = NestTheme.size.small),
                        verticalArrangement = Arrangement.Absolute.spacedBy(NestTheme.size.xxSmall),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ProjectUnitTitle(unitItem)
                        ProjectUnitSubtitle(unitItem)
                    }

                    // Without a floor plan, no button is composed and the text column takes its
                    // space.
                    if (hasFloorPlan) {
                        ViewFloorPlanButton(onClick = onFloorPlanClick)
                    }
                }

                // The label block runs only when the labels list is non-empty. A null label text
                // is passed to translation as an empty string, so each label keeps its position in
                // the list.
                if (unitItem.labels.isNotNullNorEmpty()) {
                    val localizedLabels: MutableList<String> = mutableListOf()
                    unitItem.labels.forEach { label ->
                        localizedLabels.add(label.text.orEmpty())
                    }
                    // The translated list is read by index, so it must match unitItem.labels in
                    // size and order. Example: texts "A" and null go in as ["A", ""]. If the
                    // result is ["X", ""], the chips show "X" and a null text.
                    TranslationProvider(localizedLabels) { list ->
                        val labels = mutableListOf<Label>()
                        // An empty translation keeps the label's original text
                        unitItem.labels.forEachIndexed { index, label ->
                            labels.add(
                                label.copy(
                                    text = list[index].ifEmpty { null } ?: label.text
                                )
                            )
                        }
                        LabelChipGroup(
                            list = labels,
                            showFeatures = true,
                            showTypes = true,
                            showProducts = true,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun PropertyIcon(unitItem: RegularUnitItem) {
    // Destructures the icon type and tint that getIconAndTint returns for the unit's housing form.
    val (icon, colorRes) = unitItem.housingFormEnum.getIconAndTint()
    NestIcon(
        modifier = Modifier
            .padding(end = NestTheme.size.xSmall)
            .testTag("propertyIcon"),
        size = IconSize.Small,
        type = icon,
        color = colorRes
    )
}

@Composable
private fun ViewFloorPlanButton(onClick: () -> Unit) {
    // Draws a 48 dp circle with the secondary background behind the shared floor-plan icon
    // content.
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .background(
                color = NestTheme.colors.background.secondary,
                shape = CircleShape
            )
            .size(48.dp),
        content = ProjectUnitSingletons.floorplanIcon
    )
}

@Composable
private fun ProjectUnitTitle(unitItem: RegularUnitItem) {
    val textColor = NestTheme.colors.texts.primary
    // Price, living area and room info are localized in that order. Null entries stay null through
    // map and are passed as null to joinNotNull, which joins with a spaced middle dot.
    val text = listOf(unitItem.priceInfo, unitItem.livingAreaInfo, unitItem.roomInfo)
        .map { it?.let { text -> regexLocalizeLabel(text) } }
        .joinNotNull("  \u00B7  ")
    BasicText(
        text = text,
        modifier = Modifier.testTag("titleTestTag"),
        style = NestTheme.typography.titleSmall,
        color = { textColor },
        autoSize = TextAutoSize.StepBased(
            minFontSize = TextSizeTokens.smallSize,
            maxFontSize = NestTheme.typography.titleSmall.fontSize,
            stepSize = 0.25.sp
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun ProjectUnitSubtitle(unitItem: RegularUnitItem) {
    val textColor = NestTheme.colors.texts.secondary
    // The fee wins over land area. With both set, only the formatted fee is shown. With only land
    // area set, the land area is shown. With neither, this is null and the subtitle is built from
    // floorInfo alone.
    val formattedFeeOrLandAreaInfo = when {
        unitItem.formattedFee.isNotNullNorEmpty() -> {
            FeeFormatter.formatFee(unitItem.formattedFee)
        }

        unitItem.landAreaInfo.isNotNullNorEmpty() -> {
            unitItem.landAreaInfo
        }

        else -> {
            null
        }
    }
    // Same localize-and-join path as the title, with the fee or land area first and floorInfo
    // second.
    val text = listOf(formattedFeeOrLandAreaInfo, unitItem.floorInfo)
        .map { it?.let { text -> regexLocalizeLabel(text) } }
        .joinNotNull("  \u00B7  ")
    BasicText(
        text = text,
        modifier = Modifier.testTag("subtitleTestTag"),
        style = NestTheme.typography.bodyMedium,
        color = { textColor },
        autoSize = TextAutoSize.StepBased(
            minFontSize = TextSizeTokens.smallSize,
            maxFontSize = NestTheme.typography.bodyMedium.fontSize,
            stepSize = 0.25.sp
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
