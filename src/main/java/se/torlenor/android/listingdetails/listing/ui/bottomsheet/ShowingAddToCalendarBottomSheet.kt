/*
 * Shows a modal bottom sheet for an open-house showing, with a button to the showing's external
 * page (only when a URL is given), an add-to-calendar button, an info note and a translatable
 * welcome message. Every user action goes straight to a caller-supplied callback, and dismissal is
 * handed to NestBottomSheet through onDismissRequest. The only state is the sheet state, which the
 * caller can pass in or let the default create. Two previews render the sheet with and without the
 * URL.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.SpacerMedium
import unnamed.SpacerMediumPlus
import unnamed.formatOpenHouse

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height. Callers that need to show or hide it from code should create and pass their own state.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ShowingAddToCalendarBottomSheet(
    showingBrokerUrl: String?,
    house: OpenHouse,
    onAddToCalendarClick: () -> Unit,
    onShowingBrokerUrlClick: (url: String) -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // The sheet's padding is applied first and the theme's horizontal padding is stacked on top,
    // so content clears the sheet's own insets and also keeps the side margins.
    NestBottomSheet(
        false,
        sheetState = sheetState,
        title = house.formatOpenHouse(),
        content = { contentPadding ->
            Column(
                modifier =
                    Modifier
                        .padding(contentPadding)
                        .padding(
                            horizontal = NestTheme.size.paddingHorizontal,
                        ),
            ) {
                SpacerMedium()
                // The more-info button and the spacer after it appear only when a URL exists.
                // Inside this branch the URL is smart-cast to String, so the click lambda passes a
                // non-null value to onShowingBrokerUrlClick. With a null URL, the calendar button
                // follows the first spacer directly.
                if (showingBrokerUrl != null) {
                    NestButton(
                        label = stringResource(R.string.showing_more_info),
                        icon = ButtonIcon.TrailingIcon(
                            IconType.ArrowExternal
                        ),
                        onClick = { onShowingBrokerUrlClick(showingBrokerUrl) },
                    )
                    SpacerMediumPlus()
                }
                // The calendar button is always shown in the Secondary variant, and its callback
                // is passed through unchanged.
                NestButton(
                    label = stringResource(R.string.add_to_calendar),
                    icon = ButtonIcon.LeadingIcon(
                        IconType.CalendarPlus
                    ),
                    variant = ButtonVariant.Secondary,
                    onClick = onAddToCalendarClick,
                )
                SpacerMedium()
                // The info row lays out an icon, a fixed-width gap and the note text, all centred
                // vertically against each other.
                Row(
                    modifier =
                        Modifier
                            .padding(vertical = NestTheme.size.paddingVertical),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    NestIcon(
                        type = IconType.CircleInfo,
                        color = NestTheme.colors.icon.secondary,
                    )
                    Spacer(modifier = Modifier.width(NestTheme.size.spacerWidth))
                    Text(
                        text = stringResource(R.string.showing_add_to_calendar_info),
                        style = NestTheme.typography.body,
                        color = NestTheme.colors.text.secondary,
                    )
                }
            }
        },
        welcomeMessage = {
            TranslationProvider(
                original = house.description,
                suffix = stringResource(R.string.showing_welcome_message),
            ) { translatedText, isOriginal ->
                Row {
                    // A weight of 1f makes the text take the row's remaining width, so long
                    // messages wrap instead of overflowing. A null translatedText becomes an empty
                    // string, which still gives a valid Text.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = translatedText.orEmpty(),
                        color = NestTheme.colors.text.secondary,
                        style = if (isOriginal) {
                            // The italic headline marks text shown as the original description,
                            // and the plain headline marks a translation.
                            NestTheme.typography.headline5Italic
                        } else {
                            NestTheme.typography.headline5
                        },
                    )
                }
            }
        },
        onDismissRequest = onDismiss,
    )
}

/**
 * This preview passes a URL, so both buttons render. It ends the showing 7200 seconds, or two
 * hours, after it starts.
 */
@Preview
@Composable
private fun ShowingAddToCalendarBottomSheetPreview() {
    NestApp {
        ShowingAddToCalendarBottomSheet(
            showingBrokerUrl = "https://example.com",
            house =
                OpenHouse(
                    description = "A beautiful house in a great location",
                    id = 1L,
                    headline = "Beautiful House",
                    startsAt = Clock.System.now(),
                    endsAt = Clock.System.now() + 7200.seconds,
                    formattedOpenHouse = "2024-04-20 14:00-16:00",
                ),
            onAddToCalendarClick = {},
            onShowingBrokerUrlClick = {},
            onDismiss = {},
        )
    }
}

/**
 * With showingBrokerUrl set to null, only the calendar button and the info row render below the
 * first spacer.
 */
@Preview
@Composable
private fun ShowingAddToCalendarBottomSheetPreviewNoUrl() {
    NestApp {
        ShowingAddToCalendarBottomSheet(
            showingBrokerUrl = null,
            house =
                OpenHouse(
                    description = "A beautiful house in a great location",
                    id = 1L,
                    headline = "Beautiful House",
                    startsAt = Clock.System.now(),
                    endsAt = Clock.System.now() + 7200.seconds,
                    formattedOpenHouse = "2024-04-20 14:00-16:00",
                ),
            onAddToCalendarClick = {},
            onShowingBrokerUrlClick = {},
            onDismiss = {},
        )
    }
}
