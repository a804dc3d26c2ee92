/*
 * Renders the confirmation step for following a home from two view-model states: the search result
 * (which building was found, if any) and the submission result. It shows a map, a title and
 * subtitle, then either a submission-error banner or content chosen by the search state, and a
 * docked valuation button at the bottom. A LaunchedEffect keyed on the result state turns
 * LoginRequired and Submitted into one-off side effects: a login prompt, or tracking followed by a
 * callback. RenderBuildingDetails lists the building's attributes, skipping some absent values and
 * marking others as missing. The preview functions feed fixed states through ConfirmationPreview.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.FollowHomePage
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.corehome.data.repository.MyHomeFollowHomeError
import se.torlenor.android.domain.dtos.HousingFormSubset
import se.torlenor.android.followhome.FollowHomeViewModel
import se.torlenor.android.followhome.tracking.rememberFollowHomeTracker
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BuildingDetails
import unnamed.LocalAppConfig
import unnamed.NestButtonGroupConfig
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.domain.dtos.Coordinates
import unnamed.StringResources
import unnamed.spaceNormal

/**
 * Stateless apart from the tracker and scroll state, so every branch below follows from
 * searchSection and resultSection. onRetry is bound to the submission-error banner and
 * onRetryError to the Failed-search banner. onShowValuation is both the docked button's action and
 * the success action after login.
 */
