package se.torlenor.android.common_compose.components.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import listings.NotificationListing
import notifications.ContactFormAction
import notifications.FloorplanImagesService
import notifications.FormAction
import previews.NotificationImageUrlProvider
import resources.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.hasValue
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common_compose.components.CardSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun BiddingStartedNotificationCard(
    item: FloorplanImagesService,
    onNotificationClick: (FormAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNotificationClick(item) }
            .padding(horizontal = NestTheme.size.contentSpacing, vertical = NestTheme.size.verticalPadding)
            .testTag("my_torlenor_bidding_started_notification"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        item.imageUrl.let { imageUrl ->
            if (imageUrl.hasValue()) {
                NotificationImageFromUrl(imageUrl = imageUrl)
            } else {
                Icon(
                    modifier = Modifier.size(TorlenorSize.notifications_placeholder_icon_size),
                    painter = painterResource(R.drawable.ic_camera_basic),
                    contentDescription = null,
                    tint = NestTheme.colors.iconTint,
                )
            }
        }

        Spacer(Modifier.width(NestTheme.size.contentSpacing))

        NotificationItemContent(
            title = item.title,
            body = buildString {
                item.listing.streetAddress?.let { newStreetName -> append(newStreetName) }
                item.listing.area?.let { newCityName ->
                    append(", ")
                    append(newCityName)
                }
            },
            timestamp = item.timestamp,
            isSeen = item.isSeen
        )
    }
}

@ThemesPreview
@Composable
fun BiddingStartedNotificationItemPreview() {
    NestApp {
        BiddingStartedNotificationCard(
            item = FloorplanImagesService(
                "667",
                "Budgvining påbörjad",
                false,
                false,
                System.currentTimeMillis().toDouble() / 1000,
                NotificationListing.ListingDetails(
                    "",
                    "657585",
                    "Exempelgatan, 12",
                    "Telefonplan",
                    NotificationListing.GalleryImagesEmptyResult("APARTMENT", HousingFormEnum.APARTMENT),
                    NotificationListing.AddressDetails(null),
                    null,
                    null
                ),
                ""
            ),
            onNotificationClick = {}
        )
    }
}

@Composable
fun NewListingsNotificationCard(item: ContactFormAction, onNotificationClick: (FormAction) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNotificationClick(item) }
            .padding(horizontal = NestTheme.size.contentSpacing, vertical = NestTheme.size.verticalPadding)
            .testTag("my_torlenor_notification_new_listings_title"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(NestTheme.size.iconSize),
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            tint = NestTheme.colors.iconTint,
        )

        Spacer(Modifier.width(NestTheme.size.contentSpacing))

        val numberOfNewListings = item.newListingsCount
        NotificationItemContent(
            title = LocalContext.current.resources.getQuantityString(
                R.plurals.notifications_new_property,
                numberOfNewListings,
                numberOfNewListings
            ),
            body = item.title,
            timestamp = item.timestamp,
            isSeen = item.isSeen
        )
    }
}

@ThemesPreview
@Composable
fun NewListingsNotificationItemPreview() {
    NestApp {
        NewListingsNotificationCard(
            item = ContactFormAction(
                "667",
                "Budgvining påbörjad",
                true,
                false,
                System.currentTimeMillis().toDouble() / 1000,
                25,
                "645646",
                "Årsta"
            ),
            onNotificationClick = {}
        )
    }
}

@Composable
fun NotificationImageFromUrl(
    @PreviewParameter(NotificationImageUrlProvider::class) imageUrl: String?
) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .crossfade(true)
        .scale(Scale.FIT)
        .transformations(RoundedCornersTransformation(TorlenorSize.default_corner_radius_float))
        .build()

    Image(
        painter = rememberAsyncImagePainter(request),
        contentDescription = null,
        modifier = Modifier
            .size(TorlenorSize.space_largest),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun NotificationItemBody(body: String) {
    NestTheme.let { theme ->
        Text(
            modifier = Modifier.padding(end = theme.size.smallSpacing),
            text = body,
            color = theme.colors.secondaryText,
            style = theme.typography.bodyRegular
        )
    }
}

@Composable
fun NotificationItemContent(title: String, body: String, timestamp: Double, isSeen: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            NotificationItemTitle(title)
            Row(
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.smallSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isSeen) {
                    Text(
                        text = DatetimeFormats.getTimeAgo(timestamp),
                        color = NestTheme.colors.subtleText,
                        style = NestTheme.typography.bodyRegular
                    )
                } else {
                    Text(
                        text = DatetimeFormats.getTimeAgo(timestamp),
                        color = NestTheme.colors.primaryText,
                        style = NestTheme.typography.bodyStrong
                    )
                    // Dot marking a notification that has not been seen yet
                    Box(
                        modifier = Modifier
                            .size(NestTheme.size.dotSize)
                            .clip(RoundedCornerShape(50))
                            .background(color = NestTheme.colors.unreadIndicator)
                    )
                }
            }
        }
        CardSpacer()
        NotificationItemBody(body = body)
    }
}

@Composable
fun NotificationItemTitle(title: String) {
    Text(
        text = title,
        color = NestTheme.colors.primaryText,
        style = NestTheme.typography.bodyStrong
    )
}
