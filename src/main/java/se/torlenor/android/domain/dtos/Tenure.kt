/*
 * Wraps a single tenure name for Moshi JSON decoding through a generated adapter and for Parcel
 * transport between Android components, writing only the name string.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tenure(
        val name: String
) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            name = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    /**
     * The Parcel constructor asserts this string is non-null, so a parcel holding null here throws
     * on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = TenureCreator()
    }

    class TenureCreator : Parcelable.Creator<Tenure> {
        override fun createFromParcel(parcel: Parcel): Tenure {
            return Tenure(parcel)
        }

        override fun newArray(size: Int): Array<Tenure?> {
            return arrayOfNulls(size)
        }
    }
}
