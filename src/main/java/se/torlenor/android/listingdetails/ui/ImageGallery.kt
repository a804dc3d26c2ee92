/*
 * Renders a listing's photos as a swipeable full-width pager, or a fixed-height placeholder when
 * there are none. The caller owns the selected page: changing `page` scrolls the pager there, and
 * tapping an image reports its index back through `onImageClick`. When there are photos, a broker
 * logo and an "n/total" counter are layered over the pager inside one Box. Without photos,
 * `hasRightsRestriction` picks the message, and only the restricted case gets an info icon that
 * toggles a dialog whose open state is shared with a back-press handler.
 */
package se.torlenor.android.listingdetails.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import se.torlenor.android.R.color as ColorIds
import se.torlenor.android.R.dimen as DimenIds
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.dialog.InformationDialog
import se.torlenor.android.common_compose.theme.TorlenorPalette
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Shows either the photo pager with overlays or the empty-state placeholder, depending on whether
 * `imageGalleryUrls` is empty; `brokerLogoUrl` and the page counter are used only when photos
 * exist.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageGallery(
    imageGalleryUrls: List<String>,
    brokerLogoUrl: String?,
    page: Int,
    onImageClick: (Int) -> Unit,
    hasRightsRestriction: Boolean
) {
    // Each page is as wide as the screen in dp, so one photo fills the visible width.
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp
    // Page count is read through a lambda, so the pager follows the current list size on
    // recomposition; an empty list yields zero pages.
    val pagerState = rememberPagerState(pageCount = { imageGalleryUrls.size })
    // Keyed on `page`, so the jump reruns only when the caller passes a different page, not on
    // every recomposition; user swipes don't feed back into `page` here.
    LaunchedEffect(key1 = page) {
        pagerState.scrollToPage(page = page)
    }

    Box {
        // The pager, logo and counter only make sense with at least one photo, and the counter
        // would otherwise read "1/0".
        if (imageGalleryUrls.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { index ->
                Box(modifier = Modifier.clickable {
                    // Passes the pager index, which is also the position in `imageGalleryUrls`, so
                    // the caller can open that photo or feed it back as `page`.
                    onImageClick(index)
                }) {
                    // Coil loads the URL asynchronously, showing the loading drawable until it
                    // arrives and the camera drawable if the request fails; Crop fills the fixed
                    // height, cutting off overflow.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageGalleryUrls[index])
                                .placeholder(DrawableIds.loading_property_image)
                                .error(DrawableIds.ic_camera)
                                .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .width(itemWidth)
                            .height(dimensionResource(DimenIds.property_details_image_height)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // A null URL skips the logo entirely.
            brokerLogoUrl?.let {
                // Drawn after the pager in the same Box, so it sits on top of the photos; TopStart
                // with Fit keeps the logo's aspect ratio in the top-left corner.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(TorlenorSize.broker_agency_broker_logo_size),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.Fit
                )
            }
            // Shows a one-based position: on the first of five photos, currentPage 0 gives "1/5".
            // It reads `pagerState.currentPage`, so it updates as the user swipes.
            Text(
                text = "${pagerState.currentPage + 1}/${imageGalleryUrls.size}",
                modifier = Modifier
                    .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_large)
                    .background(
                        color = colorResource(id = ColorIds.black),
                        shape = RoundedCornerShape(TorlenorSize.default_corner_radius)
                    )
                    .padding(
                        horizontal = TorlenorSize.space_small,
                        vertical = TorlenorSize.space_smaller
                    )
                    .alpha(0.7f)
                    .align(Alignment.BottomEnd),
                color = TorlenorPalette.textOnDark,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            // Remembered only inside this branch, so the dialog state is dropped and starts closed
            // again if the list becomes non-empty and later empty.
            val showInfoDialog = remember { mutableStateOf(false) }

            // Placeholder keeps a fixed 144.dp height so the layout below doesn't jump.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(144.dp)
                    .background(TorlenorTheme.colors.backgroundSecondary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_camera),
                    contentDescription = null,
                    modifier = Modifier
                        .width(100.dp)
                        .height(64.dp)
                        .padding(TorlenorSize.space_small),
                )
                // Only the rights-restricted case offers the info icon and an explanation;
                // otherwise a plain "image missing" text is shown.
                if (hasRightsRestriction) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = ResourceIds.no_images_because_of_rights),
                            color = TorlenorTheme.colors.textSecondary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        val minimumClickableSize = TorlenorSize.minimum_clickable_size
                        // Padding that shrinks the clickable area down to a 14.dp icon
                        val iconOffset = (minimumClickableSize - 14.dp) / 2
                        // With a 48.dp minimum size, for example, iconOffset is 17.dp: the 48.dp
                        // touch box pads the drawn icon down to 14.dp, and shifting the box left
                        // by 9.dp puts the icon's visible edge 8.dp after the text. Modifier order
                        // matters: clickable comes before padding, so the whole minimum-size box
                        // stays tappable, and clip rounds the ripple to a circle.
                        Icon(
                            painter = painterResource(id = DrawableIds.ic_info_circle),
                            contentDescription = stringResource(id = ResourceIds.information_icon_content_description),
                            modifier = Modifier
                                // Shift left so the visible icon sits 8.dp after the text
                                .offset(
                                    x = -(iconOffset - 8.dp),
                                    y = 0.dp
                                )
                                .size(minimumClickableSize)
                                .clip(RoundedCornerShape(minimumClickableSize / 2))
                                .clickable { showInfoDialog.value = !showInfoDialog.value }
                                .padding(iconOffset),
                            tint = TorlenorTheme.colors.iconSecondary,
                        )
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = ResourceIds.image_missing),
                            color = TorlenorTheme.colors.textSecondary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }

                // Enabled only while the dialog is open, so back closes the dialog instead of
                // leaving the screen; otherwise back presses pass through.
                BackHandler(showInfoDialog.value) {
                    showInfoDialog.value = false
                }

                // Receives the same state holder that the icon toggles and the back handler
                // clears, so all three stay in step.
                InformationDialog(
                    showInfoDialog = showInfoDialog,
                    title = stringResource(id = ResourceIds.no_images_info_dialog_title),
                    text = stringResource(id = ResourceIds.no_images_info_dialog_text)
                )
            }
        }
    }
}
