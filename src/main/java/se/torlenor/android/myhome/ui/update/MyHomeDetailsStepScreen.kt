/*
 * Renders the third step of a home-registration form. It shows two required inputs, then optional
 * inputs chosen by housing form, then a legal notice with one tappable link. The screen holds no
 * state of its own: every value and every validation error arrives as a parameter, and each edit
 * or condition tap is passed straight to the caller's callbacks. The caller must supply the
 * updated values and errors again for the screen to show any change. The link's position in the
 * notice is worked out from string lengths, and a tap is matched to it by character offset.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import unnamed.ListingOwnershipType as TenancyType

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong

import java.util.Optional

/**
 * Stateless: the shown text is whatever the caller passes, so an update callback that ignores its
 * argument leaves the field unchanged. Each field's error is an Optional, and an empty Optional
 * means the field is valid.
 */
@Composable
fun MyHomeDetailsStepScreen(
    formId: Int,
    housingForm: HousingFormEnum,
    tenancyType: TenancyType?,
    totalRooms: String,
    totalArea: String,
    supplementalArea: String,
    landArea: String,
    constructionYear: String,
    monthlyFee: String,
    totalRoomsError: Optional<MyHomeTotalRoomsError>,
    totalAreaError: Optional<MyHomeTotalAreaError>,
    supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
    landAreaError: Optional<MyHomeLandAreaError>,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
    onTotalRoomsUpdate: (String) -> Unit,
    onTotalAreaUpdate: (String) -> Unit,
    onSupplementalAreaUpdate: (String) -> Unit,
    onLandAreaUpdate: (String) -> Unit,
    onConstructionYearUpdate: (String) -> Unit,
    onMonthlyFeeUpdate: (String) -> Unit,
    homeCondition: HomeCondition,
    onBathroomConditionClick: (Float?) -> Unit,
    onKitchenConditionClick: (Float?) -> Unit,
    onOtherRoomsConditionClick: (Float?) -> Unit,
) {
    // One options object serves both required inputs. The keyboard type is Text, so the keyboard
    // does not limit input to digits, and bad input is only reported through the caller's error
    // Optionals.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default)
    Column(modifier = Modifier.padding(horizontal = NestTheme.size.medium), verticalArrangement = Arrangement.Top) {
        ComponentSpacers.mediumSpacer()
        Text(
            text = stringResource(StringRes2.my_home_register_step_3_title),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.bodyLarge
        )
        ComponentSpacers.mediumSpacer()
        // The message and the error flag both come from the same Optional, so the red state never
        // appears without its message. When the Optional is empty, the supporting text is an empty
        // string rather than being omitted.
        NestTextInput(
            label = stringResource(StringRes2.my_home_total_room_hint),
            text = totalRooms,
            supportingText = if (totalRoomsError.isPresent) stringResource(totalRoomsError.get().errorMessageRes) else "",
            isError = totalRoomsError.isPresent,
            onTextChanged = onTotalRoomsUpdate,
            keyboardOptions = keyboardOptions,
            testTag = "my_home_room_quantity"
        )
        ComponentSpacers.mediumSpacer()
        // Follows the same error-to-message pattern as the room count input above.
        NestTextInput(
            text = totalArea,
            label = stringResource(StringRes2.my_home_total_area_hint),
            supportingText = if (totalAreaError.isPresent) stringResource(totalAreaError.get().errorMessageRes) else "",
            isError = totalAreaError.isPresent,
            onTextChanged = onTotalAreaUpdate,
            keyboardOptions = keyboardOptions,
            testTag = "my_home_living_area"
        )
        // The larger gap and the secondary-coloured note separate the required inputs from the
        // optional section that follows.
        ComponentSpacers.largeSpacer()
        Text(
            text = stringResource(StringRes2.my_home_optional_fields_info),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.bodySmall
        )
        ComponentSpacers.mediumSpacer()

        // Which optional inputs appear depends only on housing form. A house gets supplemental
        // area, land area and construction year; a row house also gets monthly fee and needs a
        // tenancy type; an apartment gets only construction year and monthly fee. Any other form
        // shows no optional inputs, and its values stay in the caller's state without being
        // displayed.
        when (housingForm) {
            HousingFormEnum.HOUSE ->
                MyHomeOptionalFieldsHouse(
                    formId,
                    supplementalArea, landArea, constructionYear,
                    supplementalAreaError,
                    landAreaError,
                    constructionYearError,
                    onSupplementalAreaUpdate,
                    onLandAreaUpdate,
                    onConstructionYearUpdate,
                    homeCondition,
                    onBathroomConditionClick,
                    onKitchenConditionClick,
                    onOtherRoomsConditionClick
                )

            // The tenancy type is needed only in this branch, so a null value there has no effect
            // on houses or apartments.
            HousingFormEnum.ROW_HOUSE -> {
                // Without a tenancy type nothing is shown; the fallback lambda is only remembered, not invoked
                tenancyType?.let { tenancy ->
                    MyHomeOptionalFieldsRowHouse(
                        formId,
                        tenancy,
                        supplementalArea,
                        landArea,
                        constructionYear,
                        monthlyFee,
                        supplementalAreaError,
                        landAreaError,
                        constructionYearError,
                        monthlyFeeError,
                        onSupplementalAreaUpdate,
                        onLandAreaUpdate,
                        onConstructionYearUpdate,
                        onMonthlyFeeUpdate,
                        homeCondition,
                        onBathroomConditionClick,
                        onKitchenConditionClick,
                        onOtherRoomsConditionClick
                    )
                } ?: remember {
                    { throw IllegalStateException("MyHomeRegisterDetailsStepScreen: tenancy must not be null for a row house") }
                }
            }

            // Land and supplemental area, with their errors and callbacks, are not passed here, so
            // those values are ignored for apartments.
            HousingFormEnum.APARTMENT ->
                MyHomeOptionalFieldsApartment(
                    formId,
                    constructionYear,
                    monthlyFee,
                    constructionYearError,
                    monthlyFeeError,
                    onConstructionYearUpdate,
                    onMonthlyFeeUpdate,
                    homeCondition,
                    onBathroomConditionClick,
                    onKitchenConditionClick,
                    onOtherRoomsConditionClick
                )

            else -> {}
        }

        ComponentSpacers.largeSpacer()

        // The annotation offsets below come only from the string lengths and the order of the
        // appends, so reordering or adding appends shifts the linked range. For example, a
        // 40-character legal text and a 12-character personal-data text give start 41 and end 53.
        val annotatedLinkString: AnnotatedString = buildAnnotatedString {
            val legalText = stringResource(StringRes2.my_home_legal_text)
            val personalData = stringResource(StringRes2.my_home_personal_data)
            // The added 1 accounts for the single space appended after the legal text, so this
            // value is the index where the personal-data text begins.
            val legalTextLen = legalText.length + 1
            // The annotation end is exclusive and equals the start plus the personal-data length,
            // so the trailing period falls outside the linked range.
            val monthFeeLen = personalData.length + legalTextLen

            withStyle(style = SpanStyle(color = NestTheme.colors.text.secondary)) {
                append(legalText)
            }
            append(" ")
            // Only this segment gets the link colour and underline, so the visible link and the
            // annotated range must match the same text.
            withStyle(style = SpanStyle(color = NestTheme.colors.text.link, textDecoration = TextDecoration.Underline)) {
                append(personalData)
            }
            withStyle(style = SpanStyle(color = NestTheme.colors.text.secondary)) {
                append(".")
            }

            // attach a string annotation that stores the integrity link URL to the personal data text
            addStringAnnotation(
                tag = "PersonalData",
                annotation = stringResource(StringRes2.general_integrity_link),
                start = legalTextLen,
                end = monthFeeLen
            )
        }

        // The handler is read here during composition because the click lambda below is not
        // composable and cannot read a CompositionLocal.
        val uriHandler = LocalUriHandler.current

        // The click offset is a character index into the annotated string. Querying with start and
        // end both at that offset returns only annotations that cover that character, so taps on
        // the legal text or the period find nothing and do nothing.
        ClickableText(
            text = annotatedLinkString,
            style = NestTheme.typography.bodySmall,
            onClick = { offset ->
                // We check if there is a "PersonalData" annotation attached to the text
                // at the clicked position
                annotatedLinkString.getStringAnnotations(
                    tag = "PersonalData",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    // If yes, we open its URL
                    uriHandler.openUri(annotation.item)
                }
            }
        )
        // A trailing gap keeps the notice off the bottom edge when the column is placed in a
        // scrolling parent.
        ComponentSpacers.mediumSpacer()
    }
}

