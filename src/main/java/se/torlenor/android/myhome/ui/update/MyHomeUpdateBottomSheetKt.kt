/*
 * Renders a bottom sheet for editing a home's details. MyHomeUpdateBottomSheet collects each
 * field's text, error and condition state from MyHomeNewUpdateViewModel as Compose state and
 * passes it to MyHomeUpdateBottomSheetContent. Every edit is routed back through a view-model
 * setter. The content composable is stateless: it draws the two required inputs (rooms and living
 * area), then chooses a set of optional fields by housing form. Data flows one way from the view
 * model to the UI, and input returns only through callbacks, so the sheet redraws whenever the
 * view model publishes new values.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.Calendar
import java.util.Optional

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import se.torlenor.android.myhome.ui.MyHomeTotalAreaError
import se.torlenor.android.myhome.ui.MyHomeTotalRoomsError
import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ListingOwnershipType
import unnamed.MyHome
import se.torlenor.android.corehome.domain.extensions.joinStreetAndStreetNumber
import se.torlenor.android.R.string as MyHomeStrings
import unnamed.NestApp
import unnamed.NestSpaceLarge
import unnamed.NestSpaceMedium
import se.torlenor.android.R.string as SharedStrings
import unnamed.toTenure

/**
 * Connects the view model to the stateless content. Saving and dismissing are handed to the
 * caller's onSave and onDismiss, so the sheet itself persists nothing and closes nothing.
 */
@Composable
fun MyHomeUpdateBottomSheet(
    myHome: MyHome,
    model: MyHomeNewUpdateViewModel,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    // Each collectAsStateWithLifecycle delegate recomposes the sheet when its flow emits and
    // pauses collection while the lifecycle is below the started state, so values read here are
    // always the latest ones published.
    val totalRooms by model.totalRooms.collectAsStateWithLifecycle()
    val totalArea by model.livingArea.collectAsStateWithLifecycle()
    val supplementalArea by model.supplementalArea.collectAsStateWithLifecycle()
    val landArea by model.landArea.collectAsStateWithLifecycle()
    val constructionYear by model.constructionYear.collectAsStateWithLifecycle()
    val monthlyFee by model.monthlyFee.collectAsStateWithLifecycle()

    val showTotalRoomsError by model.showTotalRoomsError.collectAsStateWithLifecycle()
    // The living-area error is read from livingAreaError rather than a show-prefixed flow like its
    // siblings, and is passed down as the total-area error; the text field and its error both use
    // the living-area state.
    val showTotalAreaError by model.livingAreaError.collectAsStateWithLifecycle()
    val showSupplementalAreaError by model.showSupplementalAreaError.collectAsStateWithLifecycle()
    val showLandAreaError by model.showLandAreaError.collectAsStateWithLifecycle()
    val showConstructionYearError by model.showConstructionYearError.collectAsStateWithLifecycle()
    val showMonthlyFeeError by model.showMonthlyFeeError.collectAsStateWithLifecycle()

    // Holds the bathroom, kitchen and other-rooms values, which each optional-field branch
    // receives unchanged.
    val condition by model.homeCondition.collectAsStateWithLifecycle()

    val address = myHome.address

    // The subtitle is the street and number followed by the postal area. When an apartment number
    // is present, a second line from a formatted string resource is appended after a newline; a
    // null or empty apartment number leaves the single line. In the footer, padding(this) applies
    // the footer scope's PaddingValues before the extra large spacing around the save button.
    NestBottomSheet(
        true,
        title = stringResource(SharedStrings.my_home_update_title),
        subtitle = "${myHome.joinStreetAndStreetNumber()} ${address.postalArea}" +
            if (address.apartmentNumber.isNotNullNorEmpty()) {
                "\n${stringResource(
                    SharedStrings.my_home_update_subtitle,
                    address.apartmentNumber,
                )}"
            } else {
                ""
            },
        dismissAction = onDismiss,
        footer = {
            NestButton(
                label = stringResource(SharedStrings.common_save),
                onClick = onSave,
                modifier = Modifier
                    .padding(this)
                    .padding(
                        all = NestTheme.size.spaceLarge,
                    ),
            )
        },
    ) {
        // todayYear is read from the Calendar on every recomposition and acts as the
        // construction-year limit for the optional fields. The tenure is mapped through toTenure,
        // and the resulting ownership type may be null, which only the row-house branch checks.
        MyHomeUpdateBottomSheetContent(
            todayYear = Calendar.getInstance().get(Calendar.YEAR),
            housingForm = myHome.housingForm,
            ownershipType = myHome.details.tenure.let { tenure ->
                toTenure(tenure)
            },
            totalRoomsText = totalRooms,
            totalAreaText = totalArea,
            supplementalAreaText = supplementalArea,
            landAreaText = landArea,
            constructionYearText = constructionYear,
            monthlyFeeText = monthlyFee,
            totalRoomsError = showTotalRoomsError,
            totalAreaError = showTotalAreaError,
            supplementalAreaError = showSupplementalAreaError,
            landAreaError = showLandAreaError,
            constructionYearError = showConstructionYearError,
            monthlyFeeError = showMonthlyFeeError,
            onTotalRoomsChange = { model.updateTotalRooms(it) },
            onTotalAreaChange = { model.setLivingArea(it) },
            onSupplementalAreaChange = { model.updateSupplementalArea(it) },
            onLandAreaChange = { model.updateLandArea(it) },
            onConstructionYearChange = { model.updateConstructionYear(it) },
            onMonthlyFeeChange = { model.updateMonthlyFee(it) },
            condition = condition,
            onBathroomChange = { model.setBathroom(it) },
            onKitchenChange = { model.setKitchen(it) },
            onOtherRoomsChange = { model.setOtherRooms(it) },
        )
    }
}

