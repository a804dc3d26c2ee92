/*
 * Builds the Compose screen for a three-page registration flow. A scaffold holds the top bar and
 * snackbar host, a scrolling column with header, page indicator and pager, and a bottom navigation
 * bar laid over it while steps are not hidden. Navigation callbacks share one coroutine scope, the
 * pager state, the scroll state and a first-step flag, so moving to a page also scrolls the column
 * back to the top. A delete-home error flag from the fragment's view model shows a snackbar and is
 * then cleared.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import header.StepsHeader
import indicator.StepsPagerIndicator
import kotlinx.coroutines.launch
import navigation.StepsNavigation
import se.torlenor.android.R
import state.LocalExitFlagHolder
import kotlin.Unit

/**
 * All state this content reads comes through the fragment: the exit dialog, the steps view model
 * and the snackbar handler.
 */
internal class RegisterStepsContent(
    private val fragment: MyHomeRegisterStepsFragment
) {

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    operator fun invoke() {
        // While this exit flag is true the bottom navigation bar is not composed, leaving only the
        // header, indicator and pager.
        val stepsHidden by LocalExitFlagHolder.current
        val snackbarHostState = remember { SnackbarHostState() }
        // The same state object goes to the top bar and to the exit dialog, so both work on one
        // visibility value that survives recomposition.
        val showExitDialog = remember { mutableStateOf(false) }

        fragment.ExitDialog(isDialogVisible = showExitDialog)

        Scaffold(
            topBar = RegisterStepsTopBar(showExitDialog),
            snackbarHost = RegisterStepsSnackbar(snackbarHostState),
            containerColor = MaterialTheme.colorScheme.background
        ) { innerPadding ->
            val scrollState = rememberScrollState()
            // The count is fixed at three, so valid page indexes are 0, 1 and 2.
            val pagerState = rememberPagerState(pageCount = { 3 })
            // Starts true and is shared by the navigation bar and the page-change handler, so both
            // read and write the same first-step value.
            val isFirstStep = remember { mutableStateOf(true) }
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The 104 dp bottom padding is 16 dp more than the 88 dp bar drawn over this
                // column, so the last content can scroll clear of the bar.
                Column(
                    modifier = Modifier
                        .imePadding()
                        .verticalScroll(scrollState)
                        .padding(bottom = 104.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    StepsHeader()
                    StepsPagerIndicator(pagerState = pagerState)

                    // Pages are changed only through the step navigation, not by swiping
                    HorizontalPager(
                        modifier = Modifier.wrapContentHeight(),
                        state = pagerState,
                        verticalAlignment = Alignment.Top,
                        userScrollEnabled = false,
                        pageContent = HorizontalPagerContent(fragment = fragment)
                    )
                }
                // The bar sits on top of the column at the bottom; its opaque background hides
                // content scrolled beneath it.
                if (!stepsHidden) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(88.dp)
                            .align(Alignment.BottomCenter)
                            .background(MaterialTheme.colorScheme.background)
                            .drawWithContent { GradientBorderDrawer.drawBorderOverlay(this) },
                        contentAlignment = Alignment.Center
                    ) {
                        StepsNavigation(
                            pagerState = pagerState,
                            isFirstStep = isFirstStep,
                            gotoPage = PageChangeHandler(
                                fragment = fragment,
                                coroutineScope = coroutineScope,
                                isFirstStep = isFirstStep,
                                pagerState = pagerState,
                                scrollState = scrollState
                            ),
                            gotoStep = { page ->
                                when (page) {
                                    // Steps are numbered from one: step 1 opens page 0 and step 2
                                    // opens page 1, and any other value does nothing. Inside each
                                    // coroutine the pager animation finishes before the column
                                    // scrolls to the top, while the first-step flag here is set at
                                    // once, before either animation ends.
                                    1 -> {
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(0)
                                            scrollState.animateScrollTo(0)
                                        }
                                        isFirstStep.value = true
                                    }

                                    2 -> coroutineScope.launch {
                                        pagerState.animateScrollToPage(1)
                                        scrollState.animateScrollTo(0)
                                    }
                                }
                            }
                        )
                    }
                }

                // Collecting the flow as state recomposes this block whenever the error flag
                // changes.
                val stepsError by fragment.stepsViewModel.deleteHomeError.collectAsState()
                if (stepsError) {
                    val snackbarMessage = stringResource(R.string.my_home_delete_home_error)
                    // The snackbar is launched in the handler's own scope, so it is not cancelled
                    // when this effect leaves composition once the flag has been cleared.
                    LaunchedEffect(Unit) {
                        fragment.snackbarHandler.scope.launch {
                            fragment.snackbarHandler.showSnackbar(
                                snackbarHostState = snackbarHostState,
                                message = snackbarMessage
                            )
                        }
                    }
                    // Resetting the flag here means the next recomposition drops this branch, so
                    // each error raised shows the snackbar once.
                    fragment.stepsViewModel.clearError()
                }
            }
        }
    }
}
