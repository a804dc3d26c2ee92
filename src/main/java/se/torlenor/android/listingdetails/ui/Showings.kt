/*
 * Renders an open-house showing as a card. Showing reads the formatted start and end, the label
 * and the description from an OpenHouse, and replaces nulls with empty strings. It lays them out
 * as a small calendar block beside a text column that ends in an add-to-calendar line. ShowingCard
 * supplies the centred, width-capped card and is clickable only when given a handler, while
 * ShowingLabel and ShowingDescription are reusable text styles that take a caller's modifier.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import openhouse.endFormatted
import openhouse.label
import openhouse.startFormatted

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.OpenHouse

/**
 * Builds the showing row inside ShowingCard and always passes onClick, so a tap anywhere on the
 * card, not only on the add-to-calendar text, calls it.
 */
@Composable
fun Showing(openHouse: OpenHouse, onClick: () -> Unit) = ShowingCard(onClick = onClick) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(TorlenorSize.space_medium),
        verticalAlignment = Alignment.CenterVertically) {
        // Null formatted times become empty strings, so the calendar block still renders, with
        // blank lines where a time is missing.
        ShowingCalendar(
            startFormatted = openHouse.startFormatted ?: "",
            endFormatted = openHouse.endFormatted ?: "",
        )
        Column(Modifier
            .fillMaxWidth()
            .padding(start = TorlenorSize.space_medium),
            horizontalAlignment = Alignment.Start) {
            // Label, description and calendar prompt stack top to bottom, each separated by the
            // same small bottom padding.
            ShowingLabel(Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_small), openHouse.label ?: "")
            ShowingDescription(Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_small), openHouse.description ?: "")
            // The prompt has no click handler of its own, so taps on it reach the card's
            // clickable.
            Text(
                text = stringResource(ResourceIds.property_details_add_to_calendar),
                color = MaterialTheme.colorScheme.a0(),
                modifier = Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_small),
                fontSize = 15.sp,
                fontWeight = FontWeight.c(),
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Draws a fixed-width calendar-style block: a coloured header strip over a bordered area holding
 * the start and end strings.
 */
@Composable
private fun ShowingCalendar(startFormatted: String, endFormatted: String) {
    // Modifier order matters here. Padding comes before clip and background, so the rounded,
    // filled area is the 68dp width minus the medium padding on each side, not the full 68dp.
    Column(
        modifier = Modifier
            .width(68.dp)
            .padding(TorlenorSize.space_medium)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.h()),
    ) {
        // The strip requests 68dp but is held to the parent's padded width, so it fills the inner
        // area and takes its rounded top corners from the parent's clip.
        Box(Modifier
            .height(10.dp)
            .width(68.dp)
            .background(TorlenorColors.calendarHeader)
        )
        // Only the bottom corners of the border are rounded, matching the clipped outline below
        // the header strip.
        Column(
            modifier = Modifier
                .border(1.dp, TorlenorTheme.colors.border, RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp))
        ) {
            Text(
                text = startFormatted,
                modifier = Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_small),
                fontSize = 14.sp,
                fontWeight = FontWeight.d(),
                textAlign = TextAlign.a(),
                color = Color.a(),
            )
            Text(
                text = endFormatted,
                modifier = Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_small),
                fontSize = 14.sp,
                fontWeight = FontWeight.d(),
                textAlign = TextAlign.a(),
                color = Color.a(),
            )
        }
    }
}

/**
 * Wraps any content in a themed card. The caller's modifier goes on the full-width outer Box,
 * while the card always uses its own modifier chain.
 */
@Composable
fun ShowingCard(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    // The outer Box spans the full width, and the card, capped by fillMaxTorlenorContentWidth, is
    // positioned inside it by contentAlignment.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // clickable is applied after padding, so the small outer padding is not part of the touch
        // area. With a null onClick, the no-op Modifier is used and the card has no click
        // handling.
        Card(
            modifier = Modifier.fillMaxTorlenorContentWidth()
                .padding(TorlenorSize.space_small)
                .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier),
            shape = MaterialTheme.shapes.e(),
            colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.cardBackground),
        ) {
            content()
        }
    }
}

/**
 * Styles free-form description text in the body-text colour, at 15sp with an explicit 18sp line
 * height, so wrapped lines keep a fixed spacing.
 */
@Composable
fun ShowingDescription(modifier: Modifier = Modifier, description: String) {
    Text(
        text = description,
        modifier = modifier,
        color = TorlenorTheme.colors.bodyText,
        fontSize = 15.sp,
        fontWeight = FontWeight.d(),
        textAlign = TextAlign.Start,
        lineHeight = 18.sp,
        letterSpacing = 0.sp,
    )
}

/**
 * Uses the same 15sp size as the description, so the label stands apart only through its weight
 * and the onSurface colour.
 */
@Composable
fun ShowingLabel(modifier: Modifier = Modifier, label: String) {
    Text(
        text = label,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 15.sp,
        fontWeight = FontWeight.c(),
        textAlign = TextAlign.Start,
    )
}

@ThemesPreview
@Composable
fun ShowingPreview() {
    // The sample's end value is 1800 greater than its start value; any field not passed here takes
    // the constructor's default.
    val openHouse = OpenHouse(
        description = "Välkommen på visning! Anmäl er gärna till visningen i annonsen på test.se",
        startDate = 1614070800.0,
        endDate = 1614072600.0,
        isActive = true,
    )
    // The empty lambda makes the preview card clickable, but tapping it has no effect.
    TorlenorApp3 {
        Showing(openHouse, {})
    }
}
