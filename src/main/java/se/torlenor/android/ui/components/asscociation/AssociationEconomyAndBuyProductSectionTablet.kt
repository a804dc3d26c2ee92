/*
 * Lays out an association's economy details and two promoted products as a tablet section with two
 * equal-width columns side by side. The left column shows the annual fee and debt level rows, then
 * a report-purchase block with an external-link button. The right column shows the annual report
 * row, a "more info" chevron row, and a board-product upgrade block. Each value row swaps in the
 * `noValueListItem()` accessory when its input is empty. Every callback receives the visible label
 * text of the element tapped, not a URL or id.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import unnamed.NestApp
import unnamed.R
import se.torlenor.android.ui.components.VerticalSpacer
import unnamed.noValueListItem

/**
 * `annualFee` and `debtLevel` are shown as given, with no formatting here. `reportUrl` only
 * decides whether the download button appears and is never passed on. `reportYear` only picks the
 * report row's title.
 */
@Composable
internal fun AssociationEconomyAndBuyProductSectionTablet(
    annualFee: String,
    debtLevel: String,
    reportUrl: String?,
    reportYear: Int?,
    onMoreInfoClick: (String) -> Unit,
    onDownloadClick: (String) -> Unit,
    onBuyClick: (String) -> Unit,
    onUpgradeClick: (String) -> Unit,
) {
    // Both children use `weight(1F)`, so each column gets half the row width. Top alignment keeps
    // the columns level at the top when their heights differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1F)) {
            NestListItem(
                accessory = if (annualFee.isNotNullNorEmpty()) {
                    ListItemModel.createText(label = annualFee)
                } else {
                    noValueListItem()
                },
                title = stringResource(id = R.string.association_annual_fee),
                testTag = "",
            )

            // The divider is turned off here, unlike the fee row above, which keeps the default.
            NestListItem(
                accessory = if (debtLevel.isNotNullNorEmpty()) {
                    ListItemModel.createText(label = debtLevel)
                } else {
                    noValueListItem()
                },
                title = stringResource(id = R.string.association_debt_level),
                showDivider = false,
                testTag = "",
            )

            // The label is read once so the button text and the value passed to `onBuyClick` are
            // always the same string.
            val buyButtonText = stringResource(id = R.string.association_button_buy)
            Column {
                // Inside the `Box`, the tag is drawn after the subheading, so it sits on top of
                // the subheading's top-end corner.
                Box(modifier = Modifier.fillMaxWidth()) {
                    NestSubheading(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = NestTheme.size.spaceLarge),
                        title = stringResource(id = R.string.association_buy_report_title),
                        subtitle = stringResource(id = R.string.association_buy_report_body),
                    )

                    // Only the end and top padding are set, which keeps the tag inset from the
                    // same edge the subheading pads.
                    NestDisplayTag(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                end = NestTheme.size.spaceLarge,
                                top = NestTheme.size.spaceMedium,
                            ),
                        params = NestDisplayTagParams(
                            label = stringResource(id = R.string.association_ad_tag),
                            style = NestDisplayTagParams.TagStyle.DEFAULT,
                        ),
                    )
                }

                VerticalSpacer()
                // The button uses the default variant, while the matching upgrade button in the
                // right column uses `Secondary`.
                NestButton(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spaceLarge),
                    label = buyButtonText,
                    icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
                    onClick = { onBuyClick(buyButtonText) }
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
        ) {
            // Falls back to the generic title when no report year is known
            val reportTitle = reportYear?.let { year ->
                stringResource(R.string.association_annual_report_document, year)
            } ?: stringResource(R.string.association_annual_report)

            // As with the buy button, this string is both the button label and the argument to
            // `onDownloadClick`.
            val reportButtonTitle = stringResource(id = R.string.association_download_report)
            NestListItem(
                accessory = if (reportUrl.isNotNullNorEmpty()) {
                    ListItemModel.createButton(
                        onButtonClicked = { onDownloadClick(reportButtonTitle) },
                        label = reportButtonTitle,
                        icon = ButtonIcon.LeadingIcon(IconType.Document),
                        buttonVariant = ButtonVariant.Secondary,
                    )
                } else {
                    noValueListItem()
                },
                title = reportTitle,
                testTag = "",
            )

            val moreInfoTitle =
                stringResource(id = R.string.association_more_info_about_allabrf)
            // This row has no value condition and always renders. Tapping the chevron passes the
            // row title to `onMoreInfoClick`.
            NestListItem(
                title = moreInfoTitle,
                accessory = ListItemModel.createChevron(
                    onClick = { onMoreInfoClick(moreInfoTitle) }
                ),
                showDivider = false,
                testTag = "",
            )

            Column {
                // The title is read before the `Box` so the same string serves as the button label
                // and the `onUpgradeClick` argument.
                val upgradeTitle = stringResource(id = R.string.association_upgrade_association)
                Box(modifier = Modifier.fillMaxWidth()) {
                    NestSubheading(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = NestTheme.size.spaceLarge),
                        title = stringResource(id = R.string.association_board_product_title),
                        subtitle = stringResource(id = R.string.association_board_product_body),
                    )

                    // This tag repeats the ad tag from the left column's buy block with the same
                    // placement, so both promoted blocks look alike.
                    NestDisplayTag(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                end = NestTheme.size.spaceLarge,
                                top = NestTheme.size.spaceMedium,
                            ),
                        params = NestDisplayTagParams(
                            label = stringResource(id = R.string.association_ad_tag),
                            style = NestDisplayTagParams.TagStyle.DEFAULT,
                        ),
                    )
                }

                VerticalSpacer()
                // The `Secondary` variant sets this button apart from the buy button, which uses
                // the default variant.
                NestButton(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spaceLarge),
                    label = upgradeTitle,
                    variant = ButtonVariant.Secondary,
                    icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
                    onClick = { onUpgradeClick(upgradeTitle) }
                )
            }
        }
    }
}

@ThemesPreviewTabletPortrait
@Composable
internal fun AssociationEconomyAndBuyProductSectionTabletWithDataPreview() {
    // The preview content is wrapped in `NestApp` so the theme-backed sizes used by the section
    // have values.
    NestApp {
        Column {
            // With `reportYear` null, the generic report title is used. With a non-empty
            // `reportUrl`, the download button shows.
            AssociationEconomyAndBuyProductSectionTablet(
                annualFee = "2 156kr/m²",
                debtLevel = "384kr/m²",
                reportUrl = "url",
                reportYear = null,
                onMoreInfoClick = {},
                onDownloadClick = {},
                onBuyClick = {},
                onUpgradeClick = {},
            )
        }
    }
}

@ThemesPreviewTabletPortrait
@Composable
internal fun AssociationEconomyAndBuyProductSectionTabletWithoutDataPreview() {
    NestApp {
        Column {
            // All three strings are empty, so the fee, debt and report rows each fall back to the
            // placeholder accessory.
            AssociationEconomyAndBuyProductSectionTablet(
                annualFee = "",
                debtLevel = "",
                reportUrl = "",
                reportYear = null,
                onMoreInfoClick = {},
                onDownloadClick = {},
                onBuyClick = {},
                onUpgradeClick = {},
            )
        }
    }
}
