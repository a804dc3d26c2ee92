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
import androidx.compose.ui.draw.drawBehind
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
 * Edit flow laid out as three pager steps under a header image, with a sticky button panel and a
 * snackbar for save errors.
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
        // Page count comes from PageCountSupplier (always 3), matching the indices 0..2 handled
        // below.
        val pagerState = rememberPagerState(
            pageCount = PageCountSupplier,
            initialPage = 0
        )

        val deleteAnimation = remember { mutableIntStateOf(-1) }

        val noDeedNbrCheckState = remember { mutableStateOf(true) }

        val animationScope = rememberCoroutineScope()

        val isSaveHomeErrorShown by fragment.viewModel.showSaveHomeError
            .collectAsStateWithLifecycle()

        // Each branch's effect starts when its page becomes current, so the step's prefill
        // tracking runs on entering that page and is cancelled on leaving it.
        when (pagerState.currentPage) {
            0 -> {
                LaunchedEffect(deleteAnimation.intValue != 0) {
                    prefilledTrackingCoroutine(fragment = fragment)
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
            // The 104dp bottom padding exceeds the 88dp sticky panel, so the end of the form can
            // scroll clear of it.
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

                // User swiping is disabled so pages change only through the sticky buttons, which
                // reset validation state before moving.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = contentPadding),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false
                ) { index ->
                    when (index) {
                        0 -> StepOneContentHost(
                            fragment = fragment
                        )
                        1 -> StepTwoContentHost(
                            fragment = fragment
                        )
                        2 -> StepThreeContentHost(
                            fragment = fragment
                        )
                    }
                }
            }

            // The panel is hidden while the keyboard is shown, leaving the space to the focused
            // field.
            if (!keyboardState.value) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            color = MaterialTheme.colorScheme.background
                        )
                        .drawBehind(
                            PanelBackgroundDrawer
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    MyHomeRegisterStickyButtons(
                        modifier = Modifier
                            .padding(horizontal = contentPadding),
                        pagerState = pagerState,
                        noDeedNbrCheck = noDeedNbrCheckState.value,
                        clickHandler = object : Function1<MyHomeEditStep, Unit> {
                            override fun invoke(currentStep: MyHomeEditStep) {
                                when (currentStep) {
                                    MyHomeEditStep.STEP_ONE -> {
                                        // The validated flag is cleared before leaving step one.
                                        fragment.viewModel.priceContentValidator.setIsFormValidated(
                                            false
                                        )
                                        // The 50ms pause gives the new page time to compose before
                                        // the column scrolls back to the top; the shared scroll
                                        // state would otherwise keep the previous page's offset.
                                        animationScope.launch {
                                            pagerState.scrollToPage(pagerState.currentPage + 1)
                                            delay(50)
                                            scrollState.scrollTo(0)
                                        }
                                    }
                                    MyHomeEditStep.STEP_TWO -> {
                                        fragment.viewModel.deedNbrContentValidator.setIsFormValidated(
                                            false
                                        )
                                        animationScope.launch {
                                            pagerState.scrollToPage(pagerState.currentPage + 1)
                                            delay(50)
                                            scrollState.scrollTo(0)
                                        }
                                    }
                                    MyHomeEditStep.STEP_THREE -> {
                                        fragment.saveHouse()
                                    }
                                }
                            }
                        },
                        pageChangeHandler = object : Function2<Int, MyHomeEditStep, Unit> {
                            override fun invoke(position: Int, step: MyHomeEditStep) {
                                // Jumping to a step through the indicator turns the deed number
                                // check flag back on.
                                noDeedNbrCheckState.value = true
                                animationScope.launch {
                                    pagerState.scrollToPage(page = position)
                                    delay(50)
                                    scrollState.scrollTo(0)
                                }
                            }
                        }
                    )
                }
            }

            // The message is read here because stringResource can only be called in composition,
            // not inside the effect.
            if (isSaveHomeErrorShown) {
                val message = stringResource(id = R.string.my_home_delete_home_error)
                LaunchedEffect(Unit) {
                    // Launched on the controller's scope rather than the effect's, because
                    // resetting the flag removes this branch on the next recomposition, which
                    // cancels the effect and would otherwise cancel the snackbar too.
                    fragment.snackbarController.coroutineScope.launch {
                        fragment.snackbarController.showSnackbar(
                            snackbarHostState = snackbarHostState,
                            message = message
                        )
                    }
                }
                // Clearing the flag makes each error show its snackbar once.
                fragment.viewModel.resetSaveHomeErrorState()
            }
        }
    }
}
