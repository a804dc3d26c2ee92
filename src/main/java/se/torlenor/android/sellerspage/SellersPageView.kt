/*
 * Renders a sellers-page card and its error state in Jetpack Compose. SellersInfo reads a
 * SellersPage (image, address, housing group, view count, isDeactivated), and that one flag
 * switches the thumbnail, the text padding, the close icon and the status text. Two callbacks
 * leave the card: openSellersPage from the primary button and removeSellersPage from the close
 * icon. AddressLine draws an icon resolved from the housing group beside the address.
 * SellerPageErrorView applies TorlenorApp3 itself, while SellersInfo uses whatever theme the
 * caller provides, so the previews wrap it.
 */
package se.torlenor.android.sellerspage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import housing.HousingInfo
import icons.LabelCountMapper
import kotlin.Unit
import resources.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common_compose.components.common.ErrorRetryView
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.LineSpacer
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.deprecated.core.models.Image
import sellers.SellersPage

/**
 * Error view with a retry action for the sellers page.
 * @param onShowSellersPageRetry is a lambda that will be called when the user presses the retry button in the error view.
 */
@Composable
internal fun SellerPageErrorView(
    onShowSellersPageRetry: () -> Unit,
) {
    // This view applies TorlenorApp3 itself, so callers do not need to wrap it in the theme.
    TorlenorApp3 {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = TorlenorTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // visible is fixed to true, so whether the error shows depends only on whether the
            // caller composes this view; the retry action just forwards to onShowSellersPageRetry.
            ErrorRetryView(
                visible = true,
                errorMessage = stringResource(id = R.string.sellers_page_request_error),
                null,
                onAction = { onShowSellersPageRetry() },
            )
        }
    }
}

/**
 * Card for a seller's page, with a thumbnail and text in a row above a primary button;
 * openSellersPage runs from the button and removeSellersPage from the close icon, which appears
 * only for deactivated pages.
 */
@Composable
fun SellersInfo(
    sellersPage: SellersPage,
    openSellersPage: () -> Unit,
    removeSellersPage: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = TorlenorTheme.colors.surface)
            .padding(TorlenorSize.space_normal),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(TorlenorSize.default_corner_radius)),
                contentAlignment = Alignment.Center,
            ) {
                // A thumbnail needs both a non-null image and an active page, so a deactivated
                // page shows none even if it has an image, and the clipped Box is then empty.
                if (sellersPage.image != null && !sellersPage.isDeactivated) {
                    androidx.compose.foundation.Image(
                        painter = rememberAsyncImagePainter(model = sellersPage.image.url),
                        contentDescription = stringResource(id = R.string.sellers_page_login_image_desc),
                        modifier = Modifier
                            .size(width = 120.dp, height = 90.dp)
                            .background(color = TorlenorTheme.colors.primaryContainer),
                        contentScale = ContentScale.Crop,
                    )
                    CardSpacers()
                }
            }
            Column(
                modifier = Modifier.run {
                    // The start padding separates the text from the thumbnail; deactivated pages
                    // never show one, so they skip it. An active page whose image is null still
                    // gets the padding.
                    if (!sellersPage.isDeactivated) {
                        padding(start = TorlenorSize.space_normal)
                    } else {
                        this
                    }
                },
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) lets the header fill the width left over, so the close icon stays
                    // at the end of the row and a long header is ellipsized rather than pushing it
                    // out.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.sellers_page_login_header),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The close icon is the only way to call removeSellersPage, so active pages
                    // give no remove action.
                    if (sellersPage.isDeactivated) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_icon_close),
                            contentDescription = stringResource(id = R.string.common_close),
                            modifier = Modifier
                                .padding(TorlenorSize.space_medium)
                                .clickable { removeSellersPage() },
                        )
                    }
                }
                LineSpacer()
                // With a null address the AddressLine is left out, but the LineSpacer on each side
                // still renders, so the gap is doubled. The icon resource comes from
                // LabelCountMapper applied to the housing group.
                sellersPage.address?.let { address ->
                    AddressLine(
                        iconRes = LabelCountMapper.map(sellersPage.housingInfo.group),
                        location = address,
                    )
                }
                LineSpacer()
                // A deactivated page shows the deactivated text in place of the view count.
                // Otherwise viewCount fills the format argument, falling back to 0 when null; the
                // preview's 7668 is passed through unchanged.
                Text(
                    text = if (sellersPage.isDeactivated) {
                        stringResource(id = R.string.sellers_page_login_deactivated)
                    } else {
                        stringResource(
                            id = R.string.sellers_page_login_views,
                            sellersPage.viewCount ?: 0,
                        )
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
        CardSpacers()
        // The button is shown in both states, so openSellersPage can also be called for a
        // deactivated page.
        TorlenorPrimaryButton(
            text = stringResource(id = R.string.sellers_page_login_button),
            onClick = openSellersPage,
        )
    }
}

@Composable
fun AddressLine(
    @DrawableRes iconRes: Int,
    location: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint is fixed to TorlenorColors.onSurface, so every mapped icon is drawn in that one
        // colour whatever its drawable colours are.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "Sellers Page Type Icon",
            tint = TorlenorColors.onSurface,
        )
        Spacer(modifier = Modifier.width(TorlenorSize.space_small))
        Text(
            text = location,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@ThemesPreview
@Composable
fun SellerPageErrorViewPreview() {
    // SellerPageErrorView applies TorlenorApp3 again inside, so the theme is nested here.
    TorlenorApp3 {
        SellerPageErrorView(
            onShowSellersPageRetry = {},
        )
    }
}

@ThemesPreview
@Composable
fun SellerPageViewPreview() {
    // The housing data is only used for the address icon, through its group.
    val housingInfo = HousingInfo(
        abbreviatedName = "Gård med jordbruk",
        group = HousingFormGroup.HOMESTEADS,
        housingForm = HousingFormEnum.AGRICULTURAL_ESTATE,
    )

    // Active sample: it has an image and isDeactivated is false, so it shows the thumbnail, the
    // padded text column and the view count, and no close icon.
    val sellersPage =
        SellersPage(
            address = "Exempelby Lunden",
            image = Image(
                url = "https://images.example/sample.jpg",
                originalWidth = 1000,
                originalHeight = 1000,
            ),
            isDeactivated = false,
            viewCount = 7668,
            housingInfo = housingInfo,
        )

    // Deactivated sample: the image is null and isDeactivated is true, so it shows the close icon
    // and the deactivated text with no thumbnail or start padding.
    val sellersPageDeactivated =
        SellersPage(
            address = "Exempelby Lunden",
            image = null,
            isDeactivated = true,
            viewCount = 7668,
            housingInfo = HousingInfo(
                abbreviatedName = "Gård med jordbruk",
                group = HousingFormGroup.HOMESTEADS,
                housingForm = HousingFormEnum.AGRICULTURAL_ESTATE,
            ),
        )

    // SellersInfo applies no theme itself, so the preview provides TorlenorApp3 around both cards.
    TorlenorApp3 {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            SellersInfo(
                sellersPage,
                openSellersPage = {},
                removeSellersPage = {},
            )
            // CardSpacers separates the two cards so the active and deactivated layouts can be
            // compared in one preview.
            CardSpacers()
            SellersInfo(
                sellersPageDeactivated,
                openSellersPage = {},
                removeSellersPage = {},
            )
        }
    }
}
