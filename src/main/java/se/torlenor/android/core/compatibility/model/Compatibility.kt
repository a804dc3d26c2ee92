/*
 * Pairs a message with a compatibility status and makes it Parcelable by hand, writing both as
 * strings that the creator reads back in the same order.
 */
package se.torlenor.android.core.compatibility.model

import android.os.Parcel
import android.os.Parcelable

data class Compatibility(
    val message: String,
    val status: AppCompatibilityStatus

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        // The status is stored by enum name, so valueOf in createFromParcel throws if that name
        // matches no constant.
        writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Compatibility> = CompatibilityCreator()
    }

    class CompatibilityCreator : Parcelable.Creator<Compatibility> {
        override fun createFromParcel(parcel: Parcel): Compatibility = with(parcel) {
            Compatibility(
                message = readString()!!,
                status = AppCompatibilityStatus.valueOf(readString()!!),
            )
        }

        override fun newArray(size: Int): Array<Compatibility?> {
            return arrayOfNulls(size)
        }
    }
}
