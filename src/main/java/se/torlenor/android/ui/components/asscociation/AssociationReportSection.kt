/*
 * Shows an association-report explanation above a small plain button whose tap goes straight to
 * the caller's onClick. The text depends on whether a report year is known, and two previews
 * render each case.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ComposeText
import unnamed.NestApp
import unnamed.StringResources9

@Composable
fun AssociationReportSection(
    year: Int?,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        // A null year picks the "not available" string. Any other value, such as 2023, is passed
        // as the format argument of the "available" string.
        val explanation = when (year) {
            null -> stringResource(StringResources9.association_report_explanation_when_not_available)
            else -> stringResource(StringResources9.association_report_explanation_when_available, year)
        }

        ComposeText(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontal),
            text = explanation
        )

        // Uses the same horizontal padding as the text above, so the button lines up with it.
        NestPlainButton(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontal),
            onClick = onClick,
            text = stringResource(StringResources9.association_report_error),
            icon = ButtonIcon.LeadingIcon(IconType.BubbleExclamationMark),
            size = PlainButtonSize.Small
        )
    }
}

@ThemesPreview
@Composable
fun AssociationReportSectionWithYearPreview() = NestApp {
    // Covers the non-null branch of the year selection.
    AssociationReportSection(
        year = 2023,
        onClick = {}
    )
}

@ThemesPreview
@Composable
fun AssociationReportSectionWithoutYearPreview() = NestApp {
    // Covers the null branch, which shows the "not available" text.
    AssociationReportSection(
        year = null,
        onClick = {}
    )
}
