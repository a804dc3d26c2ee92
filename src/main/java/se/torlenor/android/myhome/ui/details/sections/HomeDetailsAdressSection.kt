/*
 * Renders the top block of a home's details. The housing type appears as a large section heading,
 * followed by a wrapping row with a one-line summary, a bullet and a small plain button that
 * invokes onMoreClick. HomeAddressSection takes strings that are already formatted and keeps no
 * state. The summary text comes from buildHomeDetailsString, which drops null parts before
 * joining.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R
import unnamed.spaceSmall

@Composable
fun HomeAddressSection(
    housingType: String,
    numberOfRooms: String,
    livingArea: String? = null,
    extra: String? = null,
    onMoreClick: () -> Unit,
) {
    // multiScreenPadding supplies the outer padding. The section takes no modifier parameter, so
    // callers cannot change its layout from outside.
    Column(
        modifier = Modifier.multiScreenPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        NestSectionHeading(
            text = housingType,
            prominence = NestSectionHeadingProminence.Large,
        )

        spaceSmall()

        // FlowRow lets the summary, bullet and button wrap onto a new line when width runs out.
        // Each child centres itself vertically within its line.
        FlowRow(
            verticalArrangement = Arrangement.Center,
        ) {
            // The arguments go positionally into buildHomeDetailsString, so numberOfRooms fills
            // its first parameter. With "4 rum", null and "Extra area 12 kvm", the text becomes "4
            // rum • Extra area 12 kvm". With both optional values null, it is just "4 rum".
            Text(
                text = buildHomeDetailsString(numberOfRooms, livingArea, extra),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.body,
            )

            Spacer(
                modifier = Modifier.width(NestTheme.size.inlineSpacing),
            )

            // This bullet is shown in every case, even when the summary has only one part. It
            // separates the summary from the More button, with inline spacing on both sides.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.body,
                text = "\u2022",
            )

            Spacer(
                modifier = Modifier.width(NestTheme.size.inlineSpacing),
            )

            NestPlainButton(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.my_home_more),
                onClick = onMoreClick,
                size = PlainButtonSize.Small,
            )
        }
    }
}

@Composable
@ThemesPreview
fun HomeAddressPreview() {
    NestApp {
        HomeAddressSection(
            housingType = "Lorem Ipsum",
            numberOfRooms = "4 rum",
            livingArea = "120 kvm",
            extra = "Extra area 12 kvm",
            onMoreClick = {},
        )
    }
}

// Joins the available details, skipping missing ones, with a bullet separator.
private fun buildHomeDetailsString(
    housingType: String,
    numberOfRooms: String?,
    livingArea: String?,
): String = listOfNotNull(
    housingType,
    numberOfRooms,
    livingArea,
).joinToString(" \u2022 ")
