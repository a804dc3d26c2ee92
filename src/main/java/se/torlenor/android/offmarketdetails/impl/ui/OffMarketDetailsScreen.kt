/*
 * Renders the details screen for a property that is not on the market, driven entirely by one
 * OffMarketDetailsState value and a set of callbacks. Loading and Error states show a loading
 * indicator or an error view with retry; Content branches on the details subtype. Apartments and
 * houses get one scrolling column: street view header, address, info card, fact rows, a follow
 * error or at-limit banner, and a disclaimer or attribution footer. Apartment buildings get a lazy
 * list of floor accordions whose apartment taps are reported with the floor level and floor count.
 * A docked bottom button, derived from the same state, either starts following or opens the
 * followed home.
 */
package se.torlenor.android.offmarketdetails.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails
import se.torlenor.android.offmarketdetails.impl.ui.components.OffMarketDetailsStreetView
import se.torlenor.android.offmarketdetails.impl.viewmodel.FollowState
import se.torlenor.android.offmarketdetails.impl.viewmodel.OffMarketDetailsState
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.accordion.NestAccordion
import se.torlenor.android.ui.nest.components.accordion.Variant
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonVariant
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.sharedBoundsModifier
import se.torlenor.android.ui.utils.sharedElementModifier
import se.torlenor.mapsui.components.FullScreenStreetViewDialog

import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.getIconAndTint
import unnamed.NestButtonGroupConfig
import unnamed.NestIcon
import unnamed.offMarketCacheKey
import se.torlenor.android.R.plurals as PluralResources
import unnamed.StringResources

/**
 * Fixed height of the street view thumbnail, used by both the scrolling layout and the apartment
 * building list so the header is the same size in each.
 */
private val HEADER_HEIGHT = 280.dp

/**
 * Derives the follow values once per recomposition before building the scaffold. For Loading and
 * Error the three derived values are null, false and null, so the bottom bar collapses to a
 * navigation-bar spacer. onNavigate and onToggle default to no-ops, so a caller that omits them
 * gets a button that does nothing.
 */
