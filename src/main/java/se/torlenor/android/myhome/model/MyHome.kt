/*
 * Immutable record of one home: its address parts, size, housing form, a valuation range, three
 * days-to-sale estimates held as strings, the chosen notification types and optional details.
 * @Parcelize generates the Parcelable code, so instances can pass through Android Bundles and
 * Intents, and being a data class gives equality and copy.
 */
package se.torlenor.android.myhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.apollo.type.HomeValuationFeedback
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.MyHomeNotificationType

/**
 * Nullable properties may be absent. Because livingArea and numberOfRooms are Double, they can
 * hold fractional values. Every property type must be one the Parcelize plugin can write.
 */
@Parcelize
data class MyHome(
    val homeId: String,
    val streetId: String?,
    val streetName: String,
    val streetParentId: String?,
    val streetParentName: String?,
    val streetParentParentName: String?,
    val streetNumber: String?,
    val housingForm: String,
    val livingArea: Double,
    val numberOfRooms: Double,
    val valuationRange: ValuationRange,
    val state: String,
    val soldAt: Double?,
    val higherDaysToSale: String,
    val middleDaysToSale: String,
    val lowerDaysToSale: String,
    val location: String,
    val notificationTypes: Set<MyHomeNotificationType>,
    val tenure: TenureEnum?,
    val confidenceLevel: ConfidenceLevel?,
    val feedbackRequested: HomeValuationFeedback,
    val postalCode: String?,
    val constructionYear: Int?,
    val landArea: Int?,
    val supplementalArea: Double?,
    val monthlyFee: Long?,
    val apartmentNumber: String?
) : Parcelable
