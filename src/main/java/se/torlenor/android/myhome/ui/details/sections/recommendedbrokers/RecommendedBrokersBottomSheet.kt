/*
 * Shows recommended brokers inside a modal bottom sheet and chooses what to draw from the home UI
 * state. The public sheet composable holds the sheet state and a coroutine scope. It passes the
 * sheet's padding to a stateless content composable, which switches among loading, the broker
 * list, an error banner and nothing at all. Broker clicks, retry and "find more" go straight to
 * the caller's callbacks, while dismissing first animates the sheet closed and only then calls
 * onDismiss. Test tags mark the loading, error and find-more elements, and the previews render the
 * content alone for three of the states.
 */
package se.torlenor.android.myhome.ui.details.sections.recommendedbrokers

import kotlinx.collections.immutable.persistentListOf
import unnamed.DisplayPrice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout as Accessory
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.LoginLoadingIndicator
import unnamed.StringResources3
import unnamed.RecommendedBroker
import unnamed.RecommendedBrokers
import unnamed.NestApp
import unnamed.spaceNormal
import se.torlenor.android.myhome.viewmodel.HomeUiState

/**
 * These tags are internal so tests in the module can find the loading box, the error banner and
 * the find-more button.
 */
internal const val LOADING_TEST_TAG = "recommended_brokers_sheet_loading"
internal const val ERROR_TEST_TAG = "recommended_brokers_sheet_error"
internal const val FIND_MORE_TEST_TAG = "recommended_brokers_sheet_find_more"

/**
 * This is the lowest height of the content column in every state, including Empty, where the
 * column still takes this height with nothing in it.
 */
private val MIN_CONTENT_HEIGHT = 240.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedBrokersBottomSheet(
    state: HomeUiState,
    onFindMore: () -> Unit,
    onBrokerClick: (RecommendedBroker, position: Int) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens fully and has no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to this composable's lifetime. It lets the non-suspending dismiss
    // callback run the suspending hide() animation.
    val scope = rememberCoroutineScope()
    val title = stringResource(StringResources3.broker_search_entry_title)

    NestBottomSheet(
        true,
        sheetState = sheetState,
        title = title,
        dismissAction = {
            // Hide the sheet before notifying the caller
            scope.launch {
                sheetState.hide()
                // onDismiss runs only after hide() returns normally. If the scope is cancelled
                // during the animation, hide() throws and onDismiss is never called.
                onDismiss()
            }
        },
    ) {
        // The content lambda's receiver is the padding that the sheet supplies. It becomes the
        // outer modifier, so it is applied before the column's own horizontal padding.
        val contentPadding = this
        RecommendedBrokersBottomSheetContent(
            state = state,
            onFindMore = onFindMore,
            onBrokerClick = onBrokerClick,
            onRetry = onRetry,
            modifier = Modifier.padding(contentPadding),
        )
    }
}

@Composable
private fun RecommendedBrokersBottomSheetContent(
    state: HomeUiState,
    onFindMore: () -> Unit,
    onBrokerClick: (RecommendedBroker, position: Int) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier order is: the caller's padding, then the theme's horizontal padding, then the
    // minimum height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding)
            .defaultMinSize(minHeight = MIN_CONTENT_HEIGHT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each branch draws straight into this Column, so each one inherits the centred horizontal
        // alignment and top arrangement.
        when (state) {
            is HomeUiState.Loading -> LoadingContent()
            is HomeUiState.Content -> LoadedContent(
                state = state.recommendedBrokers,
                onFindMore = onFindMore,
                onBrokerClick = onBrokerClick,
            )
            is HomeUiState.Error -> ErrorContent(onRetry = onRetry)
            // No brokers: the caller closes the sheet, so nothing is drawn meanwhile.
            is HomeUiState.Empty -> Unit
        }
    }
}

/**
 * This composable has no layout of its own. It emits, in order, the description, a space, one card
 * per broker, a space, the button and a final space into the caller's Column.
 */
@Composable
private fun LoadedContent(
    state: RecommendedBrokers,
    onFindMore: () -> Unit,
    onBrokerClick: (RecommendedBroker, position: Int) -> Unit,
) {
    Text(
        text = stringResource(StringResources3.my_home_recommended_brokers_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.textPadding),
        color = NestTheme.colors.text.description,
        style = NestTheme.typography.description,
    )

    spaceNormal()

    // The index passed as position is zero-based, so the third broker's card reports position 2.
    // An empty broker list draws no cards but still shows the description and the button.
    state.brokers.forEachIndexed { index, broker ->
        RecommendedBrokerCard(
            broker,
            onClick = { onBrokerClick(broker, index) },
        )
    }

    spaceNormal()

    // The button uses the same onFindMore callback that the caller passed in, and adds no extra
    // logic of its own.
    NestButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(FIND_MORE_TEST_TAG),
        label = stringResource(StringResources3.my_home_recommended_brokers_find_more_brokers),
        variant = ButtonVariant.Secondary,
        behaviour = ButtonBehaviour.FullWidth,
        onClick = onFindMore,
    )

    spaceNormal()
}

/**
 * The spinner is centred in a full-width box with large vertical padding, so its footprint is
 * separate from the list layout.
 */
@Composable
private fun LoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.spaceLargest)
            .testTag(LOADING_TEST_TAG),
        contentAlignment = Alignment.Center,
    ) {
        LoginLoadingIndicator()
    }
}

/**
 * The Danger banner carries a retry button in its bottom accessory. Tapping it calls onRetry
 * directly, and the sheet stays open.
 */
@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    NestBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.spaceMedium)
            .testTag(ERROR_TEST_TAG),
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            title = stringResource(StringResources3.my_home_recommended_brokers_error_title),
            subtitle = stringResource(StringResources3.my_home_recommended_brokers_error_body),
            icon = IconType.DangerSign,
            bottomAccessory = Accessory.Button(
                stringResource(StringResources3.common_retry),
                onRetry,
                null,
                ButtonVariant.Secondary,
            ),
        ),
    )
}

@FullPreview
@Composable
fun RecommendedBrokersBottomSheetLoadedPreview() {
    // The previews call the content composable directly, so no sheet state, scope or dismiss
    // behaviour is involved.
    NestApp {
        RecommendedBrokersBottomSheetContent(
            state = HomeUiState.Content(
                RecommendedBrokers(persistentListOf(RecommendedBroker.DEFAULT), DisplayPrice("1", "Södermalm", "DISTRICT")),
            ),
            onFindMore = {},
            onBrokerClick = { _, _ -> },
            onRetry = {},
        )
    }
}

@FullPreview
@Composable
fun RecommendedBrokersBottomSheetLoadingPreview() {
    NestApp {
        RecommendedBrokersBottomSheetContent(HomeUiState.Loading, {}, { _, _ -> }, {})
    }
}

@FullPreview
@Composable
fun RecommendedBrokersBottomSheetErrorPreview() {
    NestApp {
        RecommendedBrokersBottomSheetContent(HomeUiState.Error, {}, { _, _ -> }, {})
    }
}
