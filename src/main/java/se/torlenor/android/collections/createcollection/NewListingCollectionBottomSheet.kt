/*
 * Builds a bottom sheet where the user names and creates a listing collection. The public
 * composable collects the view model's state flow. On success it calls onCollectionCreated once
 * per collection id; in any other state it derives an error and a loading flag and passes them,
 * with a create callback, to the private overload. That overload closes the sheet and opens login
 * when the error is LOGIN_REQUIRED, and wraps the form in NestBottomSheet. The form keeps the
 * typed name in local state, caps it at 50 characters, refuses empty names, and shows one banner
 * per error kind. Each create request logs an analytics event through the tracker before the model
 * is asked to create.
 */
package se.torlenor.android.collections.createcollection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import se.torlenor.android.collections.analytics.rememberListingCollectionTracker
import se.torlenor.android.collections.data.repository.CreateListingCollectionError
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.NestSpaceMedium
import unnamed.spaceSmall
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import unnamed.SavedToCollectionTracker

@Composable
fun CreateNewListingCollectionBottomSheet(
    model: NewCollectionViewModel = hiltViewModel(),
    onCollectionCreated: (String) -> Unit,
    onDismiss: () -> Unit,
    onOpenLogin: () -> Unit,
) {
    val config = LocalAppConfig.current

    val tracker: SavedToCollectionTracker = rememberListingCollectionTracker(
        analyticsComponent = config,
        page = model.analyticsPage,
    )

    val createCollectionStateFlow: StateFlow<CreateCollectionState> = model.createCollectionUiState
    val createCollectionState: State<CreateCollectionState> = createCollectionStateFlow.collectAsStateWithLifecycle()

    // In the Success branch no sheet is composed, so the sheet leaves the screen and only the
    // callback effect remains.
    when (val state = createCollectionState.collectionState()) {
        is CreateCollectionState.Success -> {
            // Keying the effect on the id makes the callback run once per created collection, even
            // across recompositions. A success carrying a different id would run it again.
            LaunchedEffect(state.collection.id) {
                onCollectionCreated(state.collection.id)
            }
        }

        else -> {
            // While a collection is being created, further create requests are ignored
            val onCreate: (String) -> Unit = if (state is CreateCollectionState.InProgress) {
                // The no-op lambda is remembered so it stays the same instance across
                // recompositions while the request is in flight. Done or button presses therefore
                // do nothing until the state leaves InProgress.
                remember { { _: String -> } }
            } else {
                // A new lambda is built only when the tracker or the model changes.
                remember(tracker, model) { { name: String -> createCollectionAndTrack(tracker, model, name) } }
            }

            // Only the Error state carries an error value; every other state maps to null, which
            // the form shows as plain spacing.
            val error = when (val s = createCollectionState.collectionState()) {
                is CreateCollectionState.Error -> s.error
                else -> null
            }

            val isLoading = createCollectionState.collectionState() is CreateCollectionState.InProgress

            CreateNewListingCollectionBottomSheet(
                onCreate = onCreate,
                onDismiss = onDismiss,
                error = error,
                isLoading = isLoading,
                onOpenLogin = onOpenLogin,
            )
        }
    }
}

private fun State<CreateCollectionState>.collectionState(): CreateCollectionState {
    return value
}

@Composable
private fun CreateNewListingCollectionBottomSheet(
    onCreate: (name: String) -> Unit,
    onDismiss: () -> Unit,
    error: CreateListingCollectionError?,
    isLoading: Boolean,
    onOpenLogin: () -> Unit,
) {
    // LOGIN_REQUIRED is handled here rather than by a banner: the form only adds spacing for it.
    if (error == CreateListingCollectionError.LOGIN_REQUIRED) {
        // Keyed on the error, so while LOGIN_REQUIRED persists across recompositions the sheet is
        // dismissed and login opened just once. Dismissal comes first, then the login request.
        LaunchedEffect(error) {
            onDismiss()
            onOpenLogin()
        }
    }
    NestBottomSheet(
        false,
        title = stringResource(R.string.listing_collection_create_new_collection_bottom_sheet_title),
        dismissAction = onDismiss,
    ) {
        // The content lambda's receiver is the sheet's padding, applied to the form so it sits
        // inside the sheet's insets.
        val paddingValues = this
        CreateNewListingCollectionBottomSheetContent(
            modifier = Modifier.padding(paddingValues),
            isLoading = isLoading,
            onCreate = onCreate,
            onDismiss = onDismiss,
            error = error
        )
    }
}


