/*
 * Renders a card that summarizes a seller's listing from a SellersPage value: a thumbnail, a
 * header, an address row with a housing-form icon, and either a view count or a deactivated
 * notice, followed by a button. The isDeactivated flag drives several branches together. It hides
 * the image, drops the content's start padding, adds a close icon wired to removeSellersPage, and
 * swaps the view count for a deactivated message. AddressLine is the icon-and-text row used for
 * the location, and SellerPageErrorView wraps the shared retry view for a failed request. Previews
 * render the active, deactivated and error states.
 */
package se.torlenor.android.sellers.ui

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.dtos.HousingForm
import resources.R
import unnamed.ListingFilter as SellersPage
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.ComponentSpacers.Medium as DefaultSpacer
import se.torlenor.android.ui.components.ComponentSpacers.Small as SmallSpacer
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Holds no state of its own, so every visual change comes from a new sellersPage value. The two
 * callbacks run only from click handlers, openSellersPage from the bottom button and
 * removeSellersPage from the close icon, which appears only when the page is deactivated.
 */
@Composable
fun SellersInfo(
    sellersPage: SellersPage,
    openSellersPage: () -> Unit,
    removeSellersPage: () -> Unit,
) {
    NestApp {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NestTheme.colors.background.surface)
                .padding(NestTheme.size.medium),
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.clip(
                        shape = RoundedCornerShape(NestTheme.size.small),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Reading the property into a local val lets the null check in let cover the
                    // value passed to ScalingImage. When image is null, or the page is
                    // deactivated, the clipped Box is left with no content.
                    val image = sellersPage.image
                    image?.let {
                        // A deactivated page never shows its thumbnail, even when an image is
                        // present.
                        if (!sellersPage.isDeactivated) {
                            ScalingImage(
                                image = image,
                                modifier = Modifier.size(
                                    width = 120.dp,
                                    height = 90.dp,
                                ),
                                contentDescription = stringResource(id = R.string.sellers_page_login_image_desc),
                                resizeParentToImageAspectRatio = false,
                            )

                            DefaultSpacer()
                        }
                    }
                }

                // Start padding separates the content from the image, which is hidden when deactivated
                val contentModifier =
                    if (sellersPage.isDeactivated) Modifier else Modifier.padding(start = NestTheme.size.medium)

                Column(
                    modifier = contentModifier,
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The weight makes the header take whatever width the close icon leaves. A
                        // long header is therefore cut with an ellipsis rather than crowding the
                        // icon.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.sellers_page_login_header),
                            overflow = TextOverflow.Ellipsis,
                            color = NestTheme.colors.text.primary,
                            style = NestTheme.typography.titleSmall,
                        )

                        // Because padding comes before clickable in the modifier chain, the click
                        // area is the icon itself, inset by the xSmall padding.
                        if (sellersPage.isDeactivated) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_icon_close),
                                contentDescription = stringResource(id = R.string.common_close),
                                modifier = Modifier
                                    .padding(NestTheme.size.xSmall)
                                    .clickable { removeSellersPage() },
                            )
                        }
                    }

                    SmallSpacer()

                    // The whole address row is skipped when location is null, but the spacers
                    // above and below it are still emitted. The icon resource is looked up from
                    // housingForm.symbol through PropertyIconDictionary.
                    sellersPage.location?.let { address ->
                        val icon =
                            painterResource(PropertyIconDictionary.getSimplifiedHousingFormResourceId(sellersPage.housingForm.symbol))

                        AddressLine(
                            painter = icon,
                            location = address,
                        )
                    }

                    SmallSpacer()

                    // Deactivated pages show a fixed message in place of the count. Otherwise
                    // views fills the string's format argument, with null shown as 0; for example,
                    // views = 7668 is passed as 7668. Text longer than two lines is ellipsized.
                    Text(
                        text = if (sellersPage.isDeactivated) {
                            stringResource(id = R.string.sellers_page_login_deactivated)
                        } else {
                            stringResource(
                                id = R.string.sellers_page_login_views,
                                sellersPage.views ?: 0,
                            )
                        },
                        color = NestTheme.colors.text.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = NestTheme.typography.bodySmall,
                    )
                }
            }

            DefaultSpacer()

            // Shown for active and deactivated pages alike; clicking it only forwards to
            // openSellersPage.
            NestButton(
                label = stringResource(id = R.string.sellers_page_login_button),
                onClick = { openSellersPage() },
            )
        }
    }
}

/**
 * Draws the icon tinted with the secondary icon color, a small fixed gap, then the location text.
 * The icon's content description is the same literal string whatever the location.
 */
@Composable
fun AddressLine(
    painter: Painter,
    location: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painter,
            contentDescription = "Sellers Page Type Icon",
            tint = NestTheme.colors.icon.secondary,
        )
        Spacer(modifier = Modifier.width(NestTheme.size.small))
        Text(
            text = location,
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.text.secondary,
        )
    }
}

@Composable
fun SellerPageErrorView(onShowSellersPageRetry: () -> Unit) {
    // The caller's retry callback is wrapped in a lambda and runs each time the retry action
    // fires.
    ErrorRetryView(
        errorMessage = stringResource(id = R.string.sellers_page_request_error),
        onRetry = { onShowSellersPageRetry() }
    )
}

@ThemesPreview
@Composable
fun SellerPageViewPreview() {
    // Active sample with an image, so the thumbnail, the start padding and the view-count text all
    // appear.
    val sellersPage = SellersPage(
        housingForm = HousingForm(
            name = "Gård med jordbruk",
            primaryGroup = HousingFormGroup.HOMESTEADS,
            symbol = HousingFormEnum.AGRICULTURAL_ESTATE
        ),
        location = "Kristianstad Hovgården",
        views = 7668,
        image = Image.sample,
        isDeactivated = false,
    )

    // Same listing data, but with no image and deactivated set. The card shows no thumbnail, gains
    // the close icon and shows the deactivated message, so its 7668 views never appear.
    val sellersPageDeactivated = SellersPage(
        housingForm = HousingForm(
            name = "Gård med jordbruk",
            primaryGroup = HousingFormGroup.HOMESTEADS,
            symbol = HousingFormEnum.AGRICULTURAL_ESTATE
        ),
        location = "Kristianstad Hovgården",
        views = 7668,
        image = null,
        isDeactivated = true,
    )
    // Stacks both samples with a spacer between them so the two states can be compared in one
    // preview, using no-op callbacks.
    NestApp {
        Column {
            SellersInfo(
                sellersPage = sellersPage,
                openSellersPage = { },
                removeSellersPage = { },
            )

            DefaultSpacer()

            SellersInfo(
                sellersPage = sellersPageDeactivated,
                openSellersPage = { },
                removeSellersPage = { },
            )
        }
    }
}

@ThemesPreview
@Composable
fun SellerPageErrorViewPreview() {
    NestApp {
        // Passes a no-op retry so the error view renders on its own.
        SellerPageErrorView({})
    }
}
