/*
 * Shows one upcoming showing in a modal bottom sheet that has no half-open state, with the date as
 * its title and a capitalized time as its subtitle when there is one. The body stacks an optional
 * description, an image or a placeholder of the same size, and an address and information section.
 * The footer holds an optional broker link button, an add-to-calendar button and an info caption.
 * Button clicks go straight to the caller's callbacks, but dismissing first animates the sheet
 * closed in a remembered coroutine scope and only then calls onDismiss. A preview renders the
 * sheet with sample data inside the app theme.
 */
package se.torlenor.android.explore.ui.showings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.listingcard.components.InformationSection
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.NestIcon
import unnamed.getIconAndTint
import unnamed.spaceMedium
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Width-to-height ratio shared by the image and its placeholder, so a missing image takes the same
 * space; a width of 345 gives a height of 345 / 1.725 = 200.
 */
private const val SHEET_IMAGE_ASPECT_RATIO = 1.725f

@Composable
@Suppress("LongMethod")
fun UpcomingShowingBottomSheet(
    showing: UpcomingShowing,
    onDismiss: () -> Unit,
    onBrokerUrlClick: (String) -> Unit,
    onAddToCalendar: (UpcomingShowing) -> Unit,
) {
    // Computed once and used twice: as the sheet subtitle, and to decide whether the content needs
    // a top spacer.
    val timeSubtitle = timeSubtitle(showing)
    // Blank or whitespace-only descriptions count as null, so no empty text and no trailing spacer
    // are drawn.
    val description = showing.description?.takeIf { it.isNotBlank() }
    // The scope is tied to this composable, so a dismiss coroutine still running is cancelled when
    // the sheet leaves composition.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet is only ever expanded or hidden, so hide() goes
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    NestBottomSheet(
        false,
        sheetState = sheetState,
        title = showing.dateText(),
        subtitle = timeSubtitle,
        footer = {
            Column(
                modifier = Modifier
                    .padding(this)
                    .padding(NestTheme.size.medium),
                verticalArrangement = Arrangement.Top,
            ) {
                // The read-more button and the space after it appear only when a broker URL
                // exists, and the non-null URL is captured for the click.
                showing.showingBrokerUrl?.let { brokerUrl ->
                    NestButton(
                        label = stringResource(R.string.upcoming_showing_read_more),
                        onClick = { onBrokerUrlClick(brokerUrl) },
                        icon = ButtonIcon.TrailingIcon(
                            iconType = IconType.ArrowExternal,
                        )
                    )
                    spaceMedium()
                }

                // Passes the whole showing, so the caller builds the calendar entry from its
                // fields.
                NestButton(
                    label = stringResource(R.string.add_to_calendar),
                    onClick = { onAddToCalendar(showing) },
                    variant = ButtonVariant.Secondary
                )
                spaceMedium()
                // Info line below the buttons: an icon, a small gap, then a caption about adding
                // the showing to the calendar.
                Row(
                    modifier = Modifier
                        .padding(vertical = NestTheme.size.small),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NestIcon(
                        type = IconType.CircleInfo,
                        color = NestTheme.colors.icon.primary
                    )
                    Spacer(
                        modifier = Modifier
                            .width(NestTheme.size.small)
                    )
                    Text(
                        text = stringResource(R.string.showing_add_to_calendar_info),
                        color = NestTheme.colors.text.secondary,
                        style = NestTheme.typography.caption,
                    )
                }
            }
        },
        // Hide the sheet with its animation before notifying the caller.
        dismissAction = {
            scope.launch {
                // hide() suspends until the closing animation ends, so onDismiss runs only after
                // that; if the scope is cancelled during the animation, hide() throws and
                // onDismiss is not called.
                sheetState.hide()
                onDismiss()
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.medium),
                verticalArrangement = Arrangement.Top,
            ) {
                // Without a subtitle the content would start right under the title, so a small gap
                // is added only in that case.
                if (timeSubtitle == null) {
                    Spacer(
                        modifier = Modifier
                            .height(NestTheme.size.small)
                    )
                }

                // The description and its spacer appear together, so there is no extra gap when
                // the description is missing.
                if (description != null) {
                    Text(
                        text = description,
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.body,
                    )
                    Spacer(
                        modifier = Modifier
                            .height(NestTheme.size.small)
                    )
                }

                // The image slot always takes the same fixed-ratio space, whether or not the
                // showing has an image.
                UpcomingShowingSheetImage(showing)

                Spacer(
                    modifier = Modifier
                        .height(NestTheme.size.small)
                )

                // The icon and tint come from the housing form group, and primaryInformation is
                // converted to a persistent list for this call.
                InformationSection(
                    title = showing.displayAddress,
                    address = showing.locationDescription,
                    iconAndColor = showing.housingFormGroup.getIconAndTint(),
                    content = {},
                    primaryItems = showing.primaryInformation.toPersistentList(),
                )

                // Bottom gap between the information section and the footer.
                Spacer(
                    modifier = Modifier
                        .height(NestTheme.size.small)
                )
            }
        },
    )
}

@Composable
private fun UpcomingShowingSheetImage(showing: UpcomingShowing) {
    // Copied to a local so that the null check smart-casts it to non-null for ScalingImage.
    val image = showing.image
    if (image == null) {
        // Placeholder with the same size and shape as the image.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(SHEET_IMAGE_ASPECT_RATIO)
                .clip(NestTheme.shape.materialShapes.large)
                .background(
                    color = NestTheme.colors.background.surface,
                ),
        )
    } else {
        // Uses the same size, ratio and clip as the placeholder, so the layout does not shift
        // between the two cases.
        ScalingImage(
            image = image,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(SHEET_IMAGE_ASPECT_RATIO)
                .clip(NestTheme.shape.materialShapes.large),
            null,
            false,
        )
    }
}

// The showing's time text with its first letter capitalized.
@Composable
private fun timeSubtitle(showing: UpcomingShowing): String? =
    timeText(showing)?.replaceFirstChar { it.uppercaseChar() }

/**
 * The sample has no image and no broker URL, so the preview shows the placeholder and only the
 * calendar button; its start and end dates are 3600 apart.
 */
@Composable
@ThemesPreview
fun UpcomingShowingBottomSheetPreview() {
    // NestApp supplies the theme that NestTheme reads throughout the sheet.
    NestApp {
        UpcomingShowingBottomSheet(
            showing = UpcomingShowing(
                listingId = "1",
                streetAddress = "Exempelgatan 1",
                image = null,
                showingId = "1",
                startDate = 0.0,
                endDate = 3600.0,
                isOnlyDate = false,
                showingAddress = "Exempelgatan 1, 12345 Exempelstad",
                housingFormGroup = HousingFormGroup.APARTMENTS,
                locationDescription = "Exempelområdet, Exempelstad",
                askingPrice = "8 015 kr/kvm",
                formattedNumberOfRooms = "2 rum",
                formattedLivingArea = "42 kvm",
                description = "Välkomna till Exempelgatan 1, 12345 Exempelstad!",
                showingBrokerUrl = null,
            ),
            onDismiss = {},
            onBrokerUrlClick = {},
            onAddToCalendar = {},
        )
    }
}