@Composable
fun FollowHomeConfirmationScreen(
    searchSection: FollowHomeViewModel.UiState.SearchSection,
    resultSection: FollowHomeViewModel.UiState.ResultSection,
    onLinkClick: (String) -> Unit,
    onShowValuation: () -> Unit,
    onRetry: () -> Unit,
    onRetryError: () -> Unit,
    onFormSubmitted: (String) -> Unit,
    onLogin: (onSuccess: () -> Unit, onFailure: () -> Unit, AuthenticationOrigin) -> Unit,
    entryPoint: FollowHomeEntryPoint
) {
    // The composition-local app config is handed to the tracker as its analytics component.
    val analytics = LocalAppConfig.current
    val tracker = rememberFollowHomeTracker(
        analyticsComponent = analytics,
        page = remember(entryPoint) {
            FollowHomePage(
                formEntryPoint = entryPoint,
            )
        }
    )

    // Reacts to the outcome of submitting the follow-home form.
    LaunchedEffect(resultSection) {
        // The effect restarts only when resultSection changes by equality, so each new result runs
        // its branch once and plain recompositions do not prompt login or report the submission
        // again.
        when (resultSection) {
            is FollowHomeViewModel.UiState.ResultSection.LoginRequired -> {
                // On login success, onShowValuation runs again, the same action as the docked
                // button. The failure callback is empty, so the screen simply stays as it is.
                onLogin(
                    { onShowValuation() },
                    {},
                    AuthenticationOrigin.MY_HOME_START
                )
            }
            is FollowHomeViewModel.UiState.ResultSection.Submitted -> {
                // searchSection is not a key of this effect, so the value captured when the effect
                // starts is used. Tracking happens only when the search is Found, but
                // onFormSubmitted is still called for any search state.
                val buildingDetails = (searchSection as? FollowHomeViewModel.UiState.SearchSection.Found)
                ?.buildingDetails
                if (buildingDetails != null) {
                    tracker.trackFollowHomeFormSubmitted(details = buildingDetails)
                }
                onFormSubmitted(resultSection.homeId)
            }
            else -> {}
        }
    }

    // Only Missing and Found carry coordinates. Every other search state passes null to the map.
    val coordinates = when (searchSection) {
        is FollowHomeViewModel.UiState.SearchSection.Missing -> searchSection.coordinates
        is FollowHomeViewModel.UiState.SearchSection.Found -> searchSection.coordinates
        else -> null
    }
    // States without a housing form fall back to UNKNOWN.
    val typeVariant =
        when (searchSection) {
            is FollowHomeViewModel.UiState.SearchSection.Missing -> searchSection.housingFormSubset
            is FollowHomeViewModel.UiState.SearchSection.Found -> searchSection.housingFormSubset
            else -> HousingFormSubset.UNKNOWN
        }

    // SpaceBetween keeps the scrollable content at the top and the docked button at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives this scrolling column all the height the docked button leaves. Long
        // details scroll while the button stays on screen.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {

            MapViewComponent(coordinates, typeVariant)

            spaceNormal()

            // Empty, Initial and any other state fall to the else branch. The title and subtitle
            // Texts below are still composed, with empty text.
            val title = when (searchSection) {
                is FollowHomeViewModel.UiState.SearchSection.Missing -> searchSection.title
                is FollowHomeViewModel.UiState.SearchSection.Found -> searchSection.title
                is FollowHomeViewModel.UiState.SearchSection.Unsupported -> searchSection.title
                is FollowHomeViewModel.UiState.SearchSection.Failed -> searchSection.title
                else -> ""
            }
            val subtitle = when (searchSection) {
                is FollowHomeViewModel.UiState.SearchSection.Missing -> searchSection.subtitle
                is FollowHomeViewModel.UiState.SearchSection.Found -> searchSection.subtitle
                is FollowHomeViewModel.UiState.SearchSection.Unsupported -> searchSection.subtitle
                is FollowHomeViewModel.UiState.SearchSection.Failed -> searchSection.subtitle
                else -> ""
            }

            Text(
                text = title,
                modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.title,
            )

            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.subtitle,
            )

            spaceNormal()

            // A submission error takes precedence over everything chosen by the search state.
            // While it lasts, no building details, search banners or docked button are shown.
            if (resultSection is FollowHomeViewModel.UiState.ResultSection.Error) {
                // ALREADY_FOLLOWED gets its own title and body. UNKNOWN_SERVER_ERROR gets the
                // common error title with the adding-home body. Every other error value gets the
                // common title with the generic preview error message.
                val (title, subtitle) = when (resultSection.error) {
                    MyHomeFollowHomeError.ALREADY_FOLLOWED -> {
                        Pair(
                            stringResource(StringResources.my_home_already_followed_title),
                            stringResource(StringResources.my_home_already_followed_subtitle)
                        )
                    }
                    MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR -> {
                        Pair(
                            stringResource(StringResources.common_error_title),
                            stringResource(StringResources.follow_home_preview_adding_home_error_body)
                        )
                    }
                    else -> {
                        Pair(
                            stringResource(StringResources.common_error_title),
                            stringResource(StringResources.follow_home_preview_error_message)
                        )
                    }
                }

                // Every error except ALREADY_FOLLOWED gets a Retry button wired to onRetry.
                // ALREADY_FOLLOWED gets a banner with no trailing accessory.
                val action = if (resultSection.error != MyHomeFollowHomeError.ALREADY_FOLLOWED) {
                    AccessoryLayout.Button(
                        stringResource(StringResources.common_retry),
                        onRetry,
                        null,
                        ButtonVariant.Secondary,
                    )
                } else {
                    null
                }

                NestBanner(
                    config = BannerConfig(
                        title = title,
                        subtitle = subtitle,
                        icon = IconType.DangerSign,
                        variant = BannerConfig.Variant.Danger,
                        trailingAccessory = action,
                    ),
                )
            } else {
                // With no submission error, the search state alone picks the content. Initial
                // renders nothing below the subtitle.
                when (searchSection) {
                    is FollowHomeViewModel.UiState.SearchSection.Empty -> {
                        NestBanner(
                            config = BannerConfig(
                                title = stringResource(StringResources.follow_home_preview_empty_title),
                                subtitle = stringResource(StringResources.follow_home_preview_empty_body),
                                icon = IconType.CircleInfo,
                                variant = BannerConfig.Variant.Info,
                            )
                        )
                    }
                    is FollowHomeViewModel.UiState.SearchSection.Unsupported -> {
                        NestBanner(
                            config = BannerConfig(
                                title = stringResource(StringResources.follow_home_preview_unsupported_title),
                                subtitle = stringResource(StringResources.follow_home_preview_unsupported_body),
                                icon = IconType.CircleInfo,
                                variant = BannerConfig.Variant.Info,
                            ),
                        )
                    }
                    is FollowHomeViewModel.UiState.SearchSection.Failed -> {
                        // A failed search retries through onRetryError, not the onRetry used for
                        // submission errors.
                        NestBanner(
                            config = BannerConfig(
                                title = stringResource(StringResources.common_error_title),
                                subtitle = stringResource(StringResources.follow_home_preview_adding_home_error_body),
                                icon = IconType.DangerSign,
                                variant = BannerConfig.Variant.Danger,
                                trailingAccessory = AccessoryLayout.Button(
                                    stringResource(StringResources.common_retry),
                                    onRetryError,
                                    null,
                                    ButtonVariant.Secondary
                                )
                            )
                        )
                    }
                    is FollowHomeViewModel.UiState.SearchSection.Missing -> {
                        // A Missing result still lists whatever building details it carries before
                        // the info banner.
                        RenderBuildingDetails(searchSection.buildingDetails)
                        NestBanner(
                            config = BannerConfig(
                                title = stringResource(StringResources.follow_home_preview_missing_title),
                                subtitle = stringResource(StringResources.follow_home_preview_missing_body),
                                icon = IconType.CircleInfo,
                                variant = BannerConfig.Variant.Info,
                            ),
                        )
                    }
                    is FollowHomeViewModel.UiState.SearchSection.Initial -> {}
                    is FollowHomeViewModel.UiState.SearchSection.Found -> {
                        // stringResource can only be read in composable scope. The link is
                        // therefore resolved here and captured by the plain onClick lambda below.
                        val integrityLink = stringResource(StringResources.general_integrity_link)
                        RenderBuildingDetails(searchSection.buildingDetails)
                        Text(
                            text = stringResource(StringResources.follow_home_preview_information_title),
                            modifier = Modifier.padding(NestTheme.size.contentPadding),
                            color = NestTheme.colors.text.heading,
                            style = NestTheme.typography.heading,
                        )

                        // The information heading is always shown for Found. showInformation only
                        // controls the body text and the policy link button.
                        if (searchSection.showInformation){
                            Text(
                                text = stringResource(StringResources.follow_home_preview_information_body),
                                modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                                color = NestTheme.colors.text.body,
                                style = NestTheme.typography.body,
                            )
                            NestPlainButton(
                                onClick = { onLinkClick(integrityLink) },
                                text = stringResource(StringResources.follow_home_preview_read_more_policy),
                                modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                                icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
                            )
                        }
                    }
                }
            }
        }

        // The valuation button appears only for a Found search with no submission error. Missing,
        // Empty, Unsupported, Failed and Initial never offer it.
        if (searchSection is FollowHomeViewModel.UiState.SearchSection.Found
            && resultSection !is FollowHomeViewModel.UiState.ResultSection.Error
        ) {
            // isLoading is true only for ResultSection.Loading, so the button shows progress while
            // a submission is in flight. Idle, Submitted and LoginRequired show it in its normal
            // state.
            NestButtonDocked(
                modifier = Modifier.padding(
                    top = NestTheme.size.contentPadding
                ),
                buttons = listOf(
                    NestButtonGroupConfig(
                        onClick = onShowValuation,
                        label = stringResource(StringResources.follow_home_preview_show_valuation),
                        isLoading = resultSection is FollowHomeViewModel.UiState.ResultSection.Loading,
                    )
                ),
            )
        }
    }
}

