/*
 * Handles the forward button of a three-page edit pager, keyed by the current page index. Each
 * branch asks the fragment's view model whether its step is valid. On success it records a
 * completion event with ga4tracker, then either animates the pager to the next page in the given
 * scope or, on the last step, submits through updateMyHome. On failure, steps 0 and 2 record which
 * field error flags are present, while step 1 does nothing. The step-1 error flag it clears is set
 * back to true by StepPageChangeHandler when going back to step 1.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.myhome.model.toHousingForm

/**
 * Implementing (Int, String) -> Unit lets an instance be passed wherever a two-argument click
 * lambda is expected.
 */
internal class StepButtonClickHandler(
    private val fragment: MyHomeEditFragment,
    private val scope: CoroutineScope,
    private val showStep1Errors: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) : (Int, String) -> Unit {
    /**
     * index is the zero-based page the button sits on, and buttonName is only forwarded to the
     * tracking calls.
     */
    override fun invoke(index: Int, buttonName: String) {
        when (index) {
            0 -> {
                if (fragment.viewModel.isStep1Valid()) {
                    fragment.ga4tracker.trackStep1Completed(buttonName, true)
                    // Inside one coroutine the pager animation finishes before the scroll resets
                    // to the top, so the new page opens at its start.
                    scope.launch {
                        pagerState.animateScrollToPage(1)
                        scrollState.animateScrollTo(0)
                    }
                    // This runs at once, without waiting for the launched animation, so step-1
                    // errors are hidden as soon as the step passes.
                    showStep1Errors.value = false
                } else {
                    // Each error state is an Optional, and isPresent reports whether that field's
                    // error is currently showing.
                    fragment.ga4tracker.trackEmptyFields(
                        emptyFieldsStep = 0,
                        showStreetError = fragment.viewModel.showStreetError.value.isPresent,
                        showStreetNumberError = fragment.viewModel.showStreetNumberError.value.isPresent,
                        showPostalCodeError = fragment.viewModel.showPostalCodeError.value.isPresent,
                    )
                }
            }
            1 -> {
                // If step 2 is invalid, nothing is tracked and the pager stays on page 1.
                if (fragment.viewModel.isStep2Valid()) {
                    fragment.ga4tracker.trackStep2Completed(buttonName, true, fragment.viewModel.housingType.value.toHousingForm())
                    scope.launch {
                        pagerState.animateScrollToPage(2)
                    }
                }
            }
            else -> {
                // The else branch handles index 2 and also any other index, so for example index 5
                // would also validate and submit step 3.
                if (fragment.viewModel.isStep3Valid()) {
                    fragment.ga4tracker.trackStep3Completed(
                        buttonName,
                        true,
                        fragment.viewModel.housingType.value.toHousingForm(),
                        totalRooms = fragment.viewModel.totalRooms.value.ifEmpty { null },
                        totalArea = fragment.viewModel.totalArea.value.ifEmpty { null },
                        constructionYear = fragment.viewModel.constructionYear.value.ifEmpty { null },
                        monthlyFee = fragment.viewModel.monthlyFee.value.ifEmpty { null },
                        apartmentNumber = fragment.viewModel.apartmentNumber.value.ifEmpty { null },
                        landArea = fragment.viewModel.landArea.value.ifEmpty { null },
                        supplementalArea = fragment.viewModel.supplementalArea.value.ifEmpty { null },
                    )
                    // The submit event is tracked before updateMyHome is called, so it is recorded
                    // whatever the update later does.
                    fragment.ga4tracker.trackMyHomeSubmitted(true, fragment.viewModel.housingType.value.toHousingForm())
                    fragment.viewModel.updateMyHome()
                } else {
                    // emptyFieldsStep uses the same zero-based numbering as index, so the third
                    // step is 2.
                    fragment.ga4tracker.trackEmptyFields(
                        emptyFieldsStep = 2,
                        showTotalRooms = fragment.viewModel.showTotalRoomsError.value.isPresent,
                        showTotalArea = fragment.viewModel.showTotalAreaError.value.isPresent,
                        showConstructionYear = fragment.viewModel.showConstructionYearError.value.isPresent,
                        showMonthlyFee = fragment.viewModel.showMonthlyFeeError.value.isPresent,
                        showApartmentNumberError = fragment.viewModel.showApartmentNumberError.value.isPresent,
                        showSupplementalArea = fragment.viewModel.showSupplementalAreaError.value.isPresent,
                        showLandArea = fragment.viewModel.showLandAreaError.value.isPresent,
                    )
                }
            }
        }
    }
}
