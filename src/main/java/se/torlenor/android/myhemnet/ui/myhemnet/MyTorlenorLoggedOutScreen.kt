/*
 * Renders the scrolling start screen shown to a signed-out user: a header illustration, a title
 * and subtitle, a bullet list, login buttons and a sellers-page section. The screen owns no data.
 * The caller supplies padding, the account-linking error flag, the sellers-page state and every
 * action as a lambda, so taps only call back out. A screen-view event is sent once when the screen
 * enters composition. A preview renders the screen with sample sellers-page content.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import hv.SellersPage

import se.torlenor.android.R.drawable as DrawableRes
import se.torlenor.android.R.string as StringRes
import nt.Ga4Tracker
import unnamed.ScreenTracker

import os.sampleImage

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.myhemnet.ui.account.section.LoginButtons
import se.torlenor.android.myhemnet.ui.account.section.MyTorlenorBulletPointList
import se.torlenor.android.sellers.ui.SellersPageSection
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel.SellersPageEvent
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel.SellersPageEvent.Content
import se.torlenor.android.ui.components.Spacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

import zo.HousingForm

/**
 * Stateless apart from the remembered analytics tracker. The sellersPage callbacks are passed
 * unchanged to SellersPageSection, which decides from sellerPageUiState what to show.
 */
@Composable
fun MyTorlenorLoggedOutScreen(
    accountLinkingError: Boolean,
    paddingValues: PaddingValues,
    login: () -> Unit,
    loginWithGoogle: () -> Unit,
    sellerPageUiState: SellersPageEvent,
    openSellersPage: () -> Unit,
    removeSellersPage: () -> Unit,
    onShowSellersPageRetry: () -> Unit,
    onSupportEmailClick: (String) -> Unit,
    showAccountLinkingError: () -> Unit,
) {
    // Reads the tracker provided through the composition local, so whatever provides
    // Ga4TrackerLocal above this screen decides where events go.
    val analyticsTracker = Ga4TrackerLocal.current
    // remember has no keys, so the wrapper is built on first composition and keeps that
    // analyticsTracker even if the local later supplies a different one.
    val tracker by
        remember {
            mutableStateOf(
                Ga4Tracker(
                    analyticsTracker,
                    ScreenTracker(analyticsTracker),
                ),
            )
        }

    // Report the screen view once when the screen enters composition
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so recomposition never re-sends this. Leaving composition and coming back
        // sends it again.
        tracker.trackScreen(Ga4Screen.MY_TORLENOR_START)
    }

    // verticalScroll comes first, so the width cap and paddingValues apply to the scrolled
    // content. The padding therefore scrolls with the page instead of staying fixed.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_content_item_large_max_width)
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Called directly during composition rather than from an effect, so it runs again on every
        // recomposition while accountLinkingError stays true.
        if (accountLinkingError) {
            showAccountLinkingError()
        }

        MyTorlenorScreenHeaderImage()

        // Narrower width cap plus side padding for the text and buttons, while the header image
        // above can span the wider outer column.
        Column(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.large)
                .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer()
            // Own column with Top arrangement so the title and subtitle sit together, separated
            // only by the Spacer, not by the medium gap of the parent.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = StringRes.my_torlenor_logout_title_v2),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.headline,
                )
                Spacer()
                Text(
                    text = stringResource(id = StringRes.my_torlenor_logout_subtitle),
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.body,
                )
            }

            MyTorlenorBulletPointList()

            // The login buttons are drawn inside TorlenorApp3 rather than only under the
            // surrounding Nest theme.
            TorlenorApp3 {
                LoginButtons(login = login, loginWithGoogle = loginWithGoogle)
            }

            // Each screen callback is mapped to a differently named parameter, for example
            // removeSellersPage to removeSellersPageToDo, so keep the pairs aligned when renaming.
            SellersPageSection(
                sellersPageEvent = sellerPageUiState,
                openSellersPageWebview = openSellersPage,
                removeSellersPageToDo = removeSellersPage,
                retryShowSellersPageToDo = onShowSellersPageRetry,
                onSupportEmailClick = onSupportEmailClick,
            )
            Spacer()
        }
    }
}

/**
 * Shows the Content state with a sample sellers page. All actions are empty lambdas, and the error
 * flag is false, so the error callback never runs.
 */
@ThemesPreview
@Composable
fun MyTorlenorLoggedOutScreenPreview() {
    NestApp {
        MyTorlenorLoggedOutScreen(
            false,
            PaddingValues(),
            {},
            {},
            Content(
                SellersPage(
                    housingForm = HousingForm(
                        name = "Gård med jordbruk",
                        group = HousingFormGroup.HOMESTEADS,
                        housingFormType = HousingFormEnum.AGRICULTURAL_ESTATE,
                    ),
                    streetAddress = "Kristianstad Hovgården",
                    priceRange = 7668,
                    image = sampleImage(),
                    hasSoldHistoricAds = false,
                ),
            ),
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/**
 * The image decides the Box height. The column behind it uses matchParentSize, so it fills that
 * measured size without changing it.
 */
@Composable
fun MyTorlenorScreenHeaderImage() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .matchParentSize()
                .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weights split the height 0.85 to 0.15. For a Box 200dp tall, the strong overlay
            // band takes 170dp and the soft band takes 30dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.85f)
                    .background(
                        color = NestTheme.colors.imageOverlay.strong,
                    ),
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.15f)
                    .background(color = NestTheme.colors.imageOverlay.soft),
            )
        }

        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it. The top padding lets the strong overlay band show above the image.
        Image(
            painter = painterResource(id = DrawableRes.il_woman_standing_with_phone),
            contentDescription = null,
            modifier = Modifier
                .padding(top = NestTheme.size.small)
                .size(TorlenorSize.my_torlenor_login_empty_state_icon_size_v2),
        )
    }
}
