/*
 * Drives the step button of a three-page registration pager. It checks the current step through
 * the fragment's view model and logs either a completion event or an empty-field event to the
 * fragment's ga4tracker. Steps 0 and 1 then animate the pager forward, and every other step index
 * submits the registration. The pager state, the scroll state and the expanded flag belong to the
 * composable that creates this handler, and OnStepChanged also writes to them.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import se.torlenor.android.myhome.model.toHousingForm

/**
 * Implements Function2 so an instance can be passed wherever an (Int, String) -> Unit lambda is
 * expected. The step index is zero-based here, while OnStepChanged receives a one-based step.
 */
internal class OnStepButtonClick(
    val fragment: MyHomeRegisterFragment,
    val scope: CoroutineScope,
    val isPageExpanded: MutableState<Boolean>,
    val pagerState: PagerState,
    val scrollState: ScrollState,
):
    Function2<Int, String, Unit> {
    override fun invoke(stepIndex: Int, buttonName: String) {
        when (stepIndex) {
            0 -> {
                if (fragment.viewModel.isStep1Valid()) {
                    fragment.ga4tracker.trackStep1Completed(buttonName, true)
                    scope.launch {
                        // Both animations run in order in one coroutine, so the scroll back to the
                        // top starts only after the page change finishes.
                        pagerState.animateScrollToPage(page = 1)
                        scrollState.animateScrollTo(0)
                    }
                    // This assignment sits outside the launch, so the page collapses at once
                    // rather than after the animation. OnStepChanged sets it back to true when the
                    // user returns to step 1.
                    isPageExpanded.value = false
                } else {
                    fragment.ga4tracker.trackEmptyFields(
                        0,
                        showStreetError = fragment.viewModel.showStreetError.value.isPresent,
                        showStreetNumberError = fragment.viewModel.showStreetNumberError.value.isPresent,
                        showPostalCodeError = fragment.viewModel.showPostalCodeError.value.isPresent,
                    )
                }
            }

            1 -> {
                // Unlike steps 0 and 2, a failed check here logs no event and changes no state.
                if (fragment.viewModel.isStep2Valid()) {
                    fragment.ga4tracker.trackStep2Completed(
                        buttonName,
                        true,
                        fragment.viewModel.housingType.value.toHousingForm()
                    )
                    scope.launch {
                        pagerState.animateScrollToPage(page = 2)
                    }
                }
            }

            else -> {
                // This branch handles index 2 and also any other value outside 0 and 1.
                if (fragment.viewModel.isStep3Valid()) {
                    // Each field is parsed and turned back into a string, so text that does not
                    // parse is sent as null. For example, "3" rooms is sent as "3.0", and a
                    // construction year of "19a0" is sent as null.
                    fragment.ga4tracker.trackStep3Completed(
                        buttonName,
                        true,
                        fragment.viewModel.housingType.value.toHousingForm(),
                        totalRooms = fragment.viewModel.totalRooms.value.toDoubleOrNull()?.toString(),
                        totalArea = fragment.viewModel.totalArea.value.toDoubleOrNull()?.toString(),
                        constructionYear = fragment.viewModel.constructionYear.value.toIntOrNull()?.toString(),
                        monthlyFee = fragment.viewModel.monthlyFee.value.toIntOrNull()?.toString(),
                        apartmentNumber = fragment.viewModel.apartmentNumber.value.toIntOrNull()?.toString(),
                        landArea = fragment.viewModel.landArea.value.toIntOrNull()?.toString(),
                        supplementalArea = fragment.viewModel.supplementalArea.value.toDoubleOrNull()?.toString()
                    )
                    fragment.ga4tracker.trackMyHomeSubmitted(
                        true,
                        fragment.viewModel.housingType.value.toHousingForm()
                    )
                    // Registration starts only after both tracking calls have run.
                    fragment.viewModel.registerMyHome()
                } else {
                    // The first argument is the step index, 2, matching the 0 used for the first
                    // step.
                    fragment.ga4tracker.trackEmptyFields(
                        2,
                        showTotalRooms = fragment.viewModel.showTotalRoomsError.value.isPresent,
                        showTotalArea = fragment.viewModel.showTotalAreaError.value.isPresent,
                        showConstructionYear = fragment.viewModel.showConstructionYearError.value.isPresent,
                        showMonthlyFee = fragment.viewModel.showMonthlyFeeError.value.isPresent,
                        showApartmentNumberError = fragment.viewModel.showApartmentNumberError.value.isPresent,
                        showSupplementalArea = fragment.viewModel.showSupplementalAreaError.value.isPresent,
                        showLandArea = fragment.viewModel.showLandAreaError.value.isPresent
                    )
                }
            }
        }
    }
}
