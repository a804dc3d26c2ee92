/*
 * Shows the screen for accepting an invitation to a listing collection, driven by the UIState that
 * a Hilt view model exposes. The public entry composable collects that state and passes it to a
 * stateless composable. The stateless composable shows a loading indicator, an error view or login
 * hand-off for each error type, or the invitation details. The details use a side-by-side layout
 * on extra-large size classes and a single column otherwise. Pressing join sends the invitation
 * code back to the view model's joinCollection, and the resulting Joined state reports the
 * collection id through a callback.
 */
package se.torlenor.android.collections.invitation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import se.torlenor.android.collections.invitation.ListingCollectionInvitationViewModel.UIState
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.ui.components.painter.rememberAsyncAnimatedPhotoStackPainter
import unnamed.LoginLoadingIndicator
import unnamed.NestApp

/**
 * Draws every UIState as a full-screen column under a close button. Navigation and login are only
 * requested through the callbacks. onInvitationClick receives an invitation code. onJoined
 * receives a collection id once the state is Joined.
 */
@Composable
internal fun ListingCollectionInvitation(
    state: UIState,
    onLoginRequired: () -> Unit,
    onNavigateToCollections: () -> Unit,
    onJoined: (String) -> Unit,
    onInvitationClick: (String) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // background comes before safeDrawingPadding, so the colour also fills the area behind system
    // bars while the content stays inside the safe area.
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(color = NestTheme.colors.background.colorBackgroundContainerBackground)
            .safeDrawingPadding()
            .multiScreenPadding(),
    ) {
        // The close button is drawn above the content in every state, including Loading and
        // Joined, so the user can always leave.
        NestOverlayButton(
            modifier = Modifier.align(Alignment.End),
            size = OverlayButtonSize.Small,
            iconType = IconType.Xmark,
            onClick = onNavigateBack,
        )

        // Shared by the portrait layout and all error views so they get the same vertical spacing.
        // The landscape layout uses its own modifier instead.
        val commonModifier = Modifier
            .padding(vertical = NestTheme.size.contentSpacing)
            .fillMaxSize()

        // Keyed on state, so onJoined runs when the state changes rather than on every
        // recomposition. Calling it directly in the when branch would fire it again on each
        // redraw.
        LaunchedEffect(state) {
            if (state is UIState.Joined) {
                onJoined(state.collectionId)
            }
        }

        // The when covers every UIState subtype. Joined draws nothing below the close button,
        // because the effect above handles it.
        when (state) {
            is UIState.Joined -> {
                // Handled by the LaunchedEffect above
            }

            is UIState.Error -> {
                when (state.type) {
                    // Three different server outcomes share one "invalid invitation" message, and
                    // each closes the screen through onNavigateBack.
                    UIState.Error.Type.JOIN_COLLECTION_NOT_AUTHORIZED,
                    UIState.Error.Type.COLLECTION_NOT_FOUND_OR_NO_ACCESS,
                    UIState.Error.Type.INVALID_INVITATION_CODE -> {
                        ErrorView(
                            modifier = commonModifier,
                            title = stringResource(R.string.error_title_invalid_invitation_code),
                            message = stringResource(R.string.error_message_invalid_invitation_code),
                            buttonText = stringResource(R.string.common_close),
                            onButtonClick = onNavigateBack,
                        )
                    }

                    // Only this error offers a way forward: its button goes to the collections
                    // list instead of just closing.
                    UIState.Error.Type.COLLECTION_LIMIT_REACHED -> {
                        ErrorView(
                            modifier = commonModifier,
                            title = stringResource(R.string.error_title_collection_limit_reached),
                            message = stringResource(R.string.error_message_collection_limit_reached),
                            buttonText = stringResource(R.string.action_text_view_collections),
                            onButtonClick = onNavigateToCollections,
                        )
                    }

                    // The retry and non-retry unknown errors differ only in their message text.
                    // Both use the generic title and close the screen.
                    UIState.Error.Type.UNKNOWN_SERVER_ERROR_RETRY -> {
                        ErrorView(
                            modifier = commonModifier,
                            title = stringResource(R.string.hemneterror_view_title),
                            message = stringResource(R.string.error_message_invitation_unknown_retry),
                            buttonText = stringResource(R.string.common_close),
                            onButtonClick = onNavigateBack,
                        )
                    }

                    UIState.Error.Type.UNKNOWN_SERVER_ERROR -> {
                        ErrorView(
                            modifier = commonModifier,
                            title = stringResource(R.string.hemneterror_view_title),
                            message = stringResource(R.string.error_message_invitation_unknown),
                            buttonText = stringResource(R.string.common_close),
                            onButtonClick = onNavigateBack,
                        )
                    }

                    // No error view is drawn for this type. The effect calls onLoginRequired when
                    // this state arrives, not again on each recomposition.
                    UIState.Error.Type.LOGIN_REQUIRED -> {
                        LaunchedEffect(state) {
                            onLoginRequired()
                        }
                    }

                }
            }

            is UIState.Loaded -> {
                val invitation = state.invitation
                val isJoiningCollection = state.isJoiningCollection
                // The landscape layout is chosen only at SizeClass.ExtraLarge or above. It gets a
                // plain fillMaxSize modifier, so it lacks the vertical content spacing of
                // commonModifier.
                if (relativeScreenSize() >= SizeClass.ExtraLarge) {
                    // Both layouts bind onJoin to the active invitation's code, so the view model
                    // joins using that code.
                    ListingCollectionInvitationScreenLandscape(
                        modifier = Modifier.fillMaxSize(),
                        invitation = invitation.activeInvitation,
                        collection = invitation.collectionPreview,
                        isJoiningCollection = isJoiningCollection,
                        onJoin = { onInvitationClick(invitation.activeInvitation.code) }
                    )
                } else {
                    ListingCollectionInvitationScreen(
                        modifier = commonModifier,
                        invitation = invitation.activeInvitation,
                        collection = invitation.collectionPreview,
                        isJoiningCollection = isJoiningCollection,
                        onJoin = { onInvitationClick(invitation.activeInvitation.code) }
                    )
                }
            }

            is UIState.Loading -> {
                // The indicator repeats the container background so it blends with the column
                // behind it.
                LoginLoadingIndicator(
                    modifier = Modifier
                        .background(color = NestTheme.colors.background.colorBackgroundContainerBackground)
                )

            }
        }
    }
}