@Composable
internal fun OffMarketDetailsScreen(
    state: OffMarketDetailsState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onFloorSelected: (String) -> Unit,
    onStreetViewOrAddress: (String, Int, Int) -> Unit,
    onNavigate: (String) -> Unit = {},
    onToggle: () -> Unit = {},
) {
    // Non-null only when the state is Content and its followState is FollowState.Error; only the
    // error's type is kept, which is all the banners below need.
    val followError =
        (state as? OffMarketDetailsState.Content)
            ?.followState
            ?.let { it as? FollowState.Error }
            ?.type
    // Drives the spinner on the docked button; outside Content the safe call yields null, and null
    // is not FollowState.Loading, so this is false.
    val followLoading = (state as? OffMarketDetailsState.Content)?.followState is FollowState.Loading
    // The branch order matters: buildings are checked first, so a building never gets a docked
    // button even when followed. Examples: isFollowed with followedHomeId "h1" gives Show("h1");
    // isFollowed with a null id gives no button; not followed but at the follow limit gives no
    // button; otherwise Follow.
    val followAction =
        (state as? OffMarketDetailsState.Content)?.let { content ->
            if (content.details is OffMarketDetails.ApartmentBuilding) {
                null
            } else if (content.isFollowed && content.followedHomeId != null) {
                FollowAction.Show(content.followedHomeId)
            } else if (content.isFollowed || content.isAtFollowLimit) {
                null
            } else {
                FollowAction.Follow
            }
        }

    // Only the bottom inset from the scaffold padding is applied to the content box, so content
    // starts at the top edge and the street view header draws behind the transparent toolbar.
    ScaffoldWithTheming(
        topBar = {
            OffMarketDetailsToolbar(onBack = onBack)
        },
        bottomBar = {
            if (followAction != null) {
                // Label, icon and click handler come from three separate exhaustive whens over the
                // sealed FollowAction, so adding a new action subtype stops compilation until each
                // of them handles it.
                val label =
                    when (followAction) {
                        FollowAction.Follow -> stringResource(StringResources.off_market_detail_follow_cta)
                        is FollowAction.Show -> stringResource(StringResources.off_market_detail_follow_show_cta)
                    }
                val icon =
                    when (followAction) {
                        FollowAction.Follow -> ButtonIcon.LeadingIcon(IconType.Bell)
                        is FollowAction.Show -> null
                    }
                val onClick =
                    when (followAction) {
                        // Follow hands over onToggle unchanged; Show wraps onNavigate in a lambda
                        // that captures the followed home id, relying on the smart cast of
                        // followAction inside that branch.
                        FollowAction.Follow -> onToggle
                        is FollowAction.Show -> ({ onNavigate(followAction.id) })
                    }

                // Exactly one button is passed. navigationBarsPadding lifts it above the system
                // navigation bar, and isLoading mirrors the Loading follow state.
                NestButtonDocked(
                    modifier = Modifier.navigationBarsPadding(),
                    buttons =
                        listOf(
                            NestButtonGroupConfig(
                                label = label,
                                variant = ButtonVariant.Primary,
                                onClick = onClick,
                                icon = icon,
                                isLoading = followLoading,
                            ),
                        ),
                )
            } else {
                // With no action to show, this spacer still reserves the navigation bar height so
                // the scaffold's bottom padding keeps content clear of the system bar.
                Spacer(
                    Modifier.windowInsetsBottomHeight(
                        WindowInsets.navigationBars,
                    ),
                )
            }
        },
    ) { values ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(bottom = values.calculateBottomPadding()),
        ) {
            // Each state variant maps to exactly one body; the when covers Loading, Error and
            // Content.
            when (state) {
                OffMarketDetailsState.Loading -> LoginLoadingIndicator()

                OffMarketDetailsState.Error -> {
                    // onRetry is used only here, for the whole-screen load error; follow errors
                    // use a different callback further down.
                    TorlenorErrorView(onRetry = onRetry)
                }

                is OffMarketDetailsState.Content -> {
                    // The screen's onToggle is passed in as ContentBody's onBack, so the retry
                    // action of the follow error banner ends up calling the same toggle callback
                    // as the Follow button.
                    ContentBody(
                        details = state.details,
                        isFollowing = state.isFollowed,
                        followError = followError,
                        isAtFollowLimit = state.isAtFollowLimit,
                        followedAddresses = state.followedAddresses,
                        knownFloor = state.knownFloor,
                        knownTotalFloors = state.knownTotalFloors,
                        onFloorSelected = onFloorSelected,
                        onStreetViewOrAddress = onStreetViewOrAddress,
                        onBack = onToggle,
                    )
                }
            }
        }
    }
}

/**
 * TopAppBar is an experimental Material 3 API and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OffMarketDetailsToolbar(onBack: () -> Unit) {
    // A transparent container lets the street view header show through behind the toolbar, which
    // only holds the back button.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = NestTheme.colors.background.colorBackgroundContainerBackground,
        )
    // The title slot is empty; the elevated overlay button keeps the back arrow visible on top of
    // the image.
    TopAppBar(
        title = {},
        navigationIcon = {
            NestOverlayButton(
                modifier = Modifier.padding(start = NestTheme.size.small),
                variant = OverlayButtonVariant.Elevated,
                size = OverlayButtonSize.Small,
                iconType = IconType.ArrowLeft,
                onClick = onBack,
                contentDescription = stringResource(StringResources.common_go_back),
            )
        },
        colors = colors,
    )
}

/**
 * Shared by the screen and by the previews. It owns the full-screen street view state, builds the
 * thumbnail modifier once, and picks the building layout or the single-home layout from the
 * details subtype.
 */
