/*
 * Wrapper for a broker profile image URL, parsed from JSON through a Moshi-generated adapter and
 * parcelled as a single string.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerProfileImage(
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null url is written as a null string and read back as null, since the reader applies
        // no !!.
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BrokerProfileImage> {
        override fun createFromParcel(parcel: Parcel): BrokerProfileImage {
            return BrokerProfileImage(
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrokerProfileImage?> {
            return arrayOfNulls(size)
        }
    }

}