/**
 * Annotated for phone and tablet-landscape previews, but it calls the portrait layout directly, so
 * the tablet preview also shows the column layout.
 */
@ThemesPreview
@ThemesPreviewTabletLandscape
@Composable
fun ListingCollectionInvitationPreview() {
    NestApp {
        ListingCollectionInvitationScreen(
            modifier = Modifier,
            invitation = Invitation.sample,
            collection = ListingCollectionPreview.guestPreview.copy(name = "New house"),
            isJoiningCollection = true,
            onJoin = {}
        )
    }
}

/**
 * Uses a very long collection name to check how the large subheading wraps.
 */
@ThemesPreview
@Composable
fun ListingCollectionInvitationWithLongCollectionNamePreview() {
    NestApp {
        ListingCollectionInvitationScreen(
            modifier = Modifier,
            invitation = Invitation.sample,
            collection = ListingCollectionPreview.guestPreview.copy(name = "New house New house New house New house New house New house New "),
            isJoiningCollection = true,
            onJoin = {}
        )
    }
}

@Composable
fun ListingCollectionInvitationWithLongInvitedByNamePreview() {
    NestApp {
        ListingCollectionInvitationScreen(
            modifier = Modifier,
            invitation = Invitation.sample,
            collection = ListingCollectionPreview.guestPreview.copy(name = "New house"),
            isJoiningCollection = true,
            onJoin = {}
        )
    }
}

/**
 * Previews go through the stateless composable with fixed states and no-op callbacks, so no view
 * model is needed.
 */
@ThemesPreview
@Composable
private fun InvitationLoadingPreview() {
    NestApp {
        ListingCollectionInvitation(
            state = UIState.Loading,
            onNavigateBack = {},
            onInvitationClick = {},
            onNavigateToCollections = {},
            onLoginRequired = {},
            onJoined = {},
        )
    }
}

/**
 * Error states are built with a null invitation; the error branches read only the type.
 */
@ThemesPreview
@Composable
private fun InvalidInvitationCodeScreenPreview() {
    NestApp {
        ListingCollectionInvitation(
            state = UIState.Error(invitation = null, type = UIState.Error.Type.INVALID_INVITATION_CODE),
            onNavigateBack = {},
            onInvitationClick = {},
            onNavigateToCollections = {},
            onLoginRequired = {},
            onJoined = {},
        )
    }
}

@ThemesPreview
@Composable
private fun CollectionLimitReachedPreview() {
    NestApp {
        ListingCollectionInvitation(
            state = UIState.Error(invitation = null, type = UIState.Error.Type.COLLECTION_LIMIT_REACHED),
            onNavigateBack = {},
            onInvitationClick = {},
            onNavigateToCollections = {},
            onLoginRequired = {},
            onJoined = {},
        )
    }
}

/**
 * The public entry point. By default it obtains the view model from Hilt, and each new state value
 * recomposes the screen.
 */
@Composable
fun ListingCollectionInvitationScreen(viewModel: ListingCollectionInvitationViewModel = hiltViewModel<ListingCollectionInvitationViewModel>(), onNavigateToCollections: () -> Unit, onLoginRequired: () -> Unit, onInvitationClick: (String) -> Unit, onNavigateBack: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()

    // Callback names change here. The view model's joinCollection becomes the inner
    // onInvitationClick and receives the invitation code. This function's onInvitationClick
    // becomes onJoined and receives the joined collection id.
    ListingCollectionInvitation(
        state = uiState,
        onNavigateBack = onNavigateBack,
        onInvitationClick = viewModel::joinCollection,
        onNavigateToCollections = onNavigateToCollections,
        onLoginRequired = onLoginRequired,
        onJoined = onInvitationClick
    )
}

