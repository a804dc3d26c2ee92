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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import housing.HousingForm
import imagescaling.LocalImageScaler
import resources.R
import sampledata.sampleImage
import sellerspage.SellersPage
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.ui.components.DefaultSpacer
import se.torlenor.android.ui.components.SmallSpacer
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.housingFormTypeIcon
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Card for one sellers page with an image, a header, an address, a status line and a button. The
 * button always calls openSellersPage. removeSellersPage can only be reached through the close
 * icon, which is shown only when the page is deactivated or stopped.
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
                    val image = sellersPage.images
                    image?.let {
                        // The image needs both a non-null source and an active page. A deactivated
                        // page never shows it, even when images are present.
                        if (!sellersPage.deactivatedOrStopped) {
                            ScalingImage(
                                source = image,
                                scaler = LocalImageScaler.current,
                                modifier = Modifier.size(
                                    width = 120.dp,
                                    height = 90.dp,
                                ),
                                contentDescription = stringResource(id = R.string.sellers_page_login_image_desc),
                                false,
                            )

                            DefaultSpacer()
                        }
                    }
                }

                // Start padding separates the content from the image, which is hidden when deactivated
                val contentModifier =
                    if (sellersPage.deactivatedOrStopped) Modifier else Modifier.padding(start = NestTheme.size.medium)

                Column(
                    modifier = contentModifier,
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Weight 1 gives the header the width left over after the close icon, so a
                        // long header is cut with an ellipsis instead of pushing the icon out of
                        // the row.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.sellers_page_login_header),
                            overflow = TextOverflow.Ellipsis,
                            color = NestTheme.colors.text.primary,
                            style = NestTheme.typography.titleSmall,
                        )

                        // Only a deactivated or stopped page can be dismissed from here. Active
                        // pages show no close icon.
                        if (sellersPage.deactivatedOrStopped) {
                            Icon(
                                painter = NestTheme.icons.close,
                                contentDescription = stringResource(id = R.string.common_close),
                                modifier = Modifier
                                    .padding(NestTheme.size.xSmall)
                                    .clickable { removeSellersPage() },
                            )
                        }
                    }

                    SmallSpacer()

                    // When location is null the address line is skipped, but the spacers above and
                    // below it are still drawn.
                    sellersPage.location?.let { address ->
                        val icon =
                            housingFormTypeIcon(sellersPage.housingForm.type)

                        AddressLine(
                            painter = icon,
                            location = address,
                        )
                    }

                    SmallSpacer()

                    // A deactivated page shows a fixed notice instead of the view count. A null
                    // views value is formatted as 0 rather than hiding the line.
                    Text(
                        text = if (sellersPage.deactivatedOrStopped) {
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

            NestButton(
                label = stringResource(id = R.string.sellers_page_login_button),
                onClick = { openSellersPage() },
            )
        }
    }
}

@Composable
fun AddressLine(
    painter: Painter,
    location: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This content description is a fixed English string and is not taken from resources like
        // the other texts.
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
    // Retry is always offered. Each tap calls onShowSellersPageRetry.
    ErrorRetryView(
        showRetry = true,
        errorText = stringResource(id = R.string.sellers_page_request_error),
        null,
        onRetry = { onShowSellersPageRetry() }
    )
}

@ThemesPreview
@Composable
fun SellerPageViewPreview() {
    // Active state with an image and 7668 views, which renders the image and the view count.
    val sellersPage = SellersPage(
        housingForm = HousingForm(
            value = "Gård med jordbruk",
            group = HousingFormGroup.HOMESTEADS,
            type = HousingFormEnum.AGRICULTURAL_ESTATE
        ),
        location = "Kristianstad Hovgården",
        views = 7668,
        images = sampleImage(),
        deactivatedOrStopped = false,
    )

    // Same data, but deactivated and without images. This renders the close icon and the
    // deactivated notice in place of the view count.
    val sellersPageDeactivated = SellersPage(
        housingForm = HousingForm(
            value = "Gård med jordbruk",
            group = HousingFormGroup.HOMESTEADS,
            type = HousingFormEnum.AGRICULTURAL_ESTATE
        ),
        location = "Kristianstad Hovgården",
        views = 7668,
        images = null,
        deactivatedOrStopped = true,
    )
    NestApp {
        Column {
            // Both states are rendered in one column so they can be compared in a single preview.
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
        SellerPageErrorView({})
    }
}
