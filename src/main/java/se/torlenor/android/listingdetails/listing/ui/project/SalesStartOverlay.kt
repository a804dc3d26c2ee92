/*
 * Shows when sales start and a live countdown to that moment. The remaining time is held in one
 * remembered state. A keyed effect lowers it by one second per tick, and each change recomposes
 * the content description and the banner. The start label is formatted separately from the raw
 * timestamp, with a screen-size check deciding whether the full month is used.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.delay

import se.torlenor.android.common.kotlin.extensions.toTitleCase
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.PreviewContainer
import unnamed.StringResourceIds
import unnamed.formatSwedishDate
import unnamed.toInstant

/**
 * Delay in milliseconds between decrements. It must stay one second, because each tick subtracts
 * exactly one second from the remaining time.
 */
private const val COUNTDOWN_TICK: Long = 1_000L

@Composable
fun SalesStartOverlay(
    modifier: Modifier = Modifier,
    nowEpochSeconds: Long = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond(),
    counter: ProjectListing.Entitlement.SalesStartCounter,
) {

    // Computed once, since remember has no keys. Later changes to nowEpochSeconds or counter do
    // not reset the countdown; only the effect below updates it. If sales already started, the
    // duration is zero or negative.
    val remaining = remember {
        mutableStateOf(Duration.between(Instant.ofEpochSecond(nowEpochSeconds), counter.salesStartAt.toInstant()))
    }

    // Counts the remaining time down once per second until sales start.
    LaunchedEffect(remaining.value) {
        // The effect is keyed on remaining.value, so each decrement cancels and relaunches it. In
        // practice every launch runs one delay-and-decrement step. A zero or negative value skips
        // the loop entirely.
        while (remaining.value > Duration.ZERO) {
            delay(COUNTDOWN_TICK)
            remaining.value = remaining.value.minusSeconds(1L)
        }
    }

    // Once the remaining time is zero or below, the description switches to the started message
    // instead of formatting a non-positive duration.
    val overlayContentDescription = if (remaining.value <= Duration.ZERO) {
        stringResource(StringResourceIds.countdown_sale_started_content_description)
    } else {
        stringResource(
            StringResourceIds.countdown_time_remaining_content_description,
            remaining.value.toRelativeTimeSpanString(),
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(NestTheme.size.small),
        horizontalAlignment = Alignment.Start,
    ) {
        SalesStartLabel(counter.salesStartAt)
        // Descendant semantics are merged and then replaced, so accessibility services read only
        // the single description computed above rather than the banner's own parts.
        CountdownBanner(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics { contentDescription = overlayContentDescription },
            duration = remaining.value,
        )
    }
}

@Composable
private fun SalesStartLabel(
    salesStartAt: Double,
) {
    // Medium or larger screens request the full month string; smaller screens pass false, keeping
    // the single-line label shorter before ellipsis applies.
    val asMonthLabel = relativeScreenSize() >= SizeClass.Medium

    Text(
        modifier = Modifier
            .wrapContentWidth()
            .height(IntrinsicSize.Min)
            .clip(NestTheme.shape.roundedCorners.small)
            .background(color = NestTheme.colors.background.dark, shape = NestTheme.shape.roundedCorners.medium)
            .padding(horizontal = NestTheme.size.horizontal, vertical = NestTheme.size.vertical),
        color = Color.White,
        text = stringResource(
            StringResourceIds.sales_start_label_text,
            salesStartAt
                .formatSwedishDate(displayFullMonthString = asMonthLabel)
                .toTitleCase(),
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@ThemesPreview
@Composable
private fun SalesStartOverlayPreview() {
    val now = LocalDateTime.of(2040, 11, 1, 12, 0)
    // Adding 56 + 1 days, 10 h, 32 min and 48 s puts sales start 57 days 10:32:48 after now. Both
    // values use the same zone, so the preview countdown starts at that duration.
    val salesStartAt = now.plusDays(56L + 1)
        .plusHours(10L)
        .plusMinutes(32L)
        .plusSeconds(48L)
    PreviewContainer {
        SalesStartOverlay(
            modifier = Modifier.fillMaxWidth(),
            nowEpochSeconds = now.atZone(ZoneId.systemDefault()).toEpochSecond(),
            counter = ProjectListing.Entitlement.SalesStartCounter.DEFAULT.copy(
                salesStartAt = salesStartAt
                    .atZone(ZoneId.systemDefault())
                    .toEpochSecond()
                    .toDouble(),
            ),
        )
    }
}
