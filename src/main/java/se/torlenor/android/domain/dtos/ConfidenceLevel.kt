/*
 * Valuation confidence pair of display text and enum value, parcelled as two strings.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class ConfidenceLevel(
    val formatted: String,
    val value: ValuationConfidenceLevelValue
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formatted)
        // The enum travels by constant name, not ordinal, so reordering constants leaves parcels
        // readable but renaming one does not.
        dest.writeString(value.name)
    }

    companion object CREATOR : Parcelable.Creator<ConfidenceLevel> {
        override fun createFromParcel(parcel: Parcel): ConfidenceLevel {
            return ConfidenceLevel(
                formatted = parcel.readString()!!,
                value = ValuationConfidenceLevelValue.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<ConfidenceLevel?> {
            return arrayOfNulls(size)
        }
    }

}