@Composable
private fun ContentBody(
    details: OffMarketDetails,
    isFollowing: Boolean,
    followError: FollowState.ErrorType?,
    isAtFollowLimit: Boolean,
    followedAddresses: Set<String>,
    knownFloor: Int?,
    knownTotalFloors: Int?,
    onFloorSelected: (String) -> Unit,
    onStreetViewOrAddress: (String, Int, Int) -> Unit,
    onBack: () -> Unit,
) {
    // Null means the full-screen dialog is hidden. It is held with remember rather than
    // rememberSaveable, so unlike the expanded floors it is not restored when the activity is
    // recreated.
    var fullScreenTarget by remember { mutableStateOf<LatLng?>(null) }
    val streetViewImageUrl = details.streetViewImageUrl
    val coordinates = details.address.coordinates
    // Copies the address coordinates into a Google Maps LatLng when the thumbnail is tapped;
    // setting the state is what opens the dialog below.
    val openFullScreen = {
        fullScreenTarget = LatLng(coordinates.lat, coordinates.long)
    }

    val streetViewThumbnail =
        Modifier
            .fillMaxWidth()
            .height(HEADER_HEIGHT)
    // With an image URL the thumbnail gets a shared element keyed by that URL, so an element
    // elsewhere with the same key can animate into it; with a null URL it gets a plain Modifier
    // and no shared transition.
    val sharedThumbnail =
        streetViewImageUrl?.let {
            Modifier.sharedElementModifier(key = it)
        } ?: Modifier

    // Tapping the street view thumbnail opens the full-screen street view
    val clickableThumbnail =
        streetViewThumbnail
            .then(sharedThumbnail)
            .clickable(
                onClickLabel = stringResource(StringResources.map_streetview),
                role = Role.Button,
                onClick = openFullScreen,
            )

    // Buildings receive the header as a composable slot so it can become the first lazy item;
    // apartments and houses put the same header at the top of a scrolling column.
    when (details) {
        is OffMarketDetails.ApartmentBuilding ->
            ApartmentBuildingBody(
                building = details,
                followedAddresses = followedAddresses,
                onStreetViewOrAddress = onStreetViewOrAddress,
                onFloorSelected = onFloorSelected,
                streetViewHeader = {
                    OffMarketDetailsStreetView(
                        imageUrl = streetViewImageUrl,
                        modifier = clickableThumbnail,
                    )
                },
            )

        is OffMarketDetails.Apartment, is OffMarketDetails.House -> {
            // verticalScroll on the column makes the header, address, rows and footer scroll
            // together as one unit.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
            ) {
                OffMarketDetailsStreetView(
                    imageUrl = streetViewImageUrl,
                    modifier = clickableThumbnail,
                )

                // hasSelection is true once any address is followed, and that flag alone decides
                // between the disclaimer and the attribution footer.
                DetailsBody(
                    details = details,
                    isFollowing = isFollowing,
                    followError = followError,
                    isAtFollowLimit = isAtFollowLimit,
                    hasSelection = followedAddresses.isNotEmpty(),
                    knownFloor = knownFloor,
                    knownTotalFloors = knownTotalFloors,
                    onFloorSelected = onFloorSelected,
                    onBack = onBack,
                )
            }
        }
    }

    // Full-screen street view, shown once the thumbnail has been tapped
    val target = fullScreenTarget
    // The delegated state is copied into a local val first because a delegated var cannot be smart
    // cast to non-null. The dialog is composed after the body so it overlays it, and dismissing
    // sets the target back to null.
    if (target != null) {
        FullScreenStreetViewDialog(
            latLng = target,
            onDismissRequest = { fullScreenTarget = null },
        )
    }
}

/**
 * Lays out the single-home body top to bottom: address, info card, About subheading, fact rows, at
 * most one follow banner, then disclaimer or footer.
 */
@Composable
private fun DetailsBody(
    details: OffMarketDetails,
    isFollowing: Boolean,
    followError: FollowState.ErrorType?,
    isAtFollowLimit: Boolean,
    hasSelection: Boolean,
    knownFloor: Int?,
    knownTotalFloors: Int?,
    onFloorSelected: (String) -> Unit,
    onBack: () -> Unit,
) {
    // One horizontal padding modifier is reused; later calls chain onto it, so each use gets its
    // own extended copy while the base stays unchanged.
    val horizontalPadding = Modifier.padding(horizontal = NestTheme.size.medium)
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Padding is applied by the caller's modifier here, while AddressBlock adds its own top
        // spacing.
        AddressBlock(modifier = horizontalPadding, details = details)

        // Info card above the About section
        NestMessageCard(
            modifier = horizontalPadding.fillMaxWidth().padding(top = NestTheme.size.medium),
            title = stringResource(StringResources.off_market_detail_info_title),
            message = stringResource(StringResources.off_market_detail_info_body),
            variant = MessageCardVariant.Info,
        )

        // Subheading for the facts that DetailRows lists straight after it.
        NestSubheading(
            modifier = horizontalPadding.padding(top = NestTheme.size.medium),
            title = stringResource(StringResources.off_market_detail_about_section_title),
            prominence = NestSectionSubheadingProminence.Medium,
        )

        // DetailRows gets no horizontal padding modifier; the list items supply their own layout.
        DetailRows(details, knownFloor, knownTotalFloors)

        // Inline error banner when following failed, otherwise the at-limit banner
        when {
            // An error takes priority over the at-limit state: with followError AtLimit and
            // isAtFollowLimit false, the error banner still shows. With no error, at the limit and
            // not following, the at-limit banner shows; when already following, neither shows.
            followError != null -> {
                val errorMod =
                    horizontalPadding
                        .fillMaxWidth()
                        .padding(top = NestTheme.size.medium)
                // The retry invokes onBack, which the screen fills with its onToggle callback.
                FollowErrorBanner(
                    errorType = followError,
                    onRetry = onBack,
                    modifier = errorMod,
                )
            }
            // Shown only when no follow error is set, because the first branch of the when wins.
            isAtFollowLimit && !isFollowing -> {
                AtLimitBanner(
                    modifier =
                        horizontalPadding
                            .fillMaxWidth()
                            .padding(top = NestTheme.size.medium),
                )
            }
        }

        // CONTENT: disclaimer or attribution footer depending on selection state
        if (hasSelection) {
            // Once something is followed only the short attribution text is shown, without the
            // disclaimer and privacy link.
            AttributionFooter(modifier = horizontalPadding)
        } else {
            // The privacy link button reports its URL through onFloorSelected, the same callback
            // the apartment building list uses.
            DisclaimerSection(modifier = horizontalPadding, onPrivacyClick = onFloorSelected)
        }
    }
}

