/*
 * Supplies the composable body for each page of a horizontal pager and picks a step screen by page
 * index. Each page reads its fields and error flags from the fragment's view model as
 * lifecycle-aware state. The screen recomposes whenever a flow emits, and collection pauses while
 * the lifecycle is below started. User input flows back through small handler objects that wrap
 * either the view model or the whole fragment. Edits therefore go from the view model to the step
 * screen, to a handler, and back to the view model.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.UiComposable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.Calendar


import se.torlenor.android.myhome.model.HousingTypeEnum
import se.torlenor.android.myhome.ui.register.MyHomeAddressStep
import se.torlenor.android.myhome.ui.register.MyHomeDetailsStepScreen
import se.torlenor.android.myhome.ui.register.MyHomeHousingTypeStepScreen

// Pager page content: address step, housing type step, then details step.
@OptIn(ExperimentalFoundationApi::class)
internal class HorizontalPagerContent(private val fragment: MyHomeEditFragment) {
    /**
     * The page index arrives as it, and the when below has no else branch. An index outside 0 to 2
     * emits no UI, so the pager must not offer more than three pages if every page is to show
     * content.
     */
    @Composable
    @UiComposable
    operator fun invoke(
        pagerScope: PagerScope,
        it: Int,
    ) {
        when (it) {
            0 -> {
                // The collect calls sit inside each branch, so a page only collects its flows
                // while the pager is composing that page. Removing the page from composition
                // cancels these collections. The delegated by reads give plain values to the step
                // screen.
                val street by fragment.viewModel.street.collectAsStateWithLifecycle()
                val streetNumber by fragment.viewModel.streetNumber.collectAsStateWithLifecycle()
                val postalCode by fragment.viewModel.postalCode.collectAsStateWithLifecycle()
                val coordinates by fragment.viewModel.coordinates.collectAsStateWithLifecycle()
                val isAutocompleteInProgress by fragment.viewModel
                    .isAutocompleteInProgress
                    .collectAsStateWithLifecycle()
                val showStreetError by fragment.viewModel.showStreetError.collectAsStateWithLifecycle()
                val showStreetNumberError by fragment.viewModel.showStreetNumberError.collectAsStateWithLifecycle()
                val showPostalCodeError by fragment.viewModel.showPostalCodeError.collectAsStateWithLifecycle()
                val autoCompleteItems by fragment.viewModel.autoCompleteItems.collectAsStateWithLifecycle()

                // The street, street number and postal code handlers wrap only the view model. The
                // autocomplete selection and both focus handlers wrap the fragment. All of them
                // are rebuilt on every recomposition of this page.
                MyHomeAddressStep(
                    street = street,
                    streetNumber = streetNumber,
                    postalCode = postalCode,
                    location = coordinates,
                    isAutocompleteInProgress = isAutocompleteInProgress,
                    showStreetInputError = showStreetError,
                    showStreetNumberInputError = showStreetNumberError,
                    showPostalCodeInputError = showPostalCodeError,
                    onStreetUpdate = StreetHandler(fragment.viewModel),
                    onPostalCodeUpdate = PostalCodeHandler(fragment.viewModel),
                    onAutocompleteValueSelected = LocationSelectHandler(fragment),
                    onStreetNumberUpdate = StreetNumberHandler(fragment.viewModel),
                    autofillAddresses = autoCompleteItems,
                    onStreetFocusChange = StreetFocusHandler(fragment),
                    onStreetNumberFocusChange = StreetNumberFocusHandler(fragment),
                )
            }
            1 -> {
                // Housing type and tenancy come from the same view model flows that page 2
                // collects again. A choice made on this page is therefore the value the details
                // page receives.
                val housingType by fragment.viewModel.housingType.collectAsStateWithLifecycle()
                val tenancyType by fragment.viewModel.tenancyType.collectAsStateWithLifecycle()
                val showHousingTypeError by fragment.viewModel
                    .showHousingTypeError
                    .collectAsStateWithLifecycle()
                val showTenancyError by fragment.viewModel.showTenancyError.collectAsStateWithLifecycle()

                MyHomeHousingTypeStepScreen(
                    housingType = housingType,
                    tenancyType = tenancyType,
                    showHousingTypeError = showHousingTypeError,
                    showTenancyTypeError = showTenancyError,
                    onHousingTypeChange = HousingTypeHandler(fragment),
                    onTenancyChange = TenancyHandler(fragment),
                )
            }
            // Unlike the address page, every update handler on the details page wraps the fragment
            // rather than the view model. The area, year and fee handlers use the Changed classes,
            // and the room and apartment number handlers use the Handler classes.
            2 -> {
                val housingType by fragment.viewModel.housingType.collectAsStateWithLifecycle()
                val tenancyType by fragment.viewModel.tenancyType.collectAsStateWithLifecycle()
                val totalRooms by fragment.viewModel.totalRooms.collectAsStateWithLifecycle()
                val totalArea by fragment.viewModel.totalArea.collectAsStateWithLifecycle()
                val supplementalArea by fragment.viewModel
                    .supplementalArea
                    .collectAsStateWithLifecycle()
                val landArea by fragment.viewModel.landArea.collectAsStateWithLifecycle()
                val constructionYear by fragment.viewModel.constructionYear.collectAsStateWithLifecycle()
                val monthlyFee by fragment.viewModel.monthlyFee.collectAsStateWithLifecycle()
                val apartmentNumber by fragment.viewModel
                    .apartmentNumber
                    .collectAsStateWithLifecycle()

                // The error flags are separate flows from the values and are only passed through
                // here. When a flag turns true is decided in the view model, not by this page.
                val showTotalRoomsError by fragment.viewModel
                    .showTotalRoomsError
                    .collectAsStateWithLifecycle()
                val showTotalAreaError by fragment.viewModel
                    .showTotalAreaError
                    .collectAsStateWithLifecycle()
                val showSupplementalAreaError by fragment.viewModel
                    .showSupplementalAreaError
                    .collectAsStateWithLifecycle()
                val showLandAreaError by fragment.viewModel.showLandAreaError.collectAsStateWithLifecycle()
                val showConstructionYearError by fragment.viewModel
                    .showConstructionYearError
                    .collectAsStateWithLifecycle()
                val showMonthlyFeeError by fragment.viewModel
                    .showMonthlyFeeError
                    .collectAsStateWithLifecycle()
                val showApartmentNumberError by fragment.viewModel
                    .showApartmentNumberError
                    .collectAsStateWithLifecycle()

                // index receives the current calendar year from a new default Calendar. This value
                // is read again on every recomposition of the details page.
                MyHomeDetailsStepScreen(
                    index = Calendar.getInstance().get(Calendar.YEAR),
                    housingType = housingType,
                    tenancy = tenancyType,
                    totalRooms = totalRooms,
                    totalArea = totalArea,
                    supplementalArea = supplementalArea,
                    landArea = landArea,
                    constructionYear = constructionYear,
                    monthlyFee = monthlyFee,
                    apartmentNumber = apartmentNumber,
                    totalRoomsError = showTotalRoomsError,
                    totalAreaError = showTotalAreaError,
                    supplementalAreaError = showSupplementalAreaError,
                    landAreaError = showLandAreaError,
                    constructionYearError = showConstructionYearError,
                    monthlyFeeError = showMonthlyFeeError,
                    apartmentNumberError = showApartmentNumberError,
                    onTotalRoomsUpdate = TotalRoomsHandler(fragment),
                    onTotalAreaUpdate = TotalAreaChanged(fragment),
                    onSupplementalAreaUpdate = SupplementalAreaChanged(fragment),
                    onLandAreaUpdate = LandAreaChanged(fragment),
                    onConstructionYearUpdate = ConstructionYearChanged(fragment),
                    onMonthlyFeeUpdate = MonthlyFeeChanged(fragment),
                    onApartmentNumberUpdate = ApartmentNumberHandler(fragment)
                )
            }
        }
    }
}
