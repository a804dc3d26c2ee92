/*
 * Composes the three-page home editing screen: a scrolling column with an image, a page indicator
 * and a pager that cannot be swiped, plus a sticky bottom button bar that drives page changes. The
 * pager and scroll states are created here and handed to the continue and previous handlers, so
 * they can move pages and scroll together. A tracking effect fires as each page becomes current. A
 * view-model error flag shows a snackbar once, then is reset.
 */
package se.torlenor.android.myhome.ui.edit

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
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import resources.R

import se.torlenor.android.common_compose.components.indicator.PagerIndicator
import se.torlenor.android.myhome.ui.register.MyHomeRegisterImage
import se.torlenor.android.myhome.ui.register.MyHomeRegisterStickyButtons

/**
 * Holds the fragment, keyboard visibility, horizontal padding and snackbar host used by invoke;
 * state that must survive recomposition is remembered inside invoke.
 */
@Stable
@OptIn(ExperimentalFoundationApi::class)
internal class MyHomeEditContent(
    private val fragment: MyHomeEditFragment,
    private val keyboardState: State<Boolean>,
    private val contentPadding: Dp,
    private val snackbarHostState: SnackbarHostState
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        val scrollState = rememberScrollState()
        // The page count comes from PageCountSupplier, so the pager has three pages and starts on
        // page 0.
        val pagerState = rememberPagerState(
            pageCount = PageCountSupplier,
            initialPage = 0
        )

        // Starts at -1, which differs from every page index, so each tracking key below stays true
        // while it holds.
        val deleteAnimation = remember { mutableIntStateOf(-1) }

        val noDeedNbrCheckState = remember { mutableStateOf(true) }

        val animationScope = rememberCoroutineScope()

        val isSaveHomeErrorShown by fragment.viewModel.showSaveHomeError
            .collectAsStateWithLifecycle()

        // Only the branch for the current page is composed, so moving to another page drops the
        // old effect and launches that page's tracking once; any page outside 0..2 runs none.
        when (pagerState.currentPage) {
            0 -> {
                LaunchedEffect(deleteAnimation.intValue != 0) {
                    PrefilledTrackingCoroutine(fragment = fragment)
                }
            }
            1 -> {
                LaunchedEffect(deleteAnimation.intValue != 1) {
                    step2PrefilledTracking(fragment = fragment)
                }
            }
            2 -> {
                LaunchedEffect(deleteAnimation.intValue != 2) {
                    step3PrefilledTracking(fragment = fragment)
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The bottom padding leaves room so the last content can scroll above the 88.dp sticky
            // bar overlaid at the bottom of the Box.
            Column(
                modifier = Modifier
                    .imePadding()
                    .verticalScroll(scrollState)
                    .padding(bottom = 104.dp)
            ) {
                MyHomeRegisterImage()

                PagerIndicator(
                    pagerState,
                    modifier = Modifier.padding(horizontal = contentPadding),
                )

                // Swiping is disabled, so pages change only through the sticky buttons' handlers.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = contentPadding),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false
                ) { index ->
                    // This flow's three steps: address, housing type and details.
                    HorizontalPagerContent(fragment)(this, index)
                }
            }

            // The sticky bar is left out of composition while keyboardState is true, so the
            // continue and previous buttons are unavailable then.
            if (!keyboardState.value) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            color = MaterialTheme.colorScheme.background
                        )
                        .drawWithContent(
                            BottomLineDrawer
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Both handlers get the same pager, scroll and check states as the content, so
                    // a press can change the page, the scroll position and the expanded flag shown
                    // here.
                    MyHomeRegisterStickyButtons(
                        modifier = Modifier
                            .padding(horizontal = contentPadding),
                        pagerState = pagerState,
                        expanded = noDeedNbrCheckState.value,
                        onContinue = StepButtonClickHandler(fragment, animationScope, noDeedNbrCheckState, pagerState, scrollState),
                        onPrevious = StepPageChangeHandler(animationScope, noDeedNbrCheckState, pagerState, scrollState),
                    )
                }
            }

            if (isSaveHomeErrorShown) {
                // The string is resolved here because stringResource can only be called during
                // composition, not inside the effect.
                val message = stringResource(id = R.string.my_home_save_home_error)
                LaunchedEffect(Unit) {
                    // Showing runs in the controller's own scope, so the reset below does not wait
                    // on the snackbar call.
                    fragment.snackbarController.coroutineScope().launch {
                        fragment.snackbarController.showSnackbar(
                            snackbarHostState = snackbarHostState,
                            message = message
                        )
                    }
                    // Resetting the flag removes this branch; a later error composes it again and
                    // the Unit-keyed effect runs anew, so each error shows one snackbar.
                    fragment.viewModel.resetSaveHomeErrorState()
                }
            }
        }
    }
}
