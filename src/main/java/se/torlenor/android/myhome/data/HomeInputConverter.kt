/*
 * Converts a HomeInput into the MyHomeInput request object, wrapping each nullable field in an
 * Apollo Optional so that absent values are left out of the input. The tenancy type goes through
 * convertToTenancyEnum before it is wrapped, and the monthly fee is wrapped as Money in SEK.
 */
package se.torlenor.android.myhome.data

import bq.DoubleRange
import bq.Money
import bq.MyHomeInput
import com.apollographql.apollo.api.Optional
import rt.HomeInput
import rt.TenancyType
import se.torlenor.android.apollo.type.CurrencyCode
import se.torlenor.android.apollo.type.TenureEnum

fun HomeInput.convertToHomeInput(): MyHomeInput {
  return MyHomeInput(
    streetNumberInput = streetNumber?.let { Optional.present(it) } ?: Optional.absent(),
    priceRangeInput = Optional.present(
      DoubleRange(
        lowerInput = Optional.present(priceRange.lower?.toDouble()),
        middleInput = Optional.present(priceRange.middle?.toDouble()),
        upperInput = Optional.present(priceRange.upper?.toDouble())
      )
    ),
    numberOfRoomsInput = numberOfRooms?.let { Optional.present(it.toInt()) } ?: Optional.absent(),
    housingFormInput = housingForm,
    livingAreaInput = livingArea?.let { Optional.present(it.toInt()) } ?: Optional.absent(),
    landAreaInput = landArea,
    monthlyFeeInput = monthlyFee?.let { Optional.present(Money(it.toInt(), CurrencyCode.SEK)) } ?: Optional.absent(),
    constructionYearInput = constructionYear,
    locationInput = location?.let { Optional.present(it) } ?: Optional.absent(),
    streetNameInput = streetName,
    apartmentNumberInput = Optional.present(apartmentNumber),
    feeInput = fee?.let { Optional.present(it.toDouble()) } ?: Optional.absent(),
    tenancyInput = tenancyType?.convertToTenancyEnum()?.let { Optional.present(it) } ?: Optional.absent()
  )
}

/**
 * The when has no else, so adding a TenancyType constant stops compilation until it is mapped
 * here.
 */
fun TenancyType.convertToTenancyEnum(): TenureEnum {
  return when (this) {
    TenancyType.Kind -> TenureEnum.TENANT_OWNERSHIP
    TenancyType.Owned -> TenureEnum.OWNED
  }
}
