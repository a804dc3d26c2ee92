/*
 * Holds a broker agency's sales figures for analytics and flattens them into an Android Parcel, so
 * writeToParcel and ParcelCreator must handle the fields in one shared order and type.
 */
package se.torlenor.android.common.analytics.ga4.model.sbu

import android.os.Parcel
import android.os.Parcelable

data class SoldByUsData(
    val brokerAgencyId: String,
    val brokerAgencyName: String,
    val myHomeMatchStatus: Boolean,
    val areaId: String,
    val salesCount: Int,
    val salesIds: List<String>,
    val advertisementId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brokerAgencyId)
        dest.writeString(brokerAgencyName)
        // The Boolean is stored as Int 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (myHomeMatchStatus) 1 else 0)
        dest.writeString(areaId)
        dest.writeInt(salesCount)
        dest.writeStringList(salesIds)
        dest.writeString(advertisementId)
    }

    class ParcelCreator : Parcelable.Creator<SoldByUsData> {
        override fun createFromParcel(parcel: Parcel): SoldByUsData {
            // Reads the fields in the order writeToParcel wrote them, and each !! throws if a
            // string or the list comes back null.
            return SoldByUsData(
                brokerAgencyId = parcel.readString()!!,
                brokerAgencyName = parcel.readString()!!,
                myHomeMatchStatus = parcel.readInt() != 0,
                areaId = parcel.readString()!!,
                salesCount = parcel.readInt(),
                salesIds = parcel.createStringArrayList()!!,
                advertisementId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SoldByUsData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldByUsData> = ParcelCreator()
    }
}
