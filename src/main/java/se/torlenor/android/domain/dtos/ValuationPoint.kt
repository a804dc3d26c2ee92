/*
 * Holds one valuation figure as preformatted text, a quantifier string and a raw integer, with
 * defaults that give an empty point. It is parceled as two strings and then an int, and read back
 * in the same order.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class ValuationPoint(
        val formatted: String = "",
        val quantifier: String = "",
        val raw: Int = 0
) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            formatted = parcel.readString()!!,
            quantifier = parcel.readString()!!,
            raw = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * No presence flags are written, since none of the three fields can be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formatted)
        dest.writeString(quantifier)
        dest.writeInt(raw)
    }

    companion object {
        @JvmField
        val CREATOR = ValuationPointCreator()
    }

    class ValuationPointCreator : Parcelable.Creator<ValuationPoint> {
        override fun createFromParcel(parcel: Parcel): ValuationPoint {
            return ValuationPoint(parcel)
        }

        override fun newArray(size: Int): Array<ValuationPoint?> {
            return arrayOfNulls(size)
        }
    }
}
