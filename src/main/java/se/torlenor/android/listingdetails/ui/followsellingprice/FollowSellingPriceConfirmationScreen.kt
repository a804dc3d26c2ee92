/*
 * Lays out a confirmation view as one centred vertical stack: a broker logo, a title and a
 * subtitle, two tappable lines built from the broker and agency names, and a primary close button.
 * The screen keeps no state of its own. Every tap goes straight to one of the three callback
 * parameters, so the caller decides what closing or contacting does. The preview function renders
 * the same composable with sample values and empty callbacks.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.broker.BrokerImage
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Builds the whole screen from its arguments on each recomposition. brokerName and
 * brokerAgencyName are substituted into formatted string resources, and brokerLogoUrl is handed to
 * BrokerImage. The three lambdas are only invoked from click handlers, never during composition.
 */
@Composable
fun FollowSellingPriceConfirmationScreen(
    paddingValues: PaddingValues,
    brokerName: String,
    brokerLogoUrl: String,
    brokerAgencyName: String,
    onCloseConfirmationClick: () -> Unit,
    onBrokerClick: () -> Unit,
    onBrokerAgencyClick: () -> Unit,
) {
    // The background colour is applied to the Box behind the Column. contentAlignment TopStart
    // pins the Column to the Box's top-left corner, while the Column still centres its own
    // children horizontally.
    Box(
        modifier =
            Modifier
                .background(color = MaterialTheme.colorScheme.f0()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom padding is the standard toolbar height rather than a spacing token, so the
        // last element ends that far above the Column's bottom edge. spacedBy puts space_medium
        // between every pair of children, on top of any padding a child adds itself.
        Column(
            modifier =
                Modifier.padding(
                    top = TorlenorSize.space_large,
                    start = TorlenorSize.space_large,
                    end = TorlenorSize.space_large,
                    bottom = TorlenorSize.standardToolbarHeight,
                ),
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrokerImage(brokerLogoUrl)

            // The title's top padding of space_normal adds to the space_medium gap from spacedBy,
            // so the visible gap under the logo is the sum of both.
            Text(
                text = stringResource(id = ResourceIds.watch_sold_price_confirmation_title),
                modifier =
                    Modifier.padding(
                        top = TorlenorSize.space_normal,
                        start = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal,
                    ),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.a(),
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = stringResource(id = ResourceIds.watch_sold_price_confirmation_subtitle),
                modifier =
                    Modifier.padding(
                        top = TorlenorSize.space_medium,
                        start = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal,
                    ),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.a(),
                style = MaterialTheme.typography.bodyMedium,
            )

            // The annotated string holds a single span that covers the whole text, so the style
            // applies to every character. stringResource fills the resource's placeholder with
            // brokerName.
            val brokerText =
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.a(),
                                letterSpacing = 0.sp,
                                color = MaterialTheme.colorScheme.a0(),
                            ),
                    ) {
                        append(stringResource(id = ResourceIds.watch_sold_price_contact_broker, brokerName))
                    }
                }

            // padding comes before clickable, which makes the padding the outer layer. Taps on the
            // padded margin therefore miss, and only the text area triggers onBrokerClick.
            Text(
                text = brokerText,
                modifier =
                    Modifier
                        .padding(
                            top = TorlenorSize.space_normal,
                            start = TorlenorSize.space_normal,
                            end = TorlenorSize.space_normal,
                        ).clickable {
                            onBrokerClick()
                        },
                textAlign = TextAlign.a(),
            )

            // This span style is a separate copy of the broker line's style, so changing one
            // leaves the other as it is.
            val agencyText =
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.a(),
                                letterSpacing = 0.sp,
                                color = MaterialTheme.colorScheme.a0(),
                            ),
                    ) {
                        append(stringResource(id = ResourceIds.watch_sold_price_contact_broker_agency, brokerAgencyName))
                    }
                }
            // This line uses the same modifier order as the broker line, so its tap target also
            // excludes the padding, and it sits space_medium lower than its own top padding alone
            // suggests.
            Text(
                text = agencyText,
                modifier =
                    Modifier
                        .padding(
                            top = TorlenorSize.space_medium,
                            start = TorlenorSize.space_normal,
                            end = TorlenorSize.space_normal,
                        ).clickable {
                            onBrokerAgencyClick()
                        },
                textAlign = TextAlign.a(),
            )

            // The Spacer has no size, only vertical padding, so it takes up twice space_medium in
            // height. The Column's spacedBy gaps are added on both sides of it.
            Spacer(
                modifier =
                    Modifier.padding(
                        vertical = TorlenorSize.space_medium,
                    ),
            )
            // onCloseConfirmationClick is passed through unchanged as the button's click handler.
            TorlenorPrimaryButton(
                text = stringResource(id = ResourceIds.watch_sold_price_confirmation_close),
                onClick = onCloseConfirmationClick,
                textStyle = MaterialTheme.typography.titleMedium,
            )
            // This trailing Spacer adds the same doubled padding again after the button, before
            // the toolbar-height bottom padding.
            Spacer(
                modifier =
                    Modifier.padding(
                        vertical = TorlenorSize.space_medium,
                    ),
            )
        }
    }
}

/**
 * Renders the screen inside TorlenorApp3 under the ThemesPreview annotation, with fixed sample
 * strings and no-op callbacks, so tapping in the preview does nothing.
 */
@Composable
@ThemesPreview
fun FollowSellingPriceConfirmationScreenPreview() {
    TorlenorApp3 {
        FollowSellingPriceConfirmationScreen(
            paddingValues = PaddingValues(),
            brokerName = "Alex Sample",
            brokerAgencyName = "Sample Agency",
            brokerLogoUrl = "https://images.example/brokerage/logo.jpg",
            onCloseConfirmationClick = {},
            onBrokerClick = {},
            onBrokerAgencyClick = {},
        )
    }
}
