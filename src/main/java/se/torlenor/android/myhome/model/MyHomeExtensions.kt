/*
 * Maps fetched HomeData into the domain MyHome and analytics flags, and maps MyHome back into the
 * ValuationContainer and TimeSeriesData shapes used for display. toMyHomeResult is the entry
 * point: it flattens nested, often nullable data, filling gaps with empty strings, zero or NONE.
 * The MyHome getters then rebuild the container types from those flattened fields, so any field
 * renamed or re-typed there must change on both sides. The remaining helpers pick string resources
 * by housing form and join address parts for display.
 */
package se.torlenor.android.myhome.model

import java.math.BigDecimal
import kp.HomeData
import kp.TimeSeriesData
import kp.ValuationContainer
import kp.ValuationPointData
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.apollo.type.HomeValuationFeedback
import se.torlenor.android.apollo.type.HomeValuationState
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.ConfidenceLevel
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.MyHome
import se.torlenor.android.domain.dtos.MyHomeNotificationType
import se.torlenor.android.domain.dtos.ValuationPoint
import se.torlenor.android.domain.dtos.ValuationPriceChange
import se.torlenor.android.domain.dtos.ValuationPriceChangeSection
import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.domain.dtos.ValuationTimeSeries
import se.torlenor.android.myhome.data.MyHomeData

/**
 * Divisor for share's value in toMyHomeResult, which scales that value down by 100 before it is
 * stored.
 */
private const val CENTS = 100

/**
 * state holds the enum name that toMyHomeResult stored, and safeValueOf turns that string back
 * into a HomeValuationState.
 */
fun MyHome.getHomeValuationEnum(): HomeValuationState {
  return HomeValuationState.safeValueOf(state)
}

/**
 * VACATION_HOME shares the houses string, and a null or any other housing form falls back to
 * apartments.
 */
fun MyHome.getHouseTypePluralString(): Int {
  return when (housingForm) {
    HousingFormEnum.HOUSE -> StringRes2.search_houses
    HousingFormEnum.APARTMENT -> StringRes2.search_apartments
    HousingFormEnum.ROW_HOUSE -> StringRes2.search_row_houses
    HousingFormEnum.VACATION_HOME -> StringRes2.search_houses
    else -> StringRes2.search_apartments
  }
}

/**
 * Same fallbacks as the plural form: vacation homes read as a house, and anything else reads as an
 * apartment.
 */
fun MyHome.getHouseTypeSingularString(): Int {
  return when (housingForm) {
    HousingFormEnum.HOUSE -> StringRes2.my_home_house
    HousingFormEnum.APARTMENT -> StringRes2.my_home_apartment
    HousingFormEnum.ROW_HOUSE -> StringRes2.my_home_row_house
    HousingFormEnum.VACATION_HOME -> StringRes2.my_home_house
    else -> StringRes2.my_home_apartment
  }
}

/**
 * Street id comes before parent id, and null ids are dropped, so the list can have zero, one or
 * two entries.
 */
fun MyHome.getLocationIds(): List<String> {
  return listOfNotNull(streetId, streetParentId)
}

/**
 * The first change becomes a section and the second an entry, and null labels become empty
 * strings.
 */
fun MyHome.getPriceChange(): ValuationContainer.PriceChange {
  return ValuationContainer.PriceChange(
    ValuationContainer.PriceChangeSection(priceChange.first.value, priceChange.first.label.orEmpty()),
    ValuationContainer.PriceChangeEntry(priceChange.second.value, priceChange.second.label.orEmpty())
  )
}

/**
 * Lower, middle and upper points keep their name and value exactly as toMyHomeResult filled them,
 * including empty strings.
 */
fun MyHome.getRange(): ValuationContainer.Range {
  return ValuationContainer.Range(
    ValuationContainer.Bound(valuationRange.lower.name, valuationRange.lower.value),
    ValuationContainer.Middle(valuationRange.middle.name, valuationRange.middle.value),
    ValuationContainer.Upper(valuationRange.upper.name, valuationRange.upper.value)
  )
}

/**
 * Area names are taken from the parent and grandparent, nulls are passed to joinNotNull, and
 * toMyHomeResult stores the result as streetParentParentName.
 */
fun HomeData.getStreetParentFullName(): String {
  return listOf(address.parent?.name, address.parent?.grandParent?.name).joinNotNull()
}

/**
 * One chart series is built per stored time-series entry, with every label set to an empty string.
 * Each point passes name, wordCount and value, so the counts read from the fetched data in
 * toMyHomeResult come through unchanged.
 */
fun MyHome.getTimeSeries(): List<ValuationContainer.Series> {
  return valuationTimeSeries.map { ts ->
    ValuationContainer.Series(
      label = "",
      timeSeriesData = TimeSeriesData(
        points = TimeSeriesData.Points(
          upper = TimeSeriesData.Upper(
            "",
            ValuationPointData(ts.valuationRange.upper.name, ts.valuationRange.upper.wordCount, ts.valuationRange.upper.value)
          ),
          lower = TimeSeriesData.Lower(
            "",
            ValuationPointData(ts.valuationRange.lower.name, ts.valuationRange.lower.wordCount, ts.valuationRange.lower.value)
          ),
          middle = TimeSeriesData.Middle(
            "",
            ValuationPointData(ts.valuationRange.middle.name, ts.valuationRange.middle.wordCount, ts.valuationRange.middle.value)
          )
        ),
        value = ts.value,
      )
    )
  }
}

/**
 * Street name followed by the joined parent area names, using joinNotNull's default separator.
 */