/**
 * Shows the street address and a location line with a housing form icon. The whole block carries a
 * shared bounds key derived from the normalized address, so an element using the same key can
 * animate its bounds into it.
 */
@Composable
private fun AddressBlock(
    modifier: Modifier = Modifier,
    details: OffMarketDetails,
) {
    // The sharedBoundsModifier is applied after the padding, so the animated bounds include the
    // caller's horizontal padding and the top spacing.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = NestTheme.size.medium)
                .sharedBoundsModifier(offMarketCacheKey(details.address.normalizedAddress)),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = details.address.streetAddress,
            style = NestTheme.typography.headingMedium,
            color = NestTheme.colors.content.primary,
        )
        Row(
            modifier = Modifier.padding(top = NestTheme.size.extraSmall),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon and tint both come from the primary group of the housing form, so the icon
            // colour follows the property type.
            val (icon, tint) = details.housingForm.primaryGroup.getIconAndTint()
            NestIcon(
                type = icon,
                color = tint,
            )
            Text(
                text = details.address.locationDescription,
                style = NestTheme.typography.bodyMedium,
                color = NestTheme.colors.content.secondary,
            )
        }
    }
}

/**
 * Lists the property facts as rows. Each optional fact is shown only when its value is non-null,
 * and the set of rows depends on the details subtype.
 */
@Composable
private fun DetailRows(
    details: OffMarketDetails,
    knownFloor: Int? = null,
    knownTotalFloors: Int? = null,
) {
    // Only the icon of the pair is used here; the rows draw it without the group tint.
    val housingFormIcon = details.housingForm.primaryGroup.getIconAndTint().first
    Column {
        // The property type row is always shown, using the housing form's name as its value.
        DetailRow(
            label = stringResource(StringResources.off_market_detail_property_type_label),
            value = details.housingForm.name,
            icon = housingFormIcon,
        )
        // The ApartmentBuilding branch adds no rows beyond the type row, and ContentBody routes
        // buildings to their own layout instead of this function.
        when (details) {
            is OffMarketDetails.Apartment -> {
                // The room count is first formatted with the default number format and then placed
                // into the room value string; a null count drops the row.
                details.numberOfRooms?.let { rooms ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_rooms_label),
                        value =
                            stringResource(
                                StringResources.room_value_format,
                                NumberFormats.FORMAT_DEFAULT.format(rooms),
                            ),
                        icon = IconType.Door,
                    )
                }
                details.livingAreaFormatted?.let { livingArea ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_living_area_label),
                        value = livingArea,
                        icon = IconType.SquareArrow,
                    )
                }
                details.address.apartmentNumber?.let { apartmentNumber ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_apartment_number_label),
                        value = apartmentNumber,
                        icon = IconType.Mailbox,
                    )
                }
                // Both values are required for the floor row; for example knownFloor 3 and
                // knownTotalFloors 8 fill the floor-of-total string with 3 and 8, while either one
                // being null hides the row.
                if (knownFloor != null && knownTotalFloors != null) {
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_floor_row_label),
                        value =
                            stringResource(
                                StringResources.off_market_detail_floor_of_total,
                                knownFloor,
                                knownTotalFloors,
                            ),
                        icon = IconType.Staircase,
                    )
                }
                details.constructionYearSpan?.let { constructionYear ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_construction_year_label),
                        value = constructionYear,
                        icon = IconType.PuttyShovel,
                    )
                }
            }

            is OffMarketDetails.ApartmentBuilding -> {}

            is OffMarketDetails.House -> {
                // Houses show rooms, living area, land area and construction year, but no
                // apartment number and no floor row, so the known floor values are ignored for
                // them.
                details.numberOfRooms?.let { rooms ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_rooms_label),
                        value =
                            stringResource(
                                StringResources.room_value_format,
                                NumberFormats.FORMAT_DEFAULT.format(rooms),
                            ),
                        icon = IconType.Door,
                    )
                }
                details.livingAreaFormatted?.let { livingArea ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_living_area_label),
                        value = livingArea,
                        icon = IconType.SquareArrow,
                    )
                }
                details.landAreaFormatted?.let { landArea ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_land_area_label),
                        value = landArea,
                        icon = IconType.Floorplan,
                    )
                }
                details.constructionYearSpan?.let { constructionYear ->
                    DetailRow(
                        label = stringResource(StringResources.off_market_detail_construction_year_label),
                        value = constructionYear,
                        icon = IconType.PuttyShovel,
                    )
                }
            }
        }
    }
}