/**
 * Emits rows in a fixed order: housing form; apartment number and floor (apartments only); rooms;
 * living area; construction year; tenure (row houses only). Housing form, apartment number, rooms,
 * year and tenure are omitted when absent. Floor and living area are always shown for their cases,
 * using the missing-data text as a fallback.
 */
@Composable
private fun RenderBuildingDetails(buildingDetails: BuildingDetails) {
    val housingForm = stringResource(StringResources.housing_form)
    val tenure = stringResource(StringResources.tenure)
    val houseArea = stringResource(StringResources.house_area)
    val totalRooms = stringResource(StringResources.total_rooms)
    val yearConstruction = stringResource(StringResources.year_construction)
    val floor = stringResource(StringResources.floor)
    val apartmentNumber = stringResource(StringResources.follow_home_apartment_number)

    // Only APARTMENT, HOUSE and ROW_HOUSE have labels. UNKNOWN or any other form yields null, and
    // the housing-form row is skipped.
    val typeVariant =
        when (buildingDetails.housingForm) {
            HousingFormSubset.APARTMENT -> stringResource(StringResources.follow_home_apartment)
            HousingFormSubset.HOUSE -> stringResource(StringResources.follow_home_house)
            HousingFormSubset.ROW_HOUSE -> stringResource(StringResources.follow_home_row_house)
            else -> null
        }

    typeVariant?.let { variant ->
        NestListItem(
            title = housingForm,
            accessory = ListItemModel.createText(label = variant),
            testTag = "",
        )
    }

    // The apartment number and floor rows are composed only for apartments.
    if (buildingDetails.housingForm == HousingFormSubset.APARTMENT) {
        buildingDetails.apartmentNumber
            .let {
                // A null or blank apartment number omits the row rather than showing an empty
                // value.
                if (!it.isNullOrBlank()){
                    NestListItem(
                        title = apartmentNumber,
                        accessory = ListItemModel.createText(label = it),
                        testTag = "",
                    )
                }
            }

        // Both floorNumber and numberOfFloors are needed. Floor 3 of 5 gives the label "3 av 5".
        // If either is null, the missing-data text is used, so apartments always get a floor row.
        val floors = buildingDetails.floorNumber?.let { floor ->
            buildingDetails.numberOfFloors?.let { totalFloor ->
                ListItemModel.createText(label = "$floor av $totalFloor")
            }
        } ?: ListItemModel.createText(label = stringResource(StringResources.common_missing_data))

        NestListItem(
            title = floor,
            accessory = floors,
            testTag = "",
        )
    }

    // The rooms row is shown only when rooms and its formatted text are both non-null.
    buildingDetails.rooms
        .let { rooms ->
            rooms?.formatted?.let {
                NestListItem(
                    title = totalRooms,
                    accessory = ListItemModel.createText(label = it),
                    testTag = "",
                )
            }
        }

    // The living-area row is always shown. A null area or null formatted text falls back to the
    // missing-data label.
    buildingDetails.livingArea
        .let { livingArea ->
            val accessoryLayout = livingArea?.formatted
                ?.let { ListItemModel.createText(label = it) }
                ?: ListItemModel.createText(label = 
                    stringResource(StringResources.common_missing_data)
                )
            NestListItem(
                title = houseArea,
                accessory = accessoryLayout,
                testTag = "",
            )
        }

    // A null construction year omits the row. Otherwise the number is shown as is, for example
    // 1985 becomes "1985".
    buildingDetails.constructionYear
        ?.toString()
        ?.let {
            NestListItem(
                title = yearConstruction,
                accessory = ListItemModel.createText(label = it),
                testTag = "",
            )
        }

    // Only row houses get a tenure row. TENANT_OWNERSHIP and OWNED map to labels, and any other
    // tenure yields null and no row.
    if (buildingDetails.housingForm == HousingFormSubset.ROW_HOUSE) {
        buildingDetails.tenure.let {
            when (it) {
                TenureEnum.TENANT_OWNERSHIP -> stringResource(StringResources.my_home_living_space_rights)
                TenureEnum.OWNED -> stringResource(StringResources.my_home_ownership_rights)
                else -> null
            }
        }?.let {
            NestListItem(
                title = tenure,
                accessory = ListItemModel.createText(label = it),
                testTag = "",
            )
        }
    }
}

