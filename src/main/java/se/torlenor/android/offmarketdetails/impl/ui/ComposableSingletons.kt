/*
 * Renders the off-market details screen in Compose previews, one function per screen state, each
 * wrapped in PreviewNestTheme. All but one preview build or pick an OffMarketDetailsState and pass
 * it to OffMarketDetailsScreen with empty callbacks, so only the state differs between them. The
 * remaining preview shows AboutApartmentNumberContent inside NestBottomSheetContent instead.
 */
package se.torlenor.android.offmarketdetails.impl.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails
import se.torlenor.android.offmarketdetails.impl.viewmodel.FollowState
import se.torlenor.android.offmarketdetails.impl.viewmodel.OffMarketDetailsState
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheetContent
import unnamed.StringResources

@Preview(name = "default", showBackground = true)
@Composable
private fun previewDefault(): Unit = PreviewNestTheme {
    // Only offMarketDetails is given to Content, so every other Content field keeps its declared
    // default, making this the baseline that the other Content previews vary from.
    val offMarketDetails = OffMarketDetails.Apartment.getExample()
    val state = OffMarketDetailsState.Content(
        offMarketDetails = offMarketDetails,
    )

    // Every callback is an empty lambda, and onClickFollowToggle takes three arguments that are
    // all ignored, so interacting with the preview never changes the state shown.
    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "homeScreen", showBackground = true, showSystemUi = false)
@Composable
private fun previewHomeScreen(): Unit = PreviewNestTheme {
    val offMarketDetails = OffMarketDetails.Apartment.getExample()
    // Sets login, an agent id and a followed apartment together, so the screen renders as seen by
    // a logged-in user.
    val state = OffMarketDetailsState.Content(
        offMarketDetails = offMarketDetails,
        isLoggedIn = true,
        followedApartmentNumbers = setOf(OffMarketDetails.Apartment.getExample().address.apartmentNumber()),
        loggedInAgentId = "home-1",
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "withCounts", showBackground = true)
@Composable
private fun previewWithCounts(): Unit = PreviewNestTheme {
    // With followCount 1 and totalFollowLimit 2, one of two follow slots is used, so this shows
    // the counts below the limit.
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.Apartment.getExample(),
        followCount = 1,
        totalFollowLimit = 2,
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "withToggleOn", showBackground = true)
@Composable
private fun previewWithToggleOn(): Unit = PreviewNestTheme {
    // Only the apartment number toggle flag changes from the default preview, isolating how that
    // toggle renders.
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.Apartment.getExample(),
        shouldShowApartmentNumberToggle = true,
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "aboutApartmentNumber", showBackground = true)
@Composable
private fun previewAboutApartmentNumber(): Unit = PreviewNestTheme {
    // The content lambda receives padding values from NestBottomSheetContent and applies them with
    // Modifier.padding, so the content is laid out inside the padding the sheet supplies.
    NestBottomSheetContent(
        title = stringResource(StringResources.off_market_detail_about_apartment_number_title),
        content = { paddingValues ->
            AboutApartmentNumberContent(Modifier.padding(paddingValues))
        },
        onDismiss = { },
    )
}

/**
 * This preview and the next two are public and differ only in the FollowState.ErrorType passed to
 * FollowState.Error; here AtLimit.
 */
@Preview(name = "withLimitError", showBackground = true)
@Composable
fun previewWithLimitError(): Unit = PreviewNestTheme {
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.Apartment.getExample(),
        followState = FollowState.Error(
            errorType = FollowState.ErrorType.AtLimit,
        ),
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "withAlreadyFollowedError", showBackground = true)
@Composable
fun previewWithAlreadyFollowedError(): Unit = PreviewNestTheme {
    // Same Content as the limit preview, with errorType AlreadyFollowed.
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.Apartment.getExample(),
        followState = FollowState.Error(
            errorType = FollowState.ErrorType.AlreadyFollowed,
        ),
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "withGenericError", showBackground = true)
@Composable
fun previewWithGenericError(): Unit = PreviewNestTheme {
    // Same Content again, with errorType Generic.
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.Apartment.getExample(),
        followState = FollowState.Error(
            errorType = FollowState.ErrorType.Generic,
        ),
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "withDefaultViewState", showBackground = true)
@Composable
private fun previewWithDefaultViewState(): Unit = PreviewNestTheme {
    // Uses Error instead of Content, so no details are passed and the screen's error layout
    // is rendered.
    OffMarketDetailsScreen(
        viewState = OffMarketDetailsState.Error,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

/**
 * Uses a House example instead of an Apartment, and omits showBackground, unlike the earlier
 * previews.
 */
@Preview(name = "withDetailsState")
@Composable
private fun previewWithDetailsState(): Unit = PreviewNestTheme {
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.House.getExample(),
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}

@Preview(name = "apartmentBuilding")
@Composable
private fun previewApartmentBuilding(): Unit = PreviewNestTheme {
    // Uses an ApartmentBuilding example, the third OffMarketDetails kind shown in these previews.
    val state = OffMarketDetailsState.Content(
        offMarketDetails = OffMarketDetails.ApartmentBuilding.getExample(),
    )

    OffMarketDetailsScreen(
        viewState = state,
        onClickBack = { },
        onClickRetry = { },
        onClickFollowButton = { },
        onClickFollowToggle = { _, _, _ -> },
    )
}
