/*
 * Identifies a broker, its agency and whether the broker is upgraded, for analytics. It can be
 * written with kotlinx.serialization or as an Android Parcel. Every field has a default, so
 * BrokerData() with no arguments is valid.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BrokerData(
    val brokerId: String? = null,
    val agencyId: String? = null,
    val upgraded: Boolean = false,
    val agencyName: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerData> = BrokerDataCreator()
    }
    class BrokerDataCreator : Parcelable.Creator<BrokerData> {
        override fun createFromParcel(parcel: Parcel): BrokerData {
            return BrokerData(
                parcel.readString() ,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BrokerData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(brokerId)
            writeString(agencyId)
            writeInt(if (upgraded) 1 else 0)
            writeString(agencyName)
        }
    }
}
