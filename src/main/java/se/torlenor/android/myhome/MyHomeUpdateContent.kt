/*
 * Drives a three-page home-details form shown in a horizontal pager, with a sticky button bar at
 * the bottom that validates the current page, reports analytics and moves between pages. The
 * activity's view model supplies fetch status, field values, validation and error flags; this
 * composable turns them into loading state, page jumps and snackbars. Page changes happen only in
 * code: after step 0 either directly or, when prefill applies, once fetching completes; after step
 * 1 with a half-second delay. The last step either saves the home or opens the login page, and a
 * save error raises a snackbar that is then cleared in the view model.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.nullIfBlank
import se.torlenor.android.myhome.ui.update.MyHomeRegisterStickyButtons
import se.torlenor.android.myhome.viewmodel.MyHomeUpdateViewModel
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.indicator.PagerIndicator
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.R.string as StringRes2

/**
 * Holds what the form needs from its host; isLoading is shared with the caller, and this class
 * writes it from the fetch status, while keyboardState is only read.
 */
class MyHomeUpdateContent(
    private val activity: MyHomeUpdateActivity,
    private val isLoading: MutableState<Boolean>,
    private val keyboardState: State<Boolean>,
    private val contentPadding: Dp,
    private val isLoggedIn: Boolean,
    private val scope: CoroutineScope,
    private val errorMessage: String,
    private val snackbarHostState: SnackbarHostState
) {
    /**
     * Being an invoke operator, an instance can be called like a composable function, taking the
     * scaffold padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val scrollState = rememberScrollState()
        // The page count lambda always returns 3, so pages run from 0 to 2 and match the step
        // numbers the sticky buttons report.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { 3 })
        // Starts at -1 and is only read here, as the key of the page-view effects.
        val step = remember { mutableIntStateOf(-1) }
        // Passed to the sticky buttons as isExpanded; navigation sets it false and a completed
        // fetch sets it back to true.
        val isStickyVisible = remember { mutableStateOf(true) }
        // Tied to this composition, so button-driven page moves are cancelled if the content
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Delegated with by, so reading the flag in the error block below recomposes when the view
        // model flips it.
        val showSaveHomeError: Boolean by activity.viewModel.showSaveHomeError.collectAsStateWithLifecycle()

        // Each page reports being shown once its effect key settles.
        when (pagerState.currentPage) {
            // Each branch holds its own effect, so a change of currentPage drops the old effect
            // and starts the new one, firing that step's tracker again.
            0 -> LaunchedEffect(step.intValue != 0) { activity.ga4tracker.trackStep1Viewed() }
            1 -> LaunchedEffect(step.intValue != 1) { activity.ga4tracker.trackStep2Viewed() }
            2 -> LaunchedEffect(step.intValue != 2) { activity.ga4tracker.trackStep3Viewed() }
        }

        // isLoading is written during composition, so the sticky buttons below see the current
        // fetch state on every recomposition.
        when (activity.viewModel.fetchingStatus.collectAsStateWithLifecycle().value) {
            MyHomeUpdateViewModel.FetchingStatus.INITIAL -> isLoading.value = false
            MyHomeUpdateViewModel.FetchingStatus.FETCHING -> isLoading.value = true
            MyHomeUpdateViewModel.FetchingStatus.COMPLETE -> {
                isLoading.value = false
                // Keyed on Unit, this runs once each time the status enters COMPLETE, moving from
                // step 0 to step 1 after the housing unit list has been fetched.
                LaunchedEffect(Unit) {
                    isStickyVisible.value = true
                    pagerState.scrollToPage(page = 1)
                    scrollState.animateScrollTo(0)
                }
            }
        }

        // The scrolling form sits underneath and the sticky bar is drawn over its bottom edge
        // inside the same Box.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            Column(
                modifier = Modifier
                    .imePadding()
                    .verticalScroll(scrollState)
                    .padding(bottom = 104.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ComponentSpacers.Spacer()
                PagerIndicator(pagerState, modifier = Modifier.padding(horizontal = contentPadding))
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.wrapContentHeight().padding(horizontal = contentPadding),
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = false,
                    pageContent = { page -> with(MyHomeUpdatePage(activity)) { PageContent(page) } }
                )
            }
            // The bar is left out while the keyboard is shown, giving the form the full height.
            if (!keyboardState.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                        .align(Alignment.BottomCenter)
                        .background(NestTheme.colors.background.primary)
                        .drawWithContent {
                            // Drawing the content first puts the separator over the background,
                            // not under it.
                            drawContent()
                            // A full-width half-transparent gray line at the top edge; on a
                            // density of 2 its 2 dp height is 4 px.
                            drawRect(
                                color = Color.Gray,
                                topLeft = Offset(0f, .5f),
                                size = Size(size.width, 2.dp.toPx()),
                                alpha = .5f
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    MyHomeRegisterStickyButtons(
                        modifier = Modifier.padding(horizontal = contentPadding),
                        pagerState = pagerState,
                        isExpanded = isStickyVisible.value,
                        isLoggedIn = isLoggedIn,
                        isLoading = isLoading.value,
                        onContinue = { step, buttonName ->
                            when (step) {
                                0 -> {
                                    if (activity.viewModel.isStep1Valid()) {
                                        activity.ga4tracker.trackStep1Completed(buttonName, true)
                                        // With prefill on during registration, the page is not
                                        // changed here; it moves to step 1 through the COMPLETE
                                        // branch above once getHousingUnitList finishes.
                                        if (activity.viewModel.isRegistrationPage && activity.remoteConfigManager.usePrefillHomeDataFeature()) {
                                            activity.viewModel.getHousingUnitList()
                                        } else {
                                            coroutineScope.launch {
                                                isStickyVisible.value = false
                                                pagerState.scrollToPage(page = 1)
                                                scrollState.animateScrollTo(0)
                                            }
                                        }
                                    } else {
                                        // The Optional error flags tell which address fields
                                        // failed, so the report names only those.
                                        activity.ga4tracker.trackEmptyFields(
                                            emptyFieldsStep = 0,
                                            showStreetError = activity.viewModel.showStreetError.value.isPresent,
                                            showStreetNumberError = activity.viewModel.showStreetNumberError.value.isPresent,
                                            showPostalCodeError = activity.viewModel.showPostalCodeError.value.isPresent
                                        )
                                    }
                                }

                                1 -> {
                                    if (activity.viewModel.isStep2Valid()) {
                                        activity.ga4tracker.trackStep2Completed(
                                            buttonName,
                                            true,
                                            activity.viewModel.housingForm.value,
                                            activity.viewModel.apartmentNumber.value.nullIfBlank()
                                        )
                                        // Prefill starts before the move to step 3, so the fields
                                        // can be filled while the delayed scroll runs.
                                        if (activity.viewModel.isRegistrationPage && activity.remoteConfigManager.usePrefillHomeDataFeature()) {
                                            activity.viewModel.prefillHomeData()
                                        }
                                        coroutineScope.launch {
                                            // Waits 500 ms before showing step 3; step 0 to step 1
                                            // without prefill has no such delay.
                                            delay(500)
                                            pagerState.scrollToPage(2)
                                        }
                                    } else {
                                        // Only an apartment number error is reported for this
                                        // step; other failures of isStep2Valid are not tracked.
                                        if (activity.viewModel.showApartmentNumberError.value.isPresent) {
                                            activity.ga4tracker.trackEmptyFields(
                                                emptyFieldsStep = 1,
                                                showApartmentNumberError = true
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    if (activity.viewModel.isStep3Valid()) {
                                        activity.ga4tracker.trackStep3Completed(
                                            buttonName,
                                            true,
                                            activity.viewModel.housingForm.value,
                                            activity.viewModel.totalRooms.value.nullIfBlank(),
                                            activity.viewModel.totalArea.value.nullIfBlank(),
                                            activity.viewModel.constructionYear.value.nullIfBlank(),
                                            activity.viewModel.monthlyFee.value.nullIfBlank(),
                                            landArea = activity.viewModel.landArea.value.nullIfBlank(),
                                            supplementalArea = activity.viewModel.supplementalArea.value.nullIfBlank(),
                                            hasHomeCondition = activity.viewModel.homeCondition.value.kitchen != null || activity.viewModel.homeCondition.value.bathroom != null || activity.viewModel.homeCondition.value.otherRooms != null
                                        )
                                        activity.ga4tracker.trackMyHomeSubmitted(true, activity.viewModel.housingForm.value)
                                        // Without login the home is not saved here; the callback
                                        // handed to openLoginPage shows errorMessage through the
                                        // host's scope rather than this composition's.
                                        if (isLoggedIn) {
                                            activity.viewModel.updateMyHome()
                                        } else {
                                            activity.openLoginPage {
                                                scope.launch { snackbarHostState.showSnackbar(errorMessage) }
                                            }
                                        }
                                    } else {
                                        activity.ga4tracker.trackEmptyFields(
                                            emptyFieldsStep = 2,
                                            showTotalRooms = activity.viewModel.showTotalRoomsError.value.isPresent,
                                            showTotalArea = activity.viewModel.showTotalAreaError.value.isPresent,
                                            showConstructionYear = activity.viewModel.showConstructionYearError.value.isPresent,
                                            showMonthlyFee = activity.viewModel.showMonthlyFeeError.value.isPresent,
                                            showLandArea = activity.viewModel.showLandAreaError.value.isPresent,
                                            showSupplementalArea = activity.viewModel.showSupplementalAreaError.value.isPresent
                                        )
                                    }
                                }
                            }
                        },
                        onPrevious = { step ->
                            when (step) {
                                1 -> {
                                    coroutineScope.launch {
                                        isStickyVisible.value = false
                                        // Hides the expanded bar first and then waits 500 ms
                                        // before returning to step 1's predecessor page.
                                        delay(500)
                                        pagerState.scrollToPage(page = 0)
                                        scrollState.animateScrollTo(0)
                                    }
                                }

                                2 -> {
                                    coroutineScope.launch {
                                        delay(500)
                                        pagerState.scrollToPage(page = 1)
                                        scrollState.animateScrollTo(0)
                                    }
                                }
                            }
                        }
                    )
                }
            }
            if (showSaveHomeError) {
                // Resolved here because stringResource is composable and cannot be called inside
                // the effect's coroutine.
                val message = stringResource(StringRes2.my_home_save_home_error)
                // Keyed on Unit, it runs once for each time showSaveHomeError becomes true;
                // showSnackbar suspends until the snackbar is dismissed or times out.
                LaunchedEffect(Unit) {
                    snackbarHostState.showSnackbar(message)
                    // Cleared once the snackbar is gone, so a later error raises it again and
                    // shows another snackbar.
                    activity.viewModel.resetSaveHomeErrorState()
                }
            }
        }
    }
}
