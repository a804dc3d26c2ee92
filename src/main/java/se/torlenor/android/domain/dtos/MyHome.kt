/*
 * Holds one home's address, size, housing form, valuation range, history, price change and
 * notification settings as a single immutable value that can be passed between Android components
 * as a Parcelable. Every property has a default, so MyHome() builds an empty placeholder, and
 * callers can set only the fields they know through named arguments or copy().
 */
package se.torlenor.android.domain.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.apollo.type.HomeValuationFeedback
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.TenureEnum

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every nested type
 * here must itself be parcelable.
 */
@Parcelize
data class MyHome(
    val homeId: String = "",
    val streetId: String? = null,
    val streetName: String = "",
    val streetParentId: String? = null,
    val streetParentName: String? = null,
    val streetParentParentName: String? = null,
    val streetNumber: String? = null,
    val housingForm: HousingFormEnum = HousingFormEnum.UNKNOWN__,
    val livingArea: Double = 0.0,
    val numberOfRooms: Double = 0.0,
    val valuationRange: ValuationRange = ValuationRange(),
    val state: String = "",
    val soldAt: Double? = null,
    val higherDaysToSale: String = "",
    val middleDaysToSale: String = "",
    val lowerDaysToSale: String = "",
    val location: String = "",
    val notificationTypes: Set<MyHomeNotificationType> = emptySet(),
    val tenure: TenureEnum? = null,
    val confidenceLevel: ConfidenceLevel? = null,
    val feedbackRequested: HomeValuationFeedback = HomeValuationFeedback.UNKNOWN__,
    val postalCode: String? = null,
    val constructionYear: Int? = null,
    val landArea: Int? = null,
    val supplementalArea: Double? = null,
    val monthlyFee: Long? = null,
    val apartmentNumber: String? = null,
    val homeCondition: HomeCondition = HomeCondition(),
    val valuationTimeSeries: List<ValuationTimeSeries> = emptyList(),
    val priceChange: ValuationPriceChange = ValuationPriceChange()
) : Parcelable
