/*
 * Lays out a three-page home registration screen: a scrolling column holds an image, a page
 * indicator and a pager that cannot be swiped, and a sticky button bar at the bottom moves between
 * the pages. The pager's current page chooses a tracking effect that runs when that page is
 * reached. The view model's save-error flag shows a snackbar once and is then reset.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import resources.R
import se.torlenor.android.common_compose.components.indicator.PagerIndicator

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun MyHomeRegisterContent(
    fragment: MyHomeRegisterFragment,
    keyboardState: State<Boolean>,
    contentPadding: Dp,
    snackbarHostState: SnackbarHostState,
    padding: PaddingValues
) {
    val viewModel = fragment.viewModel

    val scrollState = rememberScrollState()
    // The page count comes from PageCountSupplier, which gives 3, so valid pages are 0 to 2.
    val pagerState = rememberPagerState { PageCountSupplier() }
    val previousPage = remember { mutableIntStateOf(-1) }

    // Shared by the sticky bar, as its expanded flag, and by both step handlers, so they can all
    // read and change it.
    val showKeyboard = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()

    // Collected only while the lifecycle is at least STARTED, so flag changes arriving in the
    // background are picked up on return.
    val showSaveError = viewModel.showSaveHomeError.collectAsStateWithLifecycle()

    // Each branch is its own call site, so its effect starts when the pager lands on that page and
    // is dropped when it leaves; tracking then fires once per arrival, not on every recomposition.
    when (pagerState.currentPage) {
        0 -> {
            LaunchedEffect(previousPage.intValue != 0) {
                Step1PrefilledTracker(fragment).track()
            }
        }

        1 -> {
            LaunchedEffect(previousPage.intValue != 1) {
                Step2PrefilledTracker(fragment).track()
            }
        }

        2 -> {
            LaunchedEffect(previousPage.intValue != 2) {
                fragment.trackStep3Prefilled()
            }
        }

        else -> {
            // Do nothing
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        Column(
            modifier = Modifier
                .imePadding()
                .verticalScroll(scrollState)
                .padding(bottom = 104.dp) // Space between content and sticky buttons
        ) {

            MyHomeRegisterImage()

            PagerIndicator(
                pageState = pagerState,
                modifier = Modifier.padding(horizontal = contentPadding)
            )

            // Swiping is off, so pages change only through the sticky bar's continue and previous
            // handlers.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = contentPadding),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) { page ->
                // This flow's three steps: address, housing type and details.
                HorizontalPagerContent(fragment)(this, page)
            }
        }

        // The bar is composed only while keyboardState holds false; at other times the column uses
        // the full height.
        if (!keyboardState.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .align(Alignment.BottomCenter)
                    .background(MaterialTheme.colorScheme.surface)
                    .drawWithContent {
                        // The gradient is clear over the top 30% of the bar and darkens toward the
                        // bottom, reaching black at alpha 0x2B, about 17% opacity.
                        val gradient = Brush.verticalGradient(
                            // 0.3F - This makes the gradient kick in sooner so that the content under the shadow
                            // is mostly obscured
                            0.3F to Color(0x00000000), 1f to Color(0x2B000000)
                        )
                        // The content is drawn first, so the multiplied gradient darkens the
                        // buttons as well as the surface behind them.
                        drawContent()
                        drawRect(
                            gradient,
                            blendMode = BlendMode.Multiply
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                MyHomeRegisterStickyButtons(
                    modifier = Modifier
                        .padding(horizontal = contentPadding),
                    pagerState = pagerState,
                    expanded = showKeyboard.value,
                    onContinue = OnStepButtonClick(fragment, coroutineScope, showKeyboard, pagerState, scrollState),
                    onPrevious = OnStepChanged(coroutineScope, showKeyboard, pagerState, scrollState),
                )
            }
        }

        // Show a snackbar if saving the home failed
        if (showSaveError.value) {
            // Read during composition because stringResource cannot be called inside the
            // LaunchedEffect block.
            val saveHomeErrorMessage = stringResource(R.string.my_home_save_home_error)
            // Keyed on Unit, so it runs once each time the flag turns true; it starts again only
            // if the flag drops to false and later rises.
            LaunchedEffect(Unit) {
                ShowDeleteErrorSnackbarEffect(fragment, snackbarHostState, saveHomeErrorMessage).invoke(this)
                // The invoke call returns as soon as the snackbar job is launched, so the flag is
                // reset without waiting for the snackbar to finish.
                viewModel.resetSaveHomeErrorState()
            }
        }
    }
}