/**
 * One fact as a list item: icon artwork, the label as title, the value as a trailing text
 * accessory, and no divider.
 */
@Composable
private fun DetailRow(
    label: String,
    value: String,
    icon: IconType,
) {
    NestListItem(
        artwork = Artwork.Icon(icon),
        title = label,
        accessory = ListItemModel.createText(label = value),
        showDivider = false,
    )
}

// Data source attribution shown below the details
@Composable
private fun AttributionFooter(modifier: Modifier = Modifier) {
    // Large top and bottom spacing keeps the footer separate from the banner or rows above it.
    Text(
        modifier = modifier.padding(top = NestTheme.size.large, bottom = NestTheme.size.large),
        text = stringResource(StringResources.off_market_property_data_by_lantmateriet),
        style = NestTheme.typography.bodySmall,
        color = NestTheme.colors.content.secondary,
    )
}

// CONTENT: disclaimer section — shown while no home is followed
@Composable
private fun DisclaimerSection(
    modifier: Modifier = Modifier,
    onPrivacyClick: (String) -> Unit,
) {
    // The privacy URL is read from a string resource, so it can differ per locale, and is passed
    // to the callback when the button is tapped.
    val integrityUrl = stringResource(StringResources.general_integrity_link)
    Column(
        modifier = modifier.padding(top = NestTheme.size.large, bottom = NestTheme.size.large),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(StringResources.off_market_data_usage_disclaimer),
            style = NestTheme.typography.bodySmall,
            color = NestTheme.colors.content.secondary,
        )
        // The attribution text is repeated here, so it is visible whichever of the two footers is
        // shown.
        Text(
            modifier = Modifier.padding(top = NestTheme.size.extraSmall),
            text = stringResource(StringResources.off_market_property_data_by_lantmateriet),
            style = NestTheme.typography.bodySmall,
            color = NestTheme.colors.content.secondary,
        )
        NestPlainButton(
            modifier = Modifier.padding(top = NestTheme.size.extraSmall),
            text = stringResource(StringResources.off_market_view_privacy_policy),
            onClick = { onPrivacyClick(integrityUrl) },
            icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
            size = PlainButtonSize.Small,
        )
    }
}

/**
 * Builds the building layout as a lazy list: header, address, apartments subheading, one accordion
 * per floor, then the disclaimer or footer. Expansion and bottom sheet flags use rememberSaveable,
 * so they survive recreation.
 */
