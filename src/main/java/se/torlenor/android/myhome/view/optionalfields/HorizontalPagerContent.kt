/*
 * Renders the body of one page of a three-step registration pager, choosing the step composable by
 * page index. Every displayed value comes from a state flow on the fragment's stepsViewModel, read
 * through collectAsState, so a new emission recomposes the page. Every user action goes back to
 * that same view model, either through an inline lambda or through a callback object built around
 * the fragment. The fragment is the only shared dependency, and its view model is read again on
 * each composition.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import java.util.Calendar

import registersteps.AddressStepContent
import registersteps.HousingDetailsStepContent
import registersteps.HousingTypeStepContent

@OptIn(ExperimentalFoundationApi::class)
class HorizontalPagerContent(
    private val fragment: MyHomeRegisterStepsFragment,
) {

    /**
     * The pager calls this for each page it composes. collectAsState is called inside each branch,
     * so only the flows of the page being composed are collected, and moving to another page
     * starts collecting a different set.
     */
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Any index other than 0, 1 or 2 falls to the empty else branch and composes nothing.
        when (page) {
            0 -> {
                // Address step. It receives validator states, loading flags for the street name
                // and number lookups, and flags that say whether to validate when the next button
                // is pressed. The house-number callback forwards to onStreetNumberSelected. Both
                // the autocomplete selection and the submit call onAddressActionFinished, and only
                // after their own view-model action has run.
                AddressStepContent(
                    postalCodeValidatorState = fragment.stepsViewModel.postalCodeValidator.collectAsState().value,
                    houseNumberValidatorState = fragment.stepsViewModel.houseNumberValidator.collectAsState().value,
                    streetValidatorState = fragment.stepsViewModel.streetValidator.collectAsState().value,
                    streetNumberCoordinateState = fragment.stepsViewModel.streetNumberCoordinate.collectAsState().value,
                    isFetchingStreetNameAsyncState = fragment.stepsViewModel.isFetchingStreetNameAsync.collectAsState().value,
                    isFetchingStreetNumberAsyncState = fragment.stepsViewModel.isFetchingStreetNumberAsync.collectAsState().value,
                    validatePostalCodeOnNextButtonState = fragment.stepsViewModel.validatePostalCodeOnNextButton.collectAsState().value,
                    validateStreetNumberHouseNumberOnNextButtonState = fragment.stepsViewModel.validateStreetNumberHouseNumberOnNextButton.collectAsState().value,
                    onLocationScheduleError = LocationScheduleErrorCallback(fragment),
                    onPostalCodeValueChanged = { postalCode -> fragment.stepsViewModel.onPostalCodeValueChanged(postalCode) },
                    onStreetNameSelected = { streetName -> fragment.stepsViewModel.onStreetNameSelected(streetName) },
                    onHouseNumberSelected = { streetNumber -> fragment.stepsViewModel.onStreetNumberSelected(streetNumber) },
                    autoCompleteSuggestions = fragment.stepsViewModel.autoCompleteSuggestions.collectAsState().value,
                    onAutoCompletePostalCodeItemSelected = {
                        fragment.stepsViewModel.onAutoCompletePostalCodeItemSelected()
                        fragment.stepsViewModel.onAddressActionFinished()
                    },
                    onSubmitMyHomeDetails = {
                        fragment.stepsViewModel.onSubmitMyHomeDetails()
                        fragment.stepsViewModel.onAddressActionFinished()
                    },
                )
            }
            1 -> {
                // Housing-type step. The two enabled flags let the view model lock the tenancy and
                // housing-type buttons, and each selection goes straight to the matching
                // view-model handler.
                HousingTypeStepContent(
                    housingType = fragment.stepsViewModel.housingType.collectAsState().value,
                    tenancy = fragment.stepsViewModel.tenancyType.collectAsState().value,
                    areTenancyButtonsEnabled = fragment.stepsViewModel.tenancyButtonsEnabled.collectAsState().value,
                    areHousingTypeButtonsEnabled = fragment.stepsViewModel.housingButtonsEnabled.collectAsState().value,
                    onHousingTypeSelected = { housingTypeEnum -> fragment.stepsViewModel.onHousingTypeSelected(housingTypeEnum) },
                    onTenancySelected = { tenancyType -> fragment.stepsViewModel.onTenancyTypeSelected(tenancyType) },
                )
            }
            2 -> {
                // Details step. It reads the same housingType and tenancy flows as step 1, so a
                // choice made there changes what this page shows. currentYear is taken from the
                // device calendar on every recomposition. Each input field has its own validation
                // style flow. All typed text goes to the single onTypedValueChanged handler, while
                // focus on each field is reported through a callback object built with the
                // fragment.
                HousingDetailsStepContent(
                    currentYear = Calendar.getInstance().get(Calendar.YEAR),
                    housingType = fragment.stepsViewModel.housingType.collectAsState().value,
                    tenancy = fragment.stepsViewModel.tenancyType.collectAsState().value,
                    housingLocation = fragment.stepsViewModel.housingPageInfoLabel.collectAsState().value,
                    subtitle = fragment.stepsViewModel.housingPageSubtitle.collectAsState().value,
                    livingAreaInput = fragment.stepsViewModel.inputLivingArea.collectAsState().value,
                    usefulAreaInput = fragment.stepsViewModel.inputUsefulArea.collectAsState().value,
                    landAreaInput = fragment.stepsViewModel.inputLandArea.collectAsState().value,
                    roomsInput = fragment.stepsViewModel.inputRooms.collectAsState().value,
                    yearBuiltInput = fragment.stepsViewModel.inputYearBuilt.collectAsState().value,
                    selectedImage = fragment.stepsViewModel.addedImage.collectAsState().value,
                    livingAreaValidationStyle = fragment.stepsViewModel.livingAreaValidationStyle.collectAsState().value,
                    usefulAreaValidationStyle = fragment.stepsViewModel.usefulAreaValidationStyle.collectAsState().value,
                    landAreaValidationStyle = fragment.stepsViewModel.landAreaValidationStyle.collectAsState().value,
                    roomsValidationStyle = fragment.stepsViewModel.roomsValidationStyle.collectAsState().value,
                    yearBuiltValidationStyle = fragment.stepsViewModel.yearBuiltValidationStyle.collectAsState().value,
                    extraFieldValidationStyle = fragment.stepsViewModel.extraFieldValidationStyle.collectAsState().value,
                    onTypedValueChanged = { fragment.stepsViewModel.onTypedValueChanged(it) },
                    onLivingAreaStepFieldFocused = LivingAreaFieldFocusedCallback(fragment),
                    onUsefulAreaStepFieldFocused = UsefulAreaFieldFocusedCallback(fragment),
                    onLandAreaStepFieldFocused = LandAreaFieldFocusedCallback(fragment),
                    onRoomsStepFieldFocused = RoomsFieldFocusedCallback(fragment),
                    onYearBuiltStepFieldFocused = YearBuiltFieldFocusedCallback(fragment),
                    onLocationInfoIconClick = LocationInfoIconClickCallback(fragment),
                )
            }
            else -> {
            }
        }
    }
}