/**
 * A private portrait overload with the same name as the public entry. Kotlin picks it by its
 * parameters (invitation, collection, onJoin).
 */
@Composable
private fun ListingCollectionInvitationScreen(
    modifier: Modifier = Modifier,
    invitation: Invitation,
    collection: ListingCollectionPreview,
    isJoiningCollection: Boolean = false,
    onJoin: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {

        // weight(1f) gives the photo stack whatever height the heading, owner row, button and
        // disclaimer leave, so the image shrinks on short screens rather than pushing the button
        // off-screen.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {

            // maxWidth from BoxWithConstraints sets the image width. The collection's images are
            // passed with three bundled drawables as fallbacks.
            val painter = rememberAsyncAnimatedPhotoStackPainter(
                images = collection.images,
                fallbackImagesRes = listOf(
                    R.drawable.preview_house_garden,
                    R.drawable.preview_house_exterior,
                    R.drawable.preview_apartment_interior
                ),
                imageWidth = maxWidth
            )

            // A null contentDescription marks the photo stack as decorative for accessibility
            // services.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }

        //Join screen main content
        NestSubheading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            title = stringResource(
                R.string.join_collection_title,
                collection.name
            ),
            prominence = NestSectionSubheadingProminence.Large,
            subtitle = stringResource(R.string.join_collection_description),
        )

        // The owner row shows initials from formattedName and a title built from displayName,
        // limited to two lines. The test tag lets UI tests find it.
        NestListItem(
            artwork = Artwork.Initials(initials = invitation.formattedName),
            title = stringResource(R.string.join_collection_shared_by, invitation.displayName),
            showDivider = false,
            maxLines = 2,
            testTag = "collection_owner_details",
        )

        // isLoading reflects the state's isJoiningCollection, so the button shows progress while
        // the join request is running.
        NestButton(
            label = stringResource(R.string.join_collection_action_text),
            onClick = onJoin,
            isLoading = isJoiningCollection,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = NestTheme.size.buttonSpacing)
        )

        Text(
            text = stringResource(R.string.join_collection_privacy_disclaimer),
            color = NestTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.body,
            modifier = Modifier.fillMaxWidth()

        )
    }
}

/**
 * The wide-screen version of the invitation content: the photo stack takes the left half and the
 * text and button sit in a scrollable column on the right.
 */
@Composable
fun ListingCollectionInvitationScreenLandscape(
    modifier: Modifier = Modifier,
    invitation: Invitation,
    collection: ListingCollectionPreview,
    isJoiningCollection: Boolean = false,
    onJoin: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxWidth(0.5f) takes half the Row's width. The following column fills what remains.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(0.5f)
        ) {

            val painter = rememberAsyncAnimatedPhotoStackPainter(
                images = collection.images,
                fallbackImagesRes = listOf(
                    R.drawable.preview_house_garden,
                    R.drawable.preview_house_exterior,
                    R.drawable.preview_apartment_interior
                ),
                imageWidth = maxWidth
            )

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Remembered so the scroll position survives recomposition, for example while the join
        // button toggles its loading state.
        val state = rememberScrollState()

        // Arrangement.Center keeps the content vertically centred when it fits. verticalScroll
        // lets it scroll when a long name or small height makes it taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state),

            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            NestSubheading(
                modifier = Modifier
                    .padding(vertical = NestTheme.size.headingSpacing),
                title = stringResource(
                    R.string.join_collection_title,
                    collection.name
                ),
                prominence = NestSectionSubheadingProminence.Large,
                subtitle = stringResource(R.string.join_collection_description),
            )

            NestListItem(
                artwork = Artwork.Initials(initials = invitation.formattedName),
                title = stringResource(R.string.join_collection_shared_by, invitation.displayName),
                showDivider = false,
                maxLines = 2,
                testTag = "collection_owner_details"
            )

            NestButton(
                label = stringResource(R.string.join_collection_action_text),
                onClick = onJoin,
                isLoading = isJoiningCollection,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = NestTheme.size.buttonSpacing)
            )

            Text(
                text = stringResource(R.string.join_collection_privacy_disclaimer),
                color = NestTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.body,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * A shared error layout: the message block takes all free space and the action button sits at the
 * bottom.
 */
@Composable
fun ErrorView(
    modifier: Modifier,
    title: String,
    message: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // weight(1f) takes all space above the button, and wrapContentHeight then centres the
        // heading vertically inside that space.
        NestSubheading(
            title = title,
            subtitle = message,
            prominence = NestSectionSubheadingProminence.Large,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .wrapContentHeight()
        )


        // The secondary variant spans the full width. Its click is whichever action the caller
        // chose, such as closing or viewing collections.
        NestButton(
            label = buttonText,
            variant = ButtonVariant.Secondary,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