@Composable
private fun ApartmentBuildingBody(
    building: OffMarketDetails.ApartmentBuilding,
    followedAddresses: Set<String>,
    onStreetViewOrAddress: (String, Int, Int) -> Unit,
    onFloorSelected: (String) -> Unit,
    streetViewHeader: @Composable () -> Unit,
) {
    val subheadingModifier =
        Modifier
            .padding(horizontal = NestTheme.size.medium)
    // Whether the apartment number explanation sheet is shown
    var showAboutApartmentNumberSheet by rememberSaveable { mutableStateOf(false) }
    // Indices of the floors whose accordion is expanded
    var expandedFloors by rememberSaveable { mutableStateOf(emptySet<Int>()) }
    // Each fixed item has a string key so Compose can keep item state stable as the list
    // recomposes.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item(key = "street-view") {
            streetViewHeader()
        }
        item(key = "address") {
            AddressBlock(modifier = subheadingModifier, details = building)
        }
        item(key = "apartments-subheading") {
            ApartmentsSubheading(
                apartmentCount = building.numberOfApartments,
                onInfoClick = { showAboutApartmentNumberSheet = true },
            )
        }
        // Floor items are keyed by level, and lazy list keys must be unique, so two floors with
        // the same level would fail. Expansion, though, is stored by list index: with expanded {0,
        // 2}, toggling index 2 gives {0} and toggling index 1 gives {0, 1, 2}. A tapped
        // apartment's address is reported with the floor level and the building's floor count, for
        // example level 3 of 8 floors gives (address, 3, 8).
        itemsIndexed(
            items = building.floors,
            key = { _, floor -> "floor-${floor.level}" },
        ) { index, floor ->
            FloorSection(
                floor = floor,
                isExpanded = index in expandedFloors,
                followedAddresses = followedAddresses,
                onToggle = {
                    expandedFloors = if (index in expandedFloors) expandedFloors - index else expandedFloors + index
                },
                onFloorSelected = { apartmentId ->
                    onStreetViewOrAddress(apartmentId, floor.level, building.floors.size)
                },
            )
        }
        // The same followed-set check as the single-home layout decides between the disclaimer and
        // the attribution footer.
        item(key = "disclaimer") {
            if (followedAddresses.isEmpty()) {
                DisclaimerSection(modifier = subheadingModifier, onPrivacyClick = onFloorSelected)
            } else {
                // CONTENT: attribution footer — shown when at least one apartment is followed
                AttributionFooter(modifier = subheadingModifier)
            }
        }
    }

    // The sheet lives outside the LazyColumn so it is not tied to any list item; dismissing it
    // clears the saveable flag.
    if (showAboutApartmentNumberSheet) {
        AboutApartmentNumberBottomSheet(onDismiss = { showAboutApartmentNumberSheet = false })
    }
}

/**
 * The apartment count is passed twice: once to pick the plural form and once as the format
 * argument for the text.
 */
@Composable
private fun ApartmentsSubheading(
    apartmentCount: Int,
    onInfoClick: () -> Unit,
) {
    NestSubheading(
        modifier = Modifier.padding(horizontal = NestTheme.size.medium),
        title = pluralStringResource(PluralResources.off_market_detail_apartments_subheading, apartmentCount, apartmentCount),
        prominence = NestSectionSubheadingProminence.Medium,
        action =
            NestSectionHeadingItemAction.plainButton(
                iconType = IconType.CircleInfo,
                onClick = onInfoClick,
            ),
    )
}

/**
 * An accordion whose expansion is controlled by the caller. onExpandedChanged ignores the
 * requested value and just asks the parent to flip its stored state.
 */
@Composable
private fun FloorSection(
    floor: OffMarketDetails.Floor,
    isExpanded: Boolean,
    followedAddresses: Set<String>,
    onToggle: () -> Unit,
    onFloorSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Accordion per floor listing its apartments
    NestAccordion(
        variant = Variant.Strong,
        title = stringResource(StringResources.off_market_detail_floor_label, floor.level),
        expanded = isExpanded,
        onExpandedChanged = { _ -> onToggle() },
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(top = NestTheme.size.small),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.small),
        ) {
            // The apartments are composed in a plain Column, so every apartment on an expanded
            // floor is composed at once. Follow status is a membership test of the normalized
            // address against the followed set.
            floor.apartments.forEach { apartment ->
                ApartmentRow(
                    item = apartment,
                    isFollowing = apartment.normalizedAddress in followedAddresses,
                    onClick = { onFloorSelected(apartment.normalizedAddress) },
                )
            }
        }
    }
}