@Composable
internal fun CreateNewListingCollectionBottomSheetContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onCreate: (name: String) -> Unit,
    onDismiss: () -> Unit,
    error: CreateListingCollectionError?,
) {
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(NestTheme.size.contentPadding, NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name and error flag are remembered inside the Column. They survive recomposition but
        // not removal from composition. Text changes keep only the first 50 characters, so pasting
        // 60 characters stores the first 50.
        var name by remember { mutableStateOf("") }
        var nameHasError by remember { mutableStateOf(false) }

        // Välj listnamn
        NestTextInput(
            label = stringResource(R.string.listing_collection_create_new_collection_name_label),
            supportingText = if (nameHasError) stringResource(R.string.listing_collection_create_name_error) else null,
            text = name,
            isError = nameHasError,
            onTextChanged = { name = it.take(50) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done, showKeyboardOnFocus = true),
            keyboardActions = KeyboardActions(onDone = {
                if (name.isNotEmpty()) {
                    // Only an empty string is rejected. A valid submit clears any earlier error
                    // flag.
                    onCreate(name)
                    nameHasError = false
                } else {
                    // The flag stays set while the user types and clears only on the next
                    // non-empty submit.
                    nameHasError = true
                }
            }),
            requestFocus = true,
            testTag = "CREATE_COLLECTION_NAME_INPUT_TAG",
        )

        spaceSmall()

        // Each error value gets its own branch. The null and LOGIN_REQUIRED branches add spacing
        // only, keeping the gap above the button.
        when(error) {
            null -> spaceSmall()
            CreateListingCollectionError.UNKNOWN_SERVER_ERROR -> GenericErrorBanner()
            CreateListingCollectionError.UNKNOWN_SERVER_ERROR_RETRY -> GenericErrorRetryBanner()
            CreateListingCollectionError.COLLECTION_LIMIT_REACHED -> CollectionLimitReachedBanner()
            CreateListingCollectionError.LISTING_REMOVED -> ListingRemovedBanner()
            CreateListingCollectionError.LOGIN_REQUIRED -> spaceSmall()
        }

        // The button repeats the Done key's check, so both paths enforce the same non-empty rule.
        // Its isLoading comes from the InProgress state.
        NestButton(
            label = stringResource(R.string.listing_collection_create_new_collection_bottom_sheet_create_button),
            isLoading = isLoading,
            onClick = {
                if (name.isNotEmpty()) {
                    onCreate(name)
                    nameHasError = false
                } else {
                    nameHasError = true
                }
            }
        )
    }

}

/**
 * Each banner composable is followed by medium spacing that separates it from the button.
 */
@Composable
private fun GenericErrorBanner() {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            title = stringResource(R.string.hemneterror_view_title),
            subtitle = stringResource(R.string.listing_collection_new_collection_error_generic_body),
            icon = IconType.DangerSign
        )
    )
    NestSpaceMedium()
}

@Composable
private fun GenericErrorRetryBanner() {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            title = stringResource(R.string.hemneterror_view_title),
            subtitle = stringResource(R.string.listing_collection_new_collection_error_generic_try_again_body),
            icon = IconType.DangerSign
        )
    )
    NestSpaceMedium()
}

@Composable
private fun ListingRemovedBanner() {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            title = stringResource(R.string.listing_collection_new_collection_error_listing_removed_title),
            subtitle = stringResource(R.string.listing_collection_new_collection_error_listing_removed_body),
            icon = IconType.DangerSign
        )
    )
    NestSpaceMedium()
}

@Composable
private fun CollectionLimitReachedBanner() {
    // Unlike the other banners, the collection limit uses the Info variant and icon instead of
    // Danger.
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Info,
            title = stringResource(R.string.error_title_collection_limit_reached),
            subtitle = stringResource(R.string.error_message_collection_limit_reached),
            icon = IconType.CircleInfo
        )
    )
    NestSpaceMedium()
}

@ThemesPreview
@Composable
fun CreateNewListingCollectionBottomSheetContentPreview() {
    // The preview shows the idle form: no error, not loading, and no-op callbacks.
    NestApp {
        CreateNewListingCollectionBottomSheetContent(
            modifier = Modifier,
            isLoading = false,
            onCreate = {},
            onDismiss = {},
            error = null
        )
    }
}

/**
 * The analytics event is recorded before the model call, so it is logged for every attempt whether
 * or not creation later succeeds.
 */
private fun createCollectionAndTrack(tracker: SavedToCollectionTracker, model: NewCollectionViewModel, name: String) {
    tracker.trackCreateCollection()

    model.createCollection(name = name)

}
