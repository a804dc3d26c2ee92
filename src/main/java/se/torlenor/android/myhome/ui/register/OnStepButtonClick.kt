package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import se.torlenor.android.common.kotlin.extensions.toNumberOrNull

/**
 * Handles step button clicks. stepIndex is zero-based, and any index other than 0 or 1 is treated
 * as the final step.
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
                    fragment.ga4tracker.trackStep1(buttonName, true)
                    // Moves the pager first, then resets the scroll to the top so the next page
                    // opens unscrolled.
                    scope.launch {
                        pagerState.animateScrollToPage(page = 1)
                        scrollState.animateScrollTo(0)
                    }
                    // This runs before the launched animation finishes, because launch does not
                    // wait for it.
                    isPageExpanded.value = false
                } else {
                    fragment.ga4tracker.trackValidationErrors(
                        0,
                        streetNameError = fragment.viewModel.showStreetError.value.isPresent,
                        streetNumberError = fragment.viewModel.showStreetNumberError.value.isPresent,
                        postalCodeError = fragment.viewModel.showPostalCodeError.value.isPresent,
                    )
                }
            }

            // An invalid step 2 sends no validation-error event, unlike steps 1 and 3.
            1 -> {
                if (fragment.viewModel.isStep2Valid()) {
                    fragment.ga4tracker.trackStep2(
                        buttonName,
                        true,
                        fragment.viewModel.housingType.value
                    )
                    scope.launch {
                        pagerState.animateScrollToPage(page = 2)
                    }
                }
            }

            else -> {
                if (fragment.viewModel.isStep3Valid()) {
                    // Each field is sent as null when its text does not parse as a number.
                    fragment.ga4tracker.trackStep3Submit(
                        buttonName,
                        true,
                        fragment.viewModel.housingType.value,
                        fragment.viewModel.totalRooms.value.toNumberOrNull(),
                        fragment.viewModel.totalArea.value.toNumberOrNull(),
                        fragment.viewModel.constructionYear.value.toNumberOrNull(),
                        fragment.viewModel.monthlyFee.value.toNumberOrNull(),
                        fragment.viewModel.apartmentNumber.value.toNumberOrNull(),
                        fragment.viewModel.landArea.value.toNumberOrNull(),
                        fragment.viewModel.supplementalArea.value.toNumberOrNull()
                    )
                    fragment.ga4tracker.trackRegistration(
                        true,
                        fragment.viewModel.housingType.value
                    )
                    // Registration starts only after both tracking calls have returned.
                    fragment.viewModel.registerMyHome()
                } else {
                    // The 2 is the zero-based index of the final step.
                    fragment.ga4tracker.trackValidationErrors(
                        2,
                        totalRoomsError = fragment.viewModel.showTotalRoomsError.value.isPresent,
                        totalAreaError = fragment.viewModel.showTotalAreaError.value.isPresent,
                        constructionYearError = fragment.viewModel.showConstructionYearError.value.isPresent,
                        monthlyFeeError = fragment.viewModel.showMonthlyFeeError.value.isPresent,
                        apartmentNumberError = fragment.viewModel.showApartmentNumberError.value.isPresent,
                        supplementalAreaError = fragment.viewModel.showSupplementalAreaError.value.isPresent,
                        landAreaError = fragment.viewModel.showLandAreaError.value.isPresent
                    )
                }
            }
        }
    }
}