// A single apartment; followed ones show an eye icon and a "following" subtitle instead of their facts
@Composable
private fun ApartmentRow(
    item: OffMarketDetails.ApartmentEntry,
    isFollowing: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // For an apartment that is not followed, null facts are dropped before joining with the
    // separator. With placement and rooms present but area null, you get placement, separator,
    // rooms; with all three null the subtitle is an empty string.
    val subtitle =
        if (isFollowing) {
            stringResource(StringResources.off_market_detail_apartment_already_following)
        } else {
            listOfNotNull(item.placementDescription, item.livingAreaFormatted, item.numberOfRoomsFormatted)
                .joinToString(stringResource(StringResources.off_market_detail_apartment_subtitle_separator))
        }
    // The eye artwork appears only for followed apartments; the apartment number is always the
    // title.
    NestFloatingListItem(
        modifier = modifier.padding(horizontal = NestTheme.size.medium),
        artwork = if (isFollowing) Artwork.Icon(IconType.Eye) else null,
        title = item.apartmentNumber,
        subtitle = subtitle,
        accessory = FloatingListItem.text(onClick = onClick),
    )
}

// BEHAVIOR: bottom sheet explaining the apartment number
@Composable
private fun AboutApartmentNumberBottomSheet(onDismiss: () -> Unit) {
    // A drag handle is shown, and the sheet's dismiss action clears the flag owned by
    // ApartmentBuildingBody.
    NestBottomSheet(
        showDragHandle = true,
        title = stringResource(StringResources.off_market_detail_about_apartment_number_title),
        dismissAction = onDismiss,
    ) {
        AboutApartmentNumberContent()
    }
}

/**
 * Static explanatory text split into four paragraphs with equal spacing; it has no inputs apart
 * from the modifier.
 */
@Composable
private fun AboutApartmentNumberContent(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier.padding(
                start = NestTheme.size.medium,
                end = NestTheme.size.medium,
                top = NestTheme.size.medium,
                bottom = NestTheme.size.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
    ) {
        Text(
            text = stringResource(StringResources.off_market_detail_about_apartment_number_intro),
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.content.body,
        )
        Text(
            text = stringResource(StringResources.off_market_detail_about_apartment_number_location),
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.content.body,
        )
        Text(
            text = stringResource(StringResources.off_market_detail_about_apartment_number_bullet_floor),
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.content.body,
        )
        Text(
            text = stringResource(StringResources.off_market_detail_about_apartment_number_bullet_position),
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.content.body,
        )
    }
}

// CONTENT: at-follow-limit proactive state — shown below details when isAtFollowLimit && !isFollowing (no error)
@Composable
private fun AtLimitBanner(modifier: Modifier = Modifier) {
    // Uses the same title and subtitle strings as the AtLimit error branch of FollowErrorBanner,
    // but with no retry accessory.
    NestBanner(
        config =
            BannerConfig(
                variant = BannerConfig.Variant.Info,
                title = stringResource(StringResources.off_market_cannot_follow_more_homes),
                subtitle = stringResource(StringResources.off_market_remove_home_to_make_room),
                icon = IconType.CircleInfo,
            ),
        modifier = modifier,
    )
}

// Maps a follow error to an inline banner; every error except the follow limit offers a retry
@Composable
private fun FollowErrorBanner(
    errorType: FollowState.ErrorType,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each error type picks a banner variant and a title and message resource pair, unpacked from
    // a Triple.
    val (variant, titleRes, messageRes) =
        when (errorType) {
            // Hitting the limit is shown as information, not danger, since retrying cannot succeed
            // until a followed home is removed.
            FollowState.ErrorType.AtLimit ->
                Triple(
                    BannerConfig.Variant.Info,
                    StringResources.off_market_cannot_follow_more_homes,
                    StringResources.off_market_remove_home_to_make_room,
                )
            FollowState.ErrorType.AlreadyFollowed ->
                Triple(
                    BannerConfig.Variant.Danger,
                    StringResources.off_market_detail_already_following_title,
                    StringResources.off_market_detail_already_following_body,
                )
            FollowState.ErrorType.Generic ->
                Triple(
                    BannerConfig.Variant.Danger,
                    StringResources.off_market_follow_error_generic,
                    StringResources.off_market_follow_error_generic_subtitle,
                )
        }
    // Every type except AtLimit gets a retry button, which invokes the onRetry passed in, here the
    // screen's toggle callback.
    val retryAction =
        if (errorType != FollowState.ErrorType.AtLimit) {
            AccessoryLayout.PlainButton(
                label = stringResource(StringResources.common_retry),
                onClick = onRetry,
            )
        } else {
            null
        }
    NestBanner(
        config =
            BannerConfig(
                variant = variant,
                bottomAccessory = retryAction,
                title = stringResource(titleRes),
                subtitle = stringResource(messageRes),
                icon = IconType.CircleInfo,
            ),
        modifier = modifier,
    )
}

