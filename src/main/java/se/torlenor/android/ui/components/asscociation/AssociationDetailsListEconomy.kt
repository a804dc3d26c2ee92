/*
 * Renders an association's economy facts as a full-width column of four list rows: annual fee,
 * debt level, annual report and a more-info row. Each value row falls back to noValueListItem when
 * its input is empty. Clicks go to the two callbacks, which the caller handles. Two theme previews
 * feed the composable filled and empty inputs.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.R
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.noValueListItem

@Composable
fun AssociationDetailsListEconomy(
    annualFee: String,
    debtLevel: String,
    annualReportUrl: String?,
    year: Int?,
    onMoreInfoClick: (url: String) -> Unit,
    onAnnualReportClick: (url: String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        NestListItem(
            accessory = if (annualFee.isNotNullNorEmpty()) {
                ListItemModel.createText(label = annualFee)
            } else {
                noValueListItem()
            },
            title = stringResource(R.string.association_annual_fee),
            testTag = "",
        )
        NestListItem(
            accessory = if (debtLevel.isNotNullNorEmpty()) {
                ListItemModel.createText(label = debtLevel)
            } else {
                noValueListItem()
            },
            title = stringResource(R.string.association_debt_level),
            testTag = "",
        )
        // With year 2022 the title comes from the formatted resource with 2022 as its argument;
        // with a null year the plain report title resource is used.
        val reportTitle = year?.let {
            stringResource(R.string.association_annual_report_document, it)
        } ?: stringResource(R.string.association_annual_report)

        // Both strings are resolved here in composable scope because stringResource is a
        // composable call and cannot run inside the onClick lambdas below.
        val textDownload = stringResource(R.string.association_download_report)
        val textMoreInfo = stringResource(R.string.association_more_info_about_allabrf)
        NestListItem(
            title = reportTitle,
            accessory = if (annualReportUrl.isNotNullNorEmpty()) {
                // The download button is offered only when a URL passes the check; orEmpty still
                // hands the callback a non-null String.
                ListItemModel.createButton(
                    onButtonClicked = { onAnnualReportClick(annualReportUrl.orEmpty()) },
                    label = textDownload,
                    icon = ButtonIcon.LeadingIcon(iconType = IconType.Document),
                    buttonVariant = ButtonVariant.Secondary,
                )
            } else {
                noValueListItem()
            },
            testTag = "",
        )
        // This row has no value check, so it always renders with a plain clickable accessory.
        NestListItem(
            title = textMoreInfo,
            accessory = ListItemModel.createPlain(onClick = { onMoreInfoClick(textMoreInfo) }),
            testTag = "",
        )
    }
}

/**
 * Preview with every field filled, showing text accessories, the year-formatted title and the
 * download button.
 */
@ThemesPreview
@Composable
fun AssociationDetailsListEconomyWithDataPreview() {
    NestApp {
        AssociationDetailsListEconomy(
            annualFee = "December 2020",
            debtLevel = "A",
            annualReportUrl = "http://media.listings.test/something",
            year = 2022,
            onAnnualReportClick = {},
            onMoreInfoClick = {},
        )
    }
}

/**
 * Preview with empty strings and a null year, so every value row shows the no-value accessory.
 */
@ThemesPreview
@Composable
fun AssociationDetailsListEconomyWithoutDataPreview() {
    NestApp {
        AssociationDetailsListEconomy(
            annualFee = "",
            debtLevel = "",
            annualReportUrl = "",
            year = null,
            onAnnualReportClick = {},
            onMoreInfoClick = {},
        )
    }
}
