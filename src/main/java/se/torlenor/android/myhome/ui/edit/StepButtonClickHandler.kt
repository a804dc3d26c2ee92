package se.torlenor.android.myhome.ui.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.nullIfEmpty

/**
 * Click handler for the step buttons. The index is the zero-based page the button sits on. Every
 * index other than 0 and 1 is treated as the final step. Tracking always reports isLoggedIn =
 * false.
 */
internal class StepButtonClickHandler(
    private val fragment: MyHomeEditFragment,
    private val scope: CoroutineScope,
    private val showStep1Errors: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, buttonName: String) {
        when (index) {
            0 -> {
                if (fragment.viewModel.isStep1Valid()) {
                    fragment.ga4tracker.trackStep1Click(
                        clickSource = buttonName,
                        isLoggedIn = false,
                    )
                    // The inner scroll resets only after the page animation finishes, because both
                    // calls run in order in one coroutine.
                    scope.launch {
                        pagerState.animateScrollToPage(1)
                        scrollState.animateScrollTo(0)
                    }
                    // This is cleared at once, before the animation runs, so step 1 errors are
                    // hidden when the user returns to that page.
                    showStep1Errors.value = false
                } else {
                    // Records which step 1 errors are showing. Nothing else changes, so the pager
                    // stays on page 0.
                    fragment.ga4tracker.trackStepValidationErrors(
                        stepNumber = 0,
                        streetErrorVisible = fragment.viewModel.showStreetError.value.isPresent,
                        streetNumberErrorVisible = fragment.viewModel.showStreetNumberError.value.isPresent,
                        postalCodeErrorVisible = fragment.viewModel.showPostalCodeError.value.isPresent,
                    )
                }
            }
            1 -> {
                // An invalid step 2 does nothing here: no page change and no validation tracking.
                if (fragment.viewModel.isStep2Valid()) {
                    fragment.ga4tracker.trackStep2Click(
                        clickSource = buttonName,
                        isLoggedIn = false,
                        housingType = fragment.viewModel.housingType.value,
                    )
                    scope.launch {
                        pagerState.animateScrollToPage(2)
                    }
                }
            }
            else -> {
                if (fragment.viewModel.isStep3Valid()) {
                    // Each field goes through nullIfEmpty before it is reported.
                    fragment.ga4tracker.trackStep3Click(
                        clickSource = buttonName,
                        isLoggedIn = false,
                        housingType = fragment.viewModel.housingType.value,
                        roomCount = fragment.viewModel.totalRooms.value.nullIfEmpty(),
                        livingArea = fragment.viewModel.totalArea.value.nullIfEmpty(),
                        constructionYear = fragment.viewModel.constructionYear.value.nullIfEmpty(),
                        monthlyFee = fragment.viewModel.monthlyFee.value.nullIfEmpty(),
                        apartmentNumber = fragment.viewModel.apartmentNumber.value.nullIfEmpty(),
                        plotArea = fragment.viewModel.landArea.value.nullIfEmpty(),
                        floorArea = fragment.viewModel.supplementalArea.value.nullIfEmpty(),
                    )
                    // Both events are tracked before the update starts. An update that fails
                    // afterwards has still been reported as submitted.
                    fragment.ga4tracker.trackStep3Submit(
                        isLoggedIn = false,
                        housingType = fragment.viewModel.housingType.value,
                    )
                    fragment.viewModel.updateMyHome()
                } else {
                    fragment.ga4tracker.trackStepValidationErrors(
                        stepNumber = 2,
                        roomCountErrorVisible = fragment.viewModel.showTotalRoomsError.value.isPresent,
                        livingAreaErrorVisible = fragment.viewModel.showTotalAreaError.value.isPresent,
                        constructionYearErrorVisible = fragment.viewModel.showConstructionYearError.value.isPresent,
                        monthlyFeeErrorVisible = fragment.viewModel.showMonthlyFeeError.value.isPresent,
                        apartmentNumberErrorVisible = fragment.viewModel.showApartmentNumberError.value.isPresent,
                        floorAreaErrorVisible = fragment.viewModel.showSupplementalAreaError.value.isPresent,
                        plotAreaErrorVisible = fragment.viewModel.showLandAreaError.value.isPresent,
                    )
                }
            }
        }
    }
}