/**
 * Each preview wraps its provider in the NestApp theme so the screen renders under every theme in
 * ThemesPreview.
 */
@ThemesPreview
@Composable
fun FollowHomeConfirmationScreenThemes() =
    NestApp {
        FollowHomeConfirmationScreenPreviewProvider()
    }

@ThemesPreview
@Composable
fun FollowHomeConfirmationScreenWithLoadingThemes() =
    NestApp {
        FollowHomeConfirmationScreenPreviewProviderWithLoading()
    }

@ThemesPreview
@Composable
fun FollowHomeConfirmationScreenWithErrorThemes() =
    NestApp {
        FollowHomeConfirmationScreenPreviewProviderWithError()
    }

@ThemesPreview
@Composable
fun FollowHomeConfirmationScreenWithEmptyThemes() =
    NestApp {
        FollowHomeConfirmationScreenPreviewProviderWithEmpty()
    }

@ThemesPreview
@Composable
fun FollowHomeConfirmationScreenWithMissingThemes() =
    NestApp {
        FollowHomeConfirmationScreenPreviewProviderWithMissing()
    }

/**
 * A shared apartment fixture for the previews, passed in BuildingDetails' positional constructor
 * order. With apartment as the housing form, the floor row is exercised.
 */
private val PREVIEW_BUILDING = BuildingDetails(
    null, TenureEnum.TENANT_OWNERSHIP, Coordinates(0.0, 0.0), 5, 3, null, null, HousingFormSubset.APARTMENT, 1985,
)

