package se.torlenor.android.notificationinbox.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.imageloading.getUrl
import se.torlenor.android.notificationinbox.R
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BiddingStartedNotificationItem
import unnamed.FirstTimeForSaleNotificationItem
import unnamed.NestApp
import unnamed.NewListingsNotification
import unnamed.Identifiable
import unnamed.PriceAddedNotificationItem
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter

@Composable
internal fun NewListingsNotificationCard(
    newListings: NewListingsNotification,
    onClick: (Identifiable) -> Unit
) {
    // The count is passed twice: first to pick the plural form, then as the format argument shown
    // in the text.
    val title = LocalResources.current.getQuantityString(
        R.plurals.notifications_new_property,
        newListings.numberOfNewListings,
        newListings.numberOfNewListings
    )
    // A fixed magnifying-glass icon. New-listing notifications carry no listing image.
    val artwork = Artwork.Icon(IconType.MagnifyingGlass)

    // The dot badge shows only while unread. The badge action passes this NewListingsNotification
    // to onClick.
    NestListItem(
        artwork = artwork,
        title = title,
        subtitle = newListings.subscriptionName,
        accessory = ListItemModel.createBadge(
            onClick = { onClick(newListings) },
            label = DatetimeFormats.getTimeAgo(newListings.createdAt),
            badgeVariant = BadgeVariant.Dot.takeIf { !newListings.isRead }
        ),
        testTag = "my_torlenor_notification_new_listings_title"
    )
}

@Composable
fun BiddingStartedNotificationCard(
    item: BiddingStartedNotificationItem,
    onClick: (Identifiable) -> Unit
) {
    // Address followed by area, each only when present
    val subtitle = buildString {
        item.listingAddress?.let { append(it) }
        item.listingArea?.let { append(", ").append(it) }
    }

    // BoxWithConstraints exposes maxWidth, which the image request below needs.
    BoxWithConstraints {
        // Request the image at the box's full width in pixels, so the URL asks for no more than
        // fits. Example: a 360 dp max width at density 2.0 gives 720 px. With no listing image, no
        // request is made.
        val remoteImage = item.listingImage?.let { listingImage ->
            val imageTargetWidthPx = with(LocalDensity.current) { maxWidth.roundToPx() }
            RemoteImage(
                uri = listingImage.getUrl(imageTargetWidthPx),
                lqipPlaceholder = listingImage.lowQualityImagePlaceholder,
                painterFallback = fallbackImagePainter()
            )
        }
        // Only called when there is a remote image, so cards without one remember no image
        // painter.
        val imagePainter = remoteImage?.rememberIllustrationPainter()
        // Artwork is never null. A missing image shows the fallback painter, so every card keeps
        // the same layout.
        val image = imagePainter
            ?.let { Artwork.Image(it) }
            ?: Artwork.Image(fallbackImagePainter())

        // The dot badge shows only while the notification is unread. The badge action reports this
        // item to onClick.
        NestListItem(
            artwork = image,
            title = item.title,
            subtitle = subtitle,
            accessory = ListItemModel.createBadge(
                onClick = { onClick(item) },
                label = DatetimeFormats.getTimeAgo(item.createdAt),
                badgeVariant = BadgeVariant.Dot.takeIf { !item.isRead }
            ),
            testTag = "my_torlenor_bidding_started_notification"
        )
    }
}

@ThemesPreview
@Composable
fun BiddingStartedNotificationItemPreview() {
    NestApp {
        BiddingStartedPreviewContent()
    }
}

@Composable
fun PriceAddedNotificationCard(
    item: PriceAddedNotificationItem,
    onClick: (Identifiable) -> Unit
) {
    BoxWithConstraints {
        // Same sizing as the bidding card: the image width matches the box width in pixels.
        val remoteImage = item.image?.let { listingImage ->
            val imageTargetWidth = with(LocalDensity.current) { maxWidth.roundToPx() }
            RemoteImage(
                uri = listingImage.getUrl(imageTargetWidth),
                lqipPlaceholder = listingImage.lowQualityImagePlaceholder,
                painterFallback = fallbackImagePainter()
            )
        }
        val imagePainter = remoteImage?.rememberIllustrationPainter()
        val image = imagePainter
            ?.let { Artwork.Image(it) }
            ?: Artwork.Image(fallbackImagePainter())

        NestListItem(
            artwork = image,
            title = item.title,
            subtitle = item.streetAddress,
            accessory = ListItemModel.createBadge(
                onClick = { onClick(item) },
                label = DatetimeFormats.getTimeAgo(item.createdAt),
                badgeVariant = BadgeVariant.Dot.takeIf { !item.isRead }
            ),
            testTag = "my_torlenor_notification_price_added_title"
        )
    }
}

@Composable
fun FirstTimeForSaleNotificationCard(
    item: FirstTimeForSaleNotificationItem,
    onClick: (Identifiable) -> Unit
) {
    BoxWithConstraints {
        // Same sizing as the bidding card: the image width matches the box width in pixels.
        val remoteImage = item.image?.let { listingImage ->
            val imageTargetWidth = with(LocalDensity.current) { maxWidth.roundToPx() }
            RemoteImage(
                uri = listingImage.getUrl(imageTargetWidth),
                lqipPlaceholder = listingImage.lowQualityImagePlaceholder,
                painterFallback = fallbackImagePainter()
            )
        }
        val imagePainter = remoteImage?.rememberIllustrationPainter()
        val image = imagePainter
            ?.let { Artwork.Image(it) }
            ?: Artwork.Image(fallbackImagePainter())

        NestListItem(
            artwork = image,
            title = item.listingTitle,
            subtitle = item.description,
            accessory = ListItemModel.createBadge(
                onClick = { onClick(item) },
                label = DatetimeFormats.getTimeAgo(item.createdAt),
                badgeVariant = BadgeVariant.Dot.takeIf { !item.isRead }
            ),
            testTag = "my_torlenor_notification_new_listings_title"
        )
    }
}

@ThemesPreview
@Composable
fun FirstTimeForSaleNotificationItemPreview() {
    NestApp {
        FirstTimeForSalePreviewContent()
    }
}

@ThemesPreview
@Composable
fun NewListingsNotificationItemPreview() {
    NestApp {
        NewListingsPreviewContent()
    }
}
