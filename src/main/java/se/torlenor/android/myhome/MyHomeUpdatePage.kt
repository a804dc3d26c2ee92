/*
 * Shows one step of a three-step home-update pager. Each step reads its values and error flags
 * from state flows on the activity's view model and passes user input back to that view model's
 * update and validate methods. The flows are collected with collectAsStateWithLifecycle, so a new
 * value causes recomposition only while the lifecycle is at least started. The class stores
 * nothing except the activity reference, so the view model owns all form state, and steps that
 * share a field read the same flow.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Calendar
import se.torlenor.android.myhome.ui.update.MyHomeAddressStep
import se.torlenor.android.myhome.ui.update.MyHomeDetailsStepScreen
import se.torlenor.android.myhome.ui.update.MyHomeHousingTypeStepScreen

/**
 * Every value is read through activity.viewModel each time a page composes, so the view model must
 * be reachable from the activity before the pager first draws a page.
 */
class MyHomeUpdatePage(private val activity: MyHomeUpdateActivity) {

    // Pages in order: address, housing type, home details; any other page shows nothing.
    @Composable
    fun PagerScope.PageContent(page: Int) {
        // There is no else branch, so any index outside 0..2, such as 3 or -1, composes an empty
        // page without an error.
        when (page) {
            // Street and street number are validated only when their fields change focus, not on
            // each keystroke. Postal code has no focus callback here, so its error flag shows
            // whatever the view model sets in updatePostalCode. Choosing an autocomplete item
            // passes that item to selectLocation, and the suggestions come from the
            // autoCompleteItems flow.
            0 -> MyHomeAddressStep(
                street = activity.viewModel.streetFullName.collectAsStateWithLifecycle().value,
                streetNumber = activity.viewModel.streetNumber.collectAsStateWithLifecycle().value,
                postalCode = activity.viewModel.postalCode.collectAsStateWithLifecycle().value,
                coordinates = activity.viewModel.coordinates.collectAsStateWithLifecycle().value,
                isAutocompleteInProgress = activity.viewModel.isAutocompleteInProgress.collectAsStateWithLifecycle().value,
                showStreetInputError = activity.viewModel.showStreetError.collectAsStateWithLifecycle().value,
                showStreetNumberInputError = activity.viewModel.showStreetNumberError.collectAsStateWithLifecycle().value,
                showPostalCodeInputError = activity.viewModel.showPostalCodeError.collectAsStateWithLifecycle().value,
                onStreetUpdate = activity.viewModel::updateStreet,
                onPostalCodeUpdate = activity.viewModel::updatePostalCode,
                onAutocompleteValueSelected = { activity.viewModel.selectLocation(it) },
                onStreetNumberUpdate = { activity.viewModel.updateStreetNumber(it) },
                autofillAddresses = activity.viewModel.autoCompleteItems.collectAsStateWithLifecycle().value,
                onStreetFocusChange = { activity.viewModel.validateStreetInputAfterFocusChange() },
                onStreetNumberFocusChange = { activity.viewModel.validateStreetNumberInputAfterFocusChange() },
            )

            1 -> {
                // The housing form and tenancy type chosen on this step come from the same flows
                // that the details step reads. A change made here is therefore already present
                // when page 2 composes.
                MyHomeHousingTypeStepScreen(
                    housingForm = activity.viewModel.housingForm.collectAsStateWithLifecycle().value,
                    tenancyType = activity.viewModel.tenancyType.collectAsStateWithLifecycle().value,
                    showHousingTypeError = activity.viewModel.showHousingTypeError.collectAsStateWithLifecycle().value,
                    showTenancyTypeError = activity.viewModel.showTenancyError.collectAsStateWithLifecycle().value,
                    apartmentNumber = activity.viewModel.apartmentNumber.collectAsStateWithLifecycle().value,
                    onApartmentNumberUpdate = { activity.viewModel.updateApartmentNumber(it) },
                    apartmentNumberError = activity.viewModel.showApartmentNumberError.collectAsStateWithLifecycle().value,
                    onHousingTypeChange = { activity.viewModel.updateHousingType(it) },
                    onTenancyChange = { activity.viewModel.updateTenancy(it) }
                )
            }

            2 -> {
                // formId is read from the calendar each time this step recomposes. It uses the
                // device's default time zone, so a device clock in year N gives formId N.
                // homeCondition is passed as a single value, while the bathroom, kitchen and
                // other-rooms callbacks each update a separate score in the view model.
                MyHomeDetailsStepScreen(
                    formId = Calendar.getInstance().get(Calendar.YEAR),
                    housingForm = activity.viewModel.housingForm.collectAsStateWithLifecycle().value,
                    tenancyType = activity.viewModel.tenancyType.collectAsStateWithLifecycle().value,
                    totalRooms = activity.viewModel.totalRooms.collectAsStateWithLifecycle().value,
                    totalArea = activity.viewModel.totalArea.collectAsStateWithLifecycle().value,
                    supplementalArea = activity.viewModel.supplementalArea.collectAsStateWithLifecycle().value,
                    landArea = activity.viewModel.landArea.collectAsStateWithLifecycle().value,
                    constructionYear = activity.viewModel.constructionYear.collectAsStateWithLifecycle().value,
                    monthlyFee = activity.viewModel.monthlyFee.collectAsStateWithLifecycle().value,
                    totalRoomsError = activity.viewModel.showTotalRoomsError.collectAsStateWithLifecycle().value,
                    totalAreaError = activity.viewModel.showTotalAreaError.collectAsStateWithLifecycle().value,
                    supplementalAreaError = activity.viewModel.showSupplementalAreaError.collectAsStateWithLifecycle().value,
                    landAreaError = activity.viewModel.showLandAreaError.collectAsStateWithLifecycle().value,
                    constructionYearError = activity.viewModel.showConstructionYearError.collectAsStateWithLifecycle().value,
                    monthlyFeeError = activity.viewModel.showMonthlyFeeError.collectAsStateWithLifecycle().value,
                    onTotalRoomsUpdate = { activity.viewModel.updateTotalRooms(it) },
                    onTotalAreaUpdate = { activity.viewModel.updateTotalArea(it) },
                    onSupplementalAreaUpdate = { activity.viewModel.updateSupplementalArea(it) },
                    onLandAreaUpdate = { activity.viewModel.updateLandArea(it) },
                    onConstructionYearUpdate = { activity.viewModel.updateConstructionYear(it) },
                    onMonthlyFeeUpdate = { activity.viewModel.updateMonthlyFee(it) },
                    homeCondition = activity.viewModel.homeCondition.collectAsStateWithLifecycle().value,
                    onBathroomConditionClick = { activity.viewModel.updateBathroomScore(it) },
                    onKitchenConditionClick = { activity.viewModel.updateKitchenScore(it) },
                    onOtherRoomsConditionClick = { activity.viewModel.updateOtherRoomsScore(it) },
                )
            }
        }
    }
}
