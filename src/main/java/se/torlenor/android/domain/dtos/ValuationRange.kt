/*
 * Groups lower, point and upper valuation figures, each defaulting to an empty ValuationPoint. It
 * parcels them by calling each point's writeToParcel in turn and reads them back through
 * ValuationPoint.CREATOR in the same order.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class ValuationRange(
        val lower: ValuationPoint = ValuationPoint(),
        val point: ValuationPoint = ValuationPoint(),
        val upper: ValuationPoint = ValuationPoint()
) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            lower = ValuationPoint.CREATOR.createFromParcel(parcel),
            point = ValuationPoint.CREATOR.createFromParcel(parcel),
            upper = ValuationPoint.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order lower, point, upper must match the constructor, because the nested points
        // carry no field names or separators.
        lower.writeToParcel(dest, flags)
        point.writeToParcel(dest, flags)
        upper.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ValuationRangeCreator()
    }

    class ValuationRangeCreator : Parcelable.Creator<ValuationRange> {
        override fun createFromParcel(parcel: Parcel): ValuationRange {
            return ValuationRange(parcel)
        }

        override fun newArray(size: Int): Array<ValuationRange?> {
            return arrayOfNulls(size)
        }
    }
}