// PREVIEW: apartment details
@ThemesPreview
@Composable
fun OffMarketDetailsScreenApartmentPreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = false,
            followError = null,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: apartment with known floor data
@ThemesPreview
@Composable
fun OffMarketDetailsScreenApartmentWithFloorPreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = false,
            followError = null,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = 3,
            knownTotalFloors = 8,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: load error state — retry wired to no-op
@ThemesPreview
@Composable
fun OffMarketDetailsScreenLoadErrorPreview() =
    NestApp {
        // Goes through the full screen, so it also covers the scaffold and the empty bottom bar;
        // onNavigate and onToggle keep their no-op defaults.
        OffMarketDetailsScreen(
            state = OffMarketDetailsState.Error,
            onBack = {},
            onRetry = {},
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
        )
    }

// PREVIEW: follow limit reached — error banner
@ThemesPreview
@Composable
fun OffMarketDetailsScreenFollowErrorAtLimitPreview() =
    NestApp {
        // isAtFollowLimit is false here, yet the AtLimit banner still appears because the error
        // branch is checked first.
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = true,
            followError = FollowState.ErrorType.AtLimit,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: already followed — error banner variant
@ThemesPreview
@Composable
fun OffMarketDetailsScreenFollowErrorAlreadyFollowedPreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = true,
            followError = FollowState.ErrorType.AlreadyFollowed,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: proactive at-limit state — Info-variant banner, follow limit reached, not currently following
@ThemesPreview
@Composable
fun OffMarketDetailsScreenAtLimitProactivePreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = false,
            followError = null,
            isAtFollowLimit = true,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: generic follow error — error-variant banner
@ThemesPreview
@Composable
fun OffMarketDetailsScreenFollowErrorGenericPreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = true,
            followError = FollowState.ErrorType.Generic,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: apartment that is already followed
@ThemesPreview
@Composable
fun OffMarketDetailsScreenApartmentAlreadyFollowedPreview() =
    NestApp {
        // Following with no error and not at the limit shows no banner; with an empty followed set
        // the disclaimer is still shown.
        ContentBody(
            details = OffMarketDetails.Apartment.Example,
            isFollowing = true,
            followError = null,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: apartment building with its floors
@ThemesPreview
@Composable
fun OffMarketDetailsScreenApartmentBuildingPreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.ApartmentBuilding.Example,
            isFollowing = false,
            followError = null,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

// PREVIEW: expanded floor with its first apartment followed
@ThemesPreview
@Composable
fun OffMarketDetailsScreenApartmentBuildingExpandedPreview() {
    // Reads the second floor of the example building, so the example must have at least two
    // floors.
    val floor = OffMarketDetails.ApartmentBuilding.Example.floors[1]
    NestApp {
        // Renders one accordion alone, outside the lazy list, with its first apartment marked as
        // followed.
        FloorSection(
            floor = floor,
            isExpanded = true,
            followedAddresses = setOf(floor.apartments.first().normalizedAddress),
            onToggle = {},
            onFloorSelected = {},
        )
    }
}

// PREVIEW: apartment number explanation sheet content
@ThemesPreview
@Composable
fun OffMarketDetailsScreenAboutApartmentNumberPreview() =
    NestApp {
        AboutApartmentNumberContent()
    }

// PREVIEW: house details
@ThemesPreview
@Composable
fun OffMarketDetailsScreenHousePreview() =
    NestApp {
        ContentBody(
            details = OffMarketDetails.House.Example,
            isFollowing = false,
            followError = null,
            isAtFollowLimit = false,
            followedAddresses = emptySet(),
            knownFloor = null,
            knownTotalFloors = null,
            onFloorSelected = {},
            onStreetViewOrAddress = { _, _, _ -> },
            onBack = {},
        )
    }

/**
 * What the docked follow button does: follow this home, or show the followed home with [Show.id].
 */
private sealed interface FollowAction {
    /**
     * Follow carries no data; the button wired to it calls the toggle callback directly.
     */
    data object Follow : FollowAction

    /**
     * Show carries the followed home id that the docked button passes to onNavigate.
     */
    data class Show(val id: String) : FollowAction
}