fun MyHome.joinStreetAndParent() = listOf(streetName, streetParentParentName).joinNotNull()

/**
 * Uses a single space as separator, unlike joinStreetAndParent.
 */
fun MyHome.joinStreetAndStreetNumber() = listOf(streetName, streetNumber).joinNotNull(separator = " ")

/**
 * Going through toString rather than the Double avoids the exact binary expansion: 2.50 gives
 * "2.5", 3.0 gives "3", and 1.0E7 becomes 1E+7 after stripping, which prints as "10000000". NaN or
 * infinite values throw NumberFormatException, because BigDecimal cannot parse them.
 */
fun Double.toDisplayString() = BigDecimal(this.toString()).stripTrailingZeros().toPlainString()

/**
 * Missing valuation range points become an empty name and value with wordCount 0, missing
 * time-series points default to empty strings and count 0, null price-change values become 0.0,
 * and a null feedback becomes NONE. notifications holds PUSH or EMAIL only for flags that are
 * true, so it is empty when both are off. The page flags home condition as present when any of the
 * three ratings has a value. It flags optional extras when any of externalId, monthlyFee,
 * numberOfRooms, floor or share is non-null.
 */
fun HomeData.toMyHomeResult(): MyHomeData {
  return MyHomeData(
    myHome = MyHome(
      id = id,
      streetId = address.id,
      streetName = address.name,
      streetParentId = address.parent?.id,
      streetParentName = address.parent?.name.orEmpty(),
      streetParentParentName = getStreetParentFullName(),
      streetNumber = streetNumber,
      housingForm = property.details.housingForm,
      livingArea = livingArea,
      landArea = landArea,
      valuationRange = ValuationRange(
        ValuationPoint(
          name = valuation.result.range?.lower?.label.orEmpty(),
          value = valuation.result.range?.lower?.value.orEmpty(),
          wordCount = 0
        ),
        ValuationPoint(
          name = valuation.result.range?.middle?.label.orEmpty(),
          value = valuation.result.range?.middle?.value.orEmpty(),
          wordCount = 0
        ),
        ValuationPoint(
          name = valuation.result.range?.upper?.label.orEmpty(),
          value = valuation.result.range?.upper?.value.orEmpty(),
          wordCount = 0
        )
      ),
      state = valuation.result.state.name,
      price = valuation.result.price,
      sellerName = seller?.contact?.sellerDetails?.sellerName.orEmpty(),
      sellerPhone = seller?.contact?.sellerDetails?.sellerPhone.orEmpty(),
      sellerEmail = seller?.contact?.sellerDetails?.sellerEmail.orEmpty(),
      sellerTitle = seller?.contact?.sellerDetails?.sellerTitle.orEmpty(),
      notifications = setOfNotNull(
        MyHomeNotificationType.PUSH.takeIf { notifications.push },
        MyHomeNotificationType.EMAIL.takeIf { notifications.email }
      ),
      tenure = tenancy?.tenure,
      confidence = ConfidenceLevel(
        label = valuation.result.confidence?.label.orEmpty(),
        value = valuation.result.confidence?.value
      ),
      feedback = valuation.result.feedback ?: HomeValuationFeedback.NONE,
      description = description,
      numberOfRooms = numberOfRooms,
      floor = floor,
      monthlyFee = monthlyFee,
      share = share?.value?.div(CENTS),
      externalId = externalId,
      condition = HomeCondition(
        lowerRating = condition.ratings.lowerRating.value?.toFloat(),
        middleRating = condition.ratings.middleRating.value?.toFloat(),
        upperRating = condition.ratings.upperRating.value?.toFloat(),
      ),
      valuationTimeSeries = valuation.result.timeSeries.map { ts ->
        ValuationTimeSeries(
          value = ts.timeSeriesData.value,
          valuationRange = ValuationRange(
            lower = ValuationPoint(
              ts.timeSeriesData.points?.lower?.valuationPointData?.label.orEmpty(),
              ts.timeSeriesData.points?.lower?.valuationPointData?.text.orEmpty(),
              ts.timeSeriesData.points?.lower?.valuationPointData?.count ?: 0
            ),
            middle = ValuationPoint(
              ts.timeSeriesData.points?.middle?.valuationPointData?.label.orEmpty(),
              ts.timeSeriesData.points?.middle?.valuationPointData?.text.orEmpty(),
              ts.timeSeriesData.points?.middle?.valuationPointData?.count ?: 0
            ),
            upper = ValuationPoint(
              ts.timeSeriesData.points?.upper?.valuationPointData?.label.orEmpty(),
              ts.timeSeriesData.points?.upper?.valuationPointData?.text.orEmpty(),
              ts.timeSeriesData.points?.upper?.valuationPointData?.count ?: 0
            ),
          ),
        )
      },
      priceChange = ValuationPriceChange(
        first = ValuationPriceChangeSection(valuation.result.changes.first.label, valuation.result.changes.first.value ?: 0.0),
        second = ValuationPriceChangeSection(valuation.result.changes.second.label, valuation.result.changes.second.value ?: 0.0),
      )
    ),
    myHomeValuationPage = MyHomeValuationPage(
      type = property.details.housingForm,
      isHomeConditionPresent = condition.ratings.lowerRating.value != null || condition.ratings.middleRating.value != null || condition.ratings.upperRating.value != null,
      isOptionalExtraFieldsPresent = externalId != null || monthlyFee != null || numberOfRooms != null || floor != null || share != null
    )
  )
}
