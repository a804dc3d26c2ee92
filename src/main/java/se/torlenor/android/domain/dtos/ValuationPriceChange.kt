/*
 * Pairs a monthly and a yearly price-change section, each defaulting to an empty section.
 * Parceling delegates to each section's own writeToParcel and CREATOR, so the two sections sit
 * back to back in one parcel with no marker between them.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class ValuationPriceChange(
        val monthlyChange: ValuationPriceChangeSection = ValuationPriceChangeSection(),
        val yearlyChange: ValuationPriceChangeSection = ValuationPriceChangeSection()
) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            monthlyChange = ValuationPriceChangeSection.CREATOR.createFromParcel(parcel),
            yearlyChange = ValuationPriceChangeSection.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Monthly must be written before yearly because the constructor reads the first section as
        // monthly, and swapping either side alone would swap the values.
        monthlyChange.writeToParcel(dest, flags)
        yearlyChange.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ValuationPriceChangeCreator()
    }

    class ValuationPriceChangeCreator : Parcelable.Creator<ValuationPriceChange> {
        override fun createFromParcel(parcel: Parcel): ValuationPriceChange {
            return ValuationPriceChange(parcel)
        }

        override fun newArray(size: Int): Array<ValuationPriceChange?> {
            return arrayOfNulls(size)
        }
    }
}
