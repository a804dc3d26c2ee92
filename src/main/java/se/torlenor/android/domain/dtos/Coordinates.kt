/*
 * Holds a latitude and longitude pair that kotlinx serialization and Moshi can handle and that
 * passes through an Android Parcel. writeToParcel and CREATOR must use the same field order.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Coordinates(
        val lat: Double,
        val long: Double
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(long)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = object : Parcelable.Creator<Coordinates> {
            // Reads lat and then long, the same order that writeToParcel writes them. If either
            // side changed its order, the two values would be swapped with no error.
            override fun createFromParcel(parcel: Parcel): Coordinates {
                return Coordinates(
                        parcel.readDouble(),
                        parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Coordinates?> {
                return arrayOfNulls(size)
            }
        }
    }
}
