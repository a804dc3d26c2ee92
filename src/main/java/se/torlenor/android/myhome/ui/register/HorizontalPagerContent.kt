/*
 * Renders one page of the register pager. Each page branch subscribes to the fragment's view model
 * flows as lifecycle-aware Compose state and passes their current values to one step screen. Input
 * comes back through listener objects, each built with the fragment, so the screens hold no flows
 * or view model themselves. Each branch does its own collecting, so only the flows of the pages
 * that are currently composed are active. Moving between pages starts and stops those
 * subscriptions.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Calendar

// Pager content of the register flow: page 0 is the address step, 1 the housing type step, 2 the details step
internal class HorizontalPagerContent(
    private val fragment: MyHomeRegisterFragment,
) {
    /**
     * Declared as an operator that takes the pager scope and the page index, so an instance can be
     * invoked like the pager's page content lambda, once for each composed page.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Any index outside 0 to 2 falls to the empty else branch and draws nothing, so adding a
        // page means adding a branch here.
        when (page) {
            0 -> {
                // Collect state only when page is rendered
                val street = fragment.viewModel.street.collectAsStateWithLifecycle()
                val streetNumber = fragment.viewModel.streetNumber.collectAsStateWithLifecycle()
                val postalCode = fragment.viewModel.postalCode.collectAsStateWithLifecycle()
                val coordinates = fragment.viewModel.coordinates.collectAsStateWithLifecycle()
                // Each State below is read through .value during composition, so a new emission
                // from its flow recomposes this branch. With the default settings, collection
                // pauses while the lifecycle is below started, and the last value stays shown.
                val isAutocompleteInProgress =
                    fragment.viewModel.isAutocompleteInProgress.collectAsStateWithLifecycle()
                val showStreetError =
                    fragment.viewModel.showStreetError.collectAsStateWithLifecycle()
                val showStreetNumberError =
                    fragment.viewModel.showStreetNumberError.collectAsStateWithLifecycle()
                val showPostalCodeError =
                    fragment.viewModel.showPostalCodeError.collectAsStateWithLifecycle()
                val autoCompleteItems =
                    fragment.viewModel.autoCompleteItems.collectAsStateWithLifecycle()

                // The screen receives plain values and listeners that are constructed anew on
                // every recomposition. It sees an edit only after the view model's flow emits and
                // this branch recomposes.
                MyHomeAddressStep(
                    street = street.value,
                    streetNumber = streetNumber.value,
                    postalCode = postalCode.value,
                    location = coordinates.value,
                    isAutocompleteInProgress = isAutocompleteInProgress.value,
                    showStreetInputError = showStreetError.value,
                    showStreetNumberInputError = showStreetNumberError.value,
                    showPostalCodeInputError = showPostalCodeError.value,
                    onStreetUpdate = StreetListener(fragment),
                    onPostalCodeUpdate = PostalCodeListener(fragment),
                    onAutocompleteValueSelected = LocationSelectListener(fragment),
                    onStreetNumberUpdate = StreetNumberListener(fragment),
                    autofillAddresses = autoCompleteItems.value,
                    onStreetFocusChange = StreetFocusChangeListener(fragment),
                    onStreetNumberFocusChange = StreetNumberFocusChangeListener(fragment)
                )
            }

            1 -> {
                // Housing and tenancy type are collected again on page 2. The collectors are
                // separate, but they read the same view model flows, so both pages show one shared
                // choice.
                val housingType = fragment.viewModel.housingType.collectAsStateWithLifecycle()
                val tenancyType = fragment.viewModel.tenancyType.collectAsStateWithLifecycle()
                val showHousingTypeError =
                    fragment.viewModel.showHousingTypeError.collectAsStateWithLifecycle()
                val showTenancyError =
                    fragment.viewModel.showTenancyError.collectAsStateWithLifecycle()

                // Selections go out through the two listeners. The error flags only change what
                // the screen shows and are not cleared here.
                MyHomeHousingTypeStepScreen(
                    housingType = housingType.value,
                    tenancyType = tenancyType.value,
                    showHousingTypeError = showHousingTypeError.value,
                    showTenancyTypeError = showTenancyError.value,
                    onHousingTypeChange = HousingTypeListener(fragment),
                    onTenancyChange = TenancyListener(fragment)
                )
            }

            // Page 2 keeps sixteen collectors active while composed, nine values and seven error
            // flags, and all of them are dropped when the page leaves composition.
            2 -> {
                val housingType = fragment.viewModel.housingType.collectAsStateWithLifecycle()
                val tenancyType = fragment.viewModel.tenancyType.collectAsStateWithLifecycle()
                val totalRooms = fragment.viewModel.totalRooms.collectAsStateWithLifecycle()
                val totalArea = fragment.viewModel.totalArea.collectAsStateWithLifecycle()
                val supplementalArea =
                    fragment.viewModel.supplementalArea.collectAsStateWithLifecycle()
                val landArea = fragment.viewModel.landArea.collectAsStateWithLifecycle()
                val constructionYear =
                    fragment.viewModel.constructionYear.collectAsStateWithLifecycle()
                val monthlyFee = fragment.viewModel.monthlyFee.collectAsStateWithLifecycle()
                val apartmentNumber =
                    fragment.viewModel.apartmentNumber.collectAsStateWithLifecycle()
                // Each error flag is passed beside its value, for example showTotalRoomsError goes
                // to totalRoomsError, so the screen can mark that single field.
                val showTotalRoomsError =
                    fragment.viewModel.showTotalRoomsError.collectAsStateWithLifecycle()
                val showTotalAreaError =
                    fragment.viewModel.showTotalAreaError.collectAsStateWithLifecycle()
                val showSupplementalAreaError =
                    fragment.viewModel.showSupplementalAreaError.collectAsStateWithLifecycle()
                val showLandAreaError =
                    fragment.viewModel.showLandAreaError.collectAsStateWithLifecycle()
                val showConstructionYearError =
                    fragment.viewModel.showConstructionYearError.collectAsStateWithLifecycle()
                val showMonthlyFeeError =
                    fragment.viewModel.showMonthlyFeeError.collectAsStateWithLifecycle()
                val showApartmentNumberError =
                    fragment.viewModel.showApartmentNumberError.collectAsStateWithLifecycle()

                // index is the current year from a fresh Calendar in the default time zone, read
                // on every recomposition. If the page stays composed across a year change, the new
                // year appears only at the next recomposition.
                MyHomeDetailsStepScreen(
                    index = Calendar.getInstance().get(Calendar.YEAR),
                    housingType = housingType.value,
                    tenancy = tenancyType.value,
                    totalRooms = totalRooms.value,
                    totalArea = totalArea.value,
                    supplementalArea = supplementalArea.value,
                    landArea = landArea.value,
                    constructionYear = constructionYear.value,
                    monthlyFee = monthlyFee.value,
                    apartmentNumber = apartmentNumber.value,
                    totalRoomsError = showTotalRoomsError.value,
                    totalAreaError = showTotalAreaError.value,
                    supplementalAreaError = showSupplementalAreaError.value,
                    landAreaError = showLandAreaError.value,
                    constructionYearError = showConstructionYearError.value,
                    monthlyFeeError = showMonthlyFeeError.value,
                    apartmentNumberError = showApartmentNumberError.value,
                    onTotalRoomsUpdate = TotalRoomsListener(fragment),
                    onTotalAreaUpdate = MyHomeRegisterFragment.TotalAreaListener(fragment),
                    onSupplementalAreaUpdate = MyHomeRegisterFragment.SupplementalAreaListener(fragment),
                    onLandAreaUpdate = MyHomeRegisterFragment.LandAreaListener(fragment),
                    onConstructionYearUpdate = MyHomeRegisterFragment.ConstructionYearListener(fragment),
                    onMonthlyFeeUpdate = MyHomeRegisterFragment.MonthlyFeeListener(fragment),
                    onApartmentNumberUpdate = ApartmentNumberListener(fragment)
                )
            }

            else -> {
            }
        }
    }
}
