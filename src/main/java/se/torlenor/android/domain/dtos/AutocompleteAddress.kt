/*
 * Address suggestion that can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the nested coordinates first,
 * then the four strings.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class AutocompleteAddress(

    val coordinates: Coordinates,

    val normalizedAddress: String,

    val streetName: String,

    val streetNumber: String?,

    val postalArea: String,
)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Coordinates writes its own fields first, so createFromParcel must call
        // Coordinates.CREATOR before reading any string.
        coordinates.writeToParcel(parcel, flags)
        parcel.writeString(normalizedAddress)
        parcel.writeString(streetName)
        // Only streetNumber may be null here; the reader applies !! to the other three strings.
        parcel.writeString(streetNumber)
        parcel.writeString(postalArea)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteAddress> {
        override fun createFromParcel(parcel: Parcel): AutocompleteAddress {
            return AutocompleteAddress(
                coordinates = Coordinates.CREATOR.createFromParcel(parcel),
                normalizedAddress = parcel.readString()!!,
                streetName = parcel.readString()!!,
                streetNumber = parcel.readString(),
                postalArea = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AutocompleteAddress?> {
            return arrayOfNulls(size)
        }

        /**
         * Fixed example value, with every field set including streetNumber.
         */
        val SAMPLE = AutocompleteAddress(
            coordinates = Coordinates(12.3456, 78.9012),
            normalizedAddress = "Tuleväntie 12, Stockholm",
            streetName = "Tuleväntie",
            streetNumber = "12",
            postalArea = "Stockholm"
        )
    }

}
