/*
 * Parcelable pair of a soldAt value and a ValuationRange, packed by hand. writeToParcel writes
 * soldAt, then hands the same parcel to range, and CREATOR reads back in that same order.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class ValuationTimeSeries(
    val soldAt: Double,
    val range: ValuationRange,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValuationTimeSeries> {
            // Reads must mirror writeToParcel: the double first, then the range's own fields; a
            // reordering would misread every later value.
            override fun createFromParcel(parcel: Parcel): ValuationTimeSeries =
                ValuationTimeSeries(
                    parcel.readDouble(),
                    ValuationRange.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<ValuationTimeSeries?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(soldAt)
        // range is written inline, with no class name, to match the direct createFromParcel call
        // in CREATOR.
        range.writeToParcel(dest, flags)
    }
}
