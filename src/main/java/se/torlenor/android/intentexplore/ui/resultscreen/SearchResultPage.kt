/*
 * Lays out a search result screen in which a bottom sheet holds the result list over a light gray
 * "Map" area, with back and cancel overlay buttons on top and a map button that appears only while
 * the sheet is fully expanded. The sheet state, list scroll state and coroutine scope are
 * remembered once and shared by these layers. List scrolling fades the overlay buttons, and the
 * sheet state both decides when the map button shows and is collapsed by it. Data and actions come
 * only from the caller, through uiState and the callbacks.
 */
package se.torlenor.android.intentexplore.ui.resultscreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Map
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.SearchResultUiState

/**
 * The callbacks are renamed on the way to the content: updateFurthestScrolledIndex becomes
 * onCountChange, retry becomes onRetry and showListingDetails becomes onListingClick, so changing
 * either side must keep this wiring.
 */
@Composable
fun SearchResultScreen(
    uiState: SearchResultUiState,
    onBackNavigate: () -> Unit,
    onCancel: () -> Unit,
    updateFurthestScrolledIndex: (Int) -> Unit,
    retry: () -> Unit,
    showListingDetails: (String) -> Unit,
    onSaveClick: (Card) -> Unit,
) {
    // Reading LocalConfiguration makes this recompose on configuration changes such as rotation,
    // so the peek height is recomputed for the new screen height.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // The peek height is 40% of the screen height, so an 800dp-tall screen gives a 320dp sheet
    // when partially expanded.
    val sheetPeekHeight = screenHeight * 0.4f

    // The sheet starts partially expanded, at peek height, so the area behind it is visible at
    // first.
    val sheetSnackbarState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
        )
    )
    // The list state is created here, not inside the content, so that the overlay visibility below
    // can read isScrollInProgress.
    val listState = rememberLazyListState()
    // Coroutines launched in this scope are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf makes readers of showButton recompose only when the Expanded comparison
    // flips, not on every sheet state change.
    val showButton = remember {
        derivedStateOf { sheetSnackbarState.bottomSheetState.currentValue == SheetValue.Expanded }
    }

    // Children of this Box draw in order, so the overlay buttons and the map button sit above the
    // scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        BottomSheetScaffold(
            sheetContent = {
                SearchResultContent(
                    pagingData = uiState,
                    onCountChange = updateFurthestScrolledIndex,
                    onRetry = retry,
                    onListingClick = showListingDetails,
                    onSaveClick = onSaveClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = NestTheme.size.spaceNormal),
                    state = listState,
                )
            },
            scaffoldState = sheetSnackbarState,
            sheetPeekHeight = sheetPeekHeight,
            sheetContainerColor = NestTheme.colors.background.primary,
            sheetDragHandle = {
                Box(
                    modifier = Modifier
                        .padding(vertical = NestTheme.size.spaceNormal)
                        .size(width = 52.dp, height = 2.dp)
                        .background(color = NestTheme.colors.stroke.neutralDefault, shape = CircleShape)
                )
            },
            containerColor = NestTheme.colors.background.secondary,
        ) {
            // The scaffold body fills the area behind the sheet with a light gray box and a
            // centered "Map" label.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.LightGray)
            ) {
                Text(
                    "Map",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center
                )
            }
        }

        // Only list scrolling, whether by drag or fling, hides the overlay buttons; dragging the
        // sheet itself does not change their visibility.
        AnimatedVisibility(
            visible = !listState.isScrollInProgress,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // statusBarsPadding keeps the buttons below the status bar when drawing edge to edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(
                        horizontal = NestTheme.size.spaceNormal,
                        vertical = NestTheme.size.spaceMedium
                    )
            ) {
                // The start button, with the pen icon, calls onBackNavigate.
                NestOverlayButton(
                    modifier = Modifier.align(Alignment.CenterStart),
                    variant = OverlayButtonVariant.Elevated,
                    iconType = IconType.PenLine,
                    onClick = onBackNavigate,
                )
                // The end button, with the cross icon, calls onCancel.
                NestOverlayButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    variant = OverlayButtonVariant.Elevated,
                    iconType = IconType.Xmark,
                    onClick = onCancel,
                )
            }
        }

        // The map button shows only in the Expanded sheet state, never while partially expanded or
        // hidden.
        if (showButton.value) {
            FloatingActionButton(
                onClick = {
                    coroutineScope.launch {
                        // partialExpand suspends while it animates the sheet back to peek height,
                        // so it needs a coroutine. Once currentValue is no longer Expanded,
                        // showButton turns false and this button leaves composition.
                        sheetSnackbarState.bottomSheetState.partialExpand()
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding(),
                shape = NestTheme.shape.medium,
                containerColor = NestTheme.colors.background.card,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null because the "Map" text beside the icon already
                    // labels the button.
                    Icon(
                        imageVector = Icons.Outlined.Map,
                        contentDescription = null,
                        tint = NestTheme.colors.icon.primary
                    )

                    Spacer(Modifier.width(NestTheme.size.spaceMedium))

                    Text(
                        text = "Map",
                        color = NestTheme.colors.text.primary,
                    )
                }
            }
        }
    }
}
