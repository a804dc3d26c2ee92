/*
 * Holds one price change as optional formatted text and an optional raw number, both null by
 * default, and parcels them as a string followed by a flagged double.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class ValuationPriceChangeSection(
        val formatted: String? = null,
        val raw: Double? = null,
) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            formatted = parcel.readString(),
            raw = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formatted)
        // A null raw writes only a 0 flag; raw 2.5, for example, writes 1 and then 2.5, and
        // reading back sees the 1 and consumes the double.
        if (raw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(raw)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ValuationPriceChangeSectionCreator()
    }

    class ValuationPriceChangeSectionCreator : Parcelable.Creator<ValuationPriceChangeSection> {
        override fun createFromParcel(parcel: Parcel): ValuationPriceChangeSection {
            return ValuationPriceChangeSection(parcel)
        }

        override fun newArray(size: Int): Array<ValuationPriceChangeSection?> {
            return arrayOfNulls(size)
        }
    }
}