/**
 * Takes every value and error as a parameter and reports every edit through a callback, so it can
 * be previewed or tested without a view model. Each error is an Optional: when present, the input
 * is flagged and its message comes from the error's errorMessageRes; when empty, the supporting
 * text is an empty string.
 */
@Composable
fun MyHomeUpdateBottomSheetContent(
    todayYear: Int,
    housingForm: HousingFormEnum,
    ownershipType: ListingOwnershipType?,
    totalRoomsText: String,
    totalAreaText: String,
    supplementalAreaText: String,
    landAreaText: String,
    constructionYearText: String,
    monthlyFeeText: String,
    totalRoomsError: Optional<MyHomeTotalRoomsError>,
    totalAreaError: Optional<MyHomeTotalAreaError>,
    supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
    landAreaError: Optional<MyHomeLandAreaError>,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
    onTotalRoomsChange: (String) -> Unit,
    onTotalAreaChange: (String) -> Unit,
    onSupplementalAreaChange: (String) -> Unit,
    onLandAreaChange: (String) -> Unit,
    onConstructionYearChange: (String) -> Unit,
    onMonthlyFeeChange: (String) -> Unit,
    condition: HomeCondition,
    onBathroomChange: (Float?) -> Unit,
    onKitchenChange: (Float?) -> Unit,
    onOtherRoomsChange: (Float?) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = NestTheme.size.spaceMedium),
    ) {
        // Rooms input with a numeric keyboard and a Next IME action. The testTag gives UI tests a
        // stable handle on the field.
        NestTextInput(
            text = totalRoomsText,
            label = stringResource(SharedStrings.my_home_total_room_hint),
            isError = totalRoomsError.isPresent,
            supportingText = if (totalRoomsError.isPresent) {
                // get() is reached only after the isPresent check, so it cannot throw on an empty
                // Optional.
                stringResource(totalRoomsError.get().errorMessageRes)
            } else {
                ""
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            onTextChanged = { onTotalRoomsChange(it) },
            testTag = "my_home_room_quantity",
        )
        NestSpaceMedium()
        // Living-area input following the same error and keyboard pattern as the rooms field, with
        // its own test tag.
        NestTextInput(
            text = totalAreaText,
            label = stringResource(SharedStrings.my_home_total_area_hint),
            isError = totalAreaError.isPresent,
            supportingText = if (totalAreaError.isPresent) {
                stringResource(totalAreaError.get().errorMessageRes)
            } else {
                ""
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            onTextChanged = { onTotalAreaChange(it) },
            testTag = "my_home_living_area",
        )
        // Larger spacing separates the required inputs from the optional section, which is
        // introduced by an informational line in the tertiary content color.
        NestSpaceLarge()
        Text(text = stringResource(MyHomeStrings.my_home_optional_fields_info), style = NestTheme.typography.bodySmall, color = NestTheme.colors.content.tertiary)
        NestSpaceMedium()
        // Chooses the optional fields per housing form. A house gets supplemental area, land area
        // and construction year but no monthly fee. A row house gets all four plus its ownership
        // type. An apartment gets only construction year and monthly fee. Any other form shows
        // only the info text. Every branch that renders fields receives the condition callbacks.
        when (housingForm) {
            HousingFormEnum.HOUSE -> MyHomeOptionalFieldsHouse(
                todayYear = todayYear,
                supplementalAreaText = supplementalAreaText,
                landAreaText = landAreaText,
                constructionYearText = constructionYearText,
                supplementalAreaError = supplementalAreaError,
                landAreaError = landAreaError,
                constructionYearError = constructionYearError,
                onSupplementalAreaChange = onSupplementalAreaChange,
                onLandAreaChange = onLandAreaChange,
                onConstructionYearChange = onConstructionYearChange,
                condition = condition,
                onBathroomChange = onBathroomChange,
                onKitchenChange = onKitchenChange,
                onOtherRoomsChange = onOtherRoomsChange,
            )

            // apply runs the row-house composable with the non-null ownership type as its receiver
            // and returns that receiver, so the value of the whole expression is discarded; the
            // Elvis branch is reached only when ownershipType is null.
            HousingFormEnum.ROW_HOUSE -> ownershipType
                ?.apply {
                    MyHomeOptionalFieldsRowHouse(
                        maxConstructionYear = todayYear,
                        ownershipType = this,
                        supplementalArea = supplementalAreaText,
                        plotArea = landAreaText,
                        constructionYear = constructionYearText,
                        monthlyFee = monthlyFeeText,
                        supplementalAreaError = supplementalAreaError,
                        landAreaError = landAreaError,
                        constructionYearError = constructionYearError,
                        monthlyFeeError = monthlyFeeError,
                        onSupplementalAreaChange = onSupplementalAreaChange,
                        onLandAreaChange = onLandAreaChange,
                        onConstructionYearChange = onConstructionYearChange,
                        onMonthlyFeeChange = onMonthlyFeeChange,
                        condition = condition,
                        onBathroomConditionChange = onBathroomChange,
                        onKitchenConditionChange = onKitchenChange,
                        onOtherRoomsConditionChange = onOtherRoomsChange,
                    )
                }
                // The fallback lambda is only created, never invoked, so a missing tenure shows no optional fields.
                ?: {
                    error("MyHomeRegisterDetailsStepScreen: tenancy must not be null for a row house")
                }

            // Apartments have no land or supplemental area, so those values and errors are not
            // passed on even though they are still collected upstream.
            HousingFormEnum.APARTMENT -> MyHomeOptionalFieldsApartment(
                maxConstructionYear = todayYear,
                monthlyFee = monthlyFeeText,
                constructionYear = constructionYearText,
                constructionYearError = constructionYearError,
                monthlyFeeError = monthlyFeeError,
                onConstructionYearChange = onConstructionYearChange,
                onMonthlyFeeChange = onMonthlyFeeChange,
                condition = condition,
                onBathroomChange = onBathroomChange,
                onKitchenChange = onKitchenChange,
                onOtherRoomsChange = onOtherRoomsChange,
            )

            else -> {}
        }
        // Trailing spacing keeps the last optional field clear of the sheet's footer.
        NestSpaceMedium()
    }
}

/**
 * The preview renders the content inside NestApp with empty texts and no errors. A null ownership
 * type is harmless here because the house branch never reads it. Only the bathroom condition is
 * set, so one condition value appears filled.
 */
@ThemesPreview
@Composable
fun MyHomeUpdateBottomSheetContentPreview() {
    NestApp {
        MyHomeUpdateBottomSheetContent(
            todayYear = 2024,
            housingForm = HousingFormEnum.HOUSE,
            ownershipType = null,
            totalRoomsText = "",
            totalAreaText = "",
            supplementalAreaText = "",
            landAreaText = "",
            constructionYearText = "",
            monthlyFeeText = "",
            totalRoomsError = Optional.empty(),
            totalAreaError = Optional.empty(),
            supplementalAreaError = Optional.empty(),
            landAreaError = Optional.empty(),
            constructionYearError = Optional.empty(),
            monthlyFeeError = Optional.empty(),
            onTotalRoomsChange = {},
            onTotalAreaChange = {},
            onSupplementalAreaChange = {},
            onLandAreaChange = {},
            onConstructionYearChange = {},
            onMonthlyFeeChange = {},
            condition = HomeCondition(bathroom = 3f),
            onBathroomChange = {},
            onKitchenChange = {},
            onOtherRoomsChange = {},
        )
    }
}