/**
 * Fills every callback with a no-op, defaults the result to Idle and fixes the entry point, so
 * previews vary only the two states.
 */
@Composable
private fun ConfirmationPreview(
    searchSection: FollowHomeViewModel.UiState.SearchSection,
    resultSection: FollowHomeViewModel.UiState.ResultSection = FollowHomeViewModel.UiState.ResultSection.Idle,
) = FollowHomeConfirmationScreen(
    searchSection, resultSection, {}, {}, {}, {}, {}, { _, _, _ -> }, FollowHomeEntryPoint.MY_HOME_START,
)

/**
 * Found with showInformation set, under Idle: full details, the information text and the enabled
 * valuation button.
 */
@Composable
private fun FollowHomeConfirmationScreenPreviewProvider() = ConfirmationPreview(
    FollowHomeViewModel.UiState.SearchSection.Found("Address", "Area", Coordinates(0.0, 0.0), HousingFormSubset.APARTMENT, PREVIEW_BUILDING, true),
)

/**
 * The same Found state under Loading, showing the docked button in its loading state.
 */
@Composable
private fun FollowHomeConfirmationScreenPreviewProviderWithLoading() = ConfirmationPreview(
    FollowHomeViewModel.UiState.SearchSection.Found("Address", "Area", Coordinates(0.0, 0.0), HousingFormSubset.APARTMENT, PREVIEW_BUILDING, true),
    FollowHomeViewModel.UiState.ResultSection.Loading,
)

/**
 * A server error over a Found search: the danger banner with Retry, no details and no docked
 * button.
 */
@Composable
private fun FollowHomeConfirmationScreenPreviewProviderWithError() = ConfirmationPreview(
    FollowHomeViewModel.UiState.SearchSection.Found("Address", "Area", Coordinates(0.0, 0.0), HousingFormSubset.APARTMENT, PREVIEW_BUILDING, true),
    FollowHomeViewModel.UiState.ResultSection.Error(MyHomeFollowHomeError.UNKNOWN_SERVER_ERROR),
)

/**
 * Empty search: null coordinates for the map, empty title and subtitle, the empty-info banner and
 * no docked button.
 */
@Composable
private fun FollowHomeConfirmationScreenPreviewProviderWithEmpty() =
    ConfirmationPreview(FollowHomeViewModel.UiState.SearchSection.Empty)

/**
 * Missing search: the fixture's details followed by the missing-info banner, with no valuation
 * button.
 */
@Composable
private fun FollowHomeConfirmationScreenPreviewProviderWithMissing() = ConfirmationPreview(
    FollowHomeViewModel.UiState.SearchSection.Missing("Address", "Area", Coordinates(0.0, 0.0), HousingFormSubset.APARTMENT, PREVIEW_BUILDING),
)
