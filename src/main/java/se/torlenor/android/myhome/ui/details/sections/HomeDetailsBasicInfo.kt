/*
 * Lays out one row of three labels for a home: a label resolved from a string resource id the
 * caller passes, the living area run through a square-metre format string, and the room count
 * followed by a localized word. The composable holds no state and formats nothing itself; callers
 * pass ready-made strings, and only the resource lookups happen here. The preview feeds it sample
 * values.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes
import unnamed.HorizontalSpaceSmall
import se.torlenor.android.ui.components.multiScreenPadding
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview

/**
 * area is a string resource id, not a number to show; it is resolved with stringResource, so a
 * value that is not a valid string id fails at composition.
 */
@Composable
fun HomeBasicInfo(area: Int, livingArea: String, numberOfRoom: String) {
    Row(
        modifier = Modifier
            .multiScreenPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HorizontalSpaceSmall()
        // fillMaxWidth(0.5f) takes half of the width the Row still offers at this point, so the
        // two later labels share the rest.
        Text(
            text = stringResource(area),
            modifier = Modifier.fillMaxWidth(0.5f),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        Spacer(modifier = Modifier.width(NestTheme.size.spacingSmall))
        // livingArea is inserted as the format argument, so "123" is shown wherever the resource's
        // placeholder sits.
        Text(
            text = "${stringResource(StringRes.square_meter_value_format, livingArea)}",
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        Spacer(modifier = Modifier.width(NestTheme.size.spacingSmall))
        // The count comes before the localized word with one space between, so "3" shows as "3"
        // plus a space plus the rooms string.
        Text(
            text = "$numberOfRoom ${stringResource(StringRes.rooms)}",
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
    }
}

@Composable
@FullPreview
fun HomeBasicInfoPreview() {
    NestApp {
        // Passes a real resource id for area, since the composable looks it up as a string
        // resource.
        HomeBasicInfo(
            area = StringRes.numbers_area,
            livingArea = "123",
            numberOfRoom = "3"
        )
    }
}
