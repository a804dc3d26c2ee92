/*
 * Renders a registration step that collects a home's room count and living area, then optional
 * details chosen by housing type, then a privacy notice with a tappable link. The composable keeps
 * no state of its own. Each field shows the string it is given, shows a localized error when its
 * Optional error is present, and reports edits through its matching callback, so the caller owns
 * both values and validation. Row houses, apartments and houses each hand a different subset of
 * the same values and callbacks to their own optional-fields composable, and a row house also
 * needs a non-null tenancy. A preview renders the apartment variant inside the app theme.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import java.util.Optional

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.ItemSpacer
import se.torlenor.android.common_compose.components.SectionSpacer
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.myhome.model.HousingTypeEnum

import unnamed.ListingOwnershipType as TenancyType

/**
 * Every value arrives as a String and every error as an Optional, so the screen is redrawn purely
 * from caller state and nothing is parsed here; index is not displayed but forwarded as maxYear or
 * maxConstructionYear to whichever optional-fields composable runs.
 */
@Composable
internal fun MyHomeDetailsStepScreen(
  index: Int,
  housingType: HousingTypeEnum,
  tenancy: TenancyType?,
  totalRooms: String,
  totalArea: String,
  supplementalArea: String,
  landArea: String,
  constructionYear: String,
  monthlyFee: String,
  apartmentNumber: String,
  totalRoomsError: Optional<MyHomeTotalRoomsError>,
  totalAreaError: Optional<MyHomeTotalAreaError>,
  supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
  landAreaError: Optional<MyHomeLandAreaError>,
  constructionYearError: Optional<MyHomeConstructionYearError>,
  monthlyFeeError: Optional<MyHomeMonthlyFeeError>,
  apartmentNumberError: Optional<MyHomeApartmentNumberError>,
  onTotalRoomsUpdate: (String) -> Unit,
  onTotalAreaUpdate: (String) -> Unit,
  onSupplementalAreaUpdate: (String) -> Unit,
  onLandAreaUpdate: (String) -> Unit,
  onConstructionYearUpdate: (String) -> Unit,
  onMonthlyFeeUpdate: (String) -> Unit,
  onApartmentNumberUpdate: (String) -> Unit,
) {
  // Stacks content top to bottom, aligned to the start edge, inside horizontal padding taken from
  // the app's size scale.
  Column(
    modifier = Modifier.padding(horizontal = TorlenorSize.space_medium_plus),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ItemSpacer()

    Text(
      text = stringResource(id = ResourceIds.my_home_register_step_3_title),
      style = MaterialTheme.typography.titleLarge,
      color = MaterialTheme.colorScheme.onSurface,
      textAlign = TextAlign.Start
    )

    ItemSpacer()

    // The error enum stores only a resource id, which is resolved to text here and only when the
    // Optional is present; the field asks for a numeric keyboard with a Next action.
    TorlenorEditText(
      isSingleLine = true,
      testTag = "my_home_room_quantity",
      value = totalRooms,
      label = { Text(stringResource(id = ResourceIds.my_home_total_room_hint)) },
      errorMessage = if (totalRoomsError.isPresent) stringResource(id = totalRoomsError.get().errorMessageRes) else "",
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
      onValueChange = { onTotalRoomsUpdate(it) },
    )

    ItemSpacer()

    // Living area follows the same pattern as the room count: it is required for every housing
    // type and shown before the optional section.
    TorlenorEditText(
      isSingleLine = true,
      testTag = "my_home_living_area",
      value = totalArea,
      label = { Text(stringResource(id = ResourceIds.my_home_total_area_hint)) },
      errorMessage = if (totalAreaError.isPresent) stringResource(id = totalAreaError.get().errorMessageRes) else "",
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
      onValueChange = { onTotalAreaUpdate(it) },
    )

    SectionSpacer()

    // Appears for every housing type, including those for which no optional fields follow.
    Text(
      text = stringResource(id = ResourceIds.my_home_optional_fields_info),
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant
    )

    ItemSpacer()

    // Only ROW_HOUSE, APARTMENT and HOUSE get optional fields; any other housing type reaches the
    // empty else branch and leaves just the info text above.
    when (housingType) {
      HousingTypeEnum.ROW_HOUSE -> {
        // Without a tenancy no row-house fields are shown; the error lambda is only created, never invoked
        tenancy?.let {
          // Receives the unwrapped tenancy along with both area fields, construction year and
          // monthly fee, but not the apartment number.
          MyHomeOptionalFieldsRowHouse(
            maxYear = index,
            tenancyType = it,
            supplementalArea = supplementalArea,
            landArea = landArea,
            constructionYear = constructionYear,
            monthlyFee = monthlyFee,
            supplementalAreaError = supplementalAreaError,
            landAreaError = landAreaError,
            constructionYearError = constructionYearError,
            monthlyFeeError = monthlyFeeError,
            onSupplementalAreaUpdate = onSupplementalAreaUpdate,
            onLandAreaUpdate = onLandAreaUpdate,
            onConstructionYearUpdate = onConstructionYearUpdate,
            onMonthlyFeeUpdate = onMonthlyFeeUpdate
          )
        } ?: { error("MyHomeRegisterDetailsStepScreen: tenancy must not be null for a row house") }
      }

      HousingTypeEnum.APARTMENT -> {
        // Apartments get construction year, monthly fee and apartment number but no supplemental
        // or land area, and tenancy is not passed.
        MyHomeOptionalFieldsApartment(
          maxConstructionYear = index,
          constructionYear = constructionYear,
          monthlyFee = monthlyFee,
          apartmentNumber = apartmentNumber,
          constructionYearError = constructionYearError,
          monthlyFeeError = monthlyFeeError,
          apartmentNumberError = apartmentNumberError,
          onConstructionYearUpdate = onConstructionYearUpdate,
          onMonthlyFeeUpdate = onMonthlyFeeUpdate,
          onApartmentNumberUpdate = onApartmentNumberUpdate
        )
      }

      HousingTypeEnum.HOUSE -> {
        // Houses get both area fields and construction year but neither monthly fee nor apartment
        // number.
        MyHomeOptionalFieldsHouse(
          maxConstructionYear = index,
          supplementalArea = supplementalArea,
          landArea = landArea,
          constructionYear = constructionYear,
          supplementalAreaError = supplementalAreaError,
          landAreaError = landAreaError,
          constructionYearError = constructionYearError,
          onSupplementalAreaUpdate = onSupplementalAreaUpdate,
          onLandAreaUpdate = onLandAreaUpdate,
          onConstructionYearUpdate = onConstructionYearUpdate,
        )
      }

      else -> {
      }
    }

    SectionSpacer()

    // The builder runs during composition and is not remembered, so the text and its link range
    // are rebuilt on each recomposition with the current locale's strings.
    val annotatedString = buildAnnotatedString {
      val legalText = stringResource(ResourceIds.my_home_legal_text)
      val personalData = stringResource(ResourceIds.my_home_personal_data)
      withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
        append(legalText)
      }

      // The link starts after the legal text and the separating space
      val start = length + 1
      // For example, a legal text of 40 characters and a personal-data text of 12 gives start 41
      // and end 53, which covers exactly the underlined words and stops before the trailing
      // period.
      val end = start + personalData.length

      append(" ")
      withStyle(SpanStyle(textDecoration = TextDecoration.Underline, color = MaterialTheme.colorScheme.primary)) {
        append(personalData)
      }

      withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
        append(".")
      }

      // Only the underlined span carries the tag, with the policy link resource as its value, so
      // taps on the legal text or the period find no annotation.
      addStringAnnotation(
        tag = "PersonalData",
        annotation = stringResource(id = ResourceIds.general_policy_link),
        start = start,
        end = end
      )
    }
    // Read during composition because the onClick lambda below is not composable and cannot read a
    // CompositionLocal itself.
    val uriHandler = LocalUriHandler.current

    // A tap offset is looked up as a zero-width range, which returns the annotation covering that
    // character; if the tap falls outside the link, the list is empty and nothing opens.
    ClickableText(
      text = annotatedString,
      style = MaterialTheme.typography.bodySmall,
      onClick = { offset ->
        annotatedString.getStringAnnotations("PersonalData", start = offset, end = offset)
          .firstOrNull()?.let { stringAnnotation ->
            uriHandler.openUri(stringAnnotation.item)
          }
      }
    )

    ItemSpacer()
  }
}

/**
 * Shows the apartment layout with sample values, no errors and no-op callbacks; the tenancy given
 * here is ignored because the apartment branch does not use it.
 */
@ThemesPreview
@Composable
fun MyHomeRegisterDetailsStepScreenPreview() {
  TorlenorApp3 {
    MyHomeDetailsStepScreen(
      index = 3,
      housingType = HousingTypeEnum.APARTMENT,
      tenancy = TenancyType.TenantOwnership,
      totalRooms = "2",
      totalArea = "2",
      supplementalArea = "2",
      landArea = "",
      constructionYear = "",
      apartmentNumber = "",
      monthlyFee = "",
      totalRoomsError = Optional.empty(),
      totalAreaError = Optional.empty(),
      supplementalAreaError = Optional.empty(),
      landAreaError = Optional.empty(),
      constructionYearError = Optional.empty(),
      monthlyFeeError = Optional.empty(),
      apartmentNumberError = Optional.empty(),
      onTotalRoomsUpdate = {},
      onTotalAreaUpdate = {},
      onSupplementalAreaUpdate = {},
      onLandAreaUpdate = {},
      onConstructionYearUpdate = {},
      onMonthlyFeeUpdate = {},
      onApartmentNumberUpdate = {},
    )
  }
}