/**
 * Preview of the house branch with sample values and no errors. The tenancy type is set but has no
 * effect here, because only the row-house branch reads it.
 */
@ThemesPreviewLong
@Composable
fun MyHomeRegisterDetailsStepScreenPreview() {
    NestApp {
        // The callbacks are empty, so typing in the preview never changes the shown values. The
        // formId here is taken from a string resource id.
        MyHomeDetailsStepScreen(
            formId = StringRes2.my_home_fragment_header_house,
            housingForm = HousingFormEnum.HOUSE,
            tenancyType = TenancyType.TenantOwnership,
            totalRooms = "4",
            totalArea = "100",
            supplementalArea = "200",
            landArea = "300",
            constructionYear = "1999",
            monthlyFee = "1000",
            totalRoomsError = Optional.empty(),
            totalAreaError = Optional.empty(),
            supplementalAreaError = Optional.empty(),
            landAreaError = Optional.empty(),
            constructionYearError = Optional.empty(),
            monthlyFeeError = Optional.empty(),
            onTotalRoomsUpdate = {},
            onTotalAreaUpdate = {},
            onSupplementalAreaUpdate = {},
            onLandAreaUpdate = {},
            onConstructionYearUpdate = {},
            onMonthlyFeeUpdate = {},
            homeCondition = HomeCondition(),
            onBathroomConditionClick = {},
            onKitchenConditionClick = {},
            onOtherRoomsConditionClick = {},
        )
    }
}
