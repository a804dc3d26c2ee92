/*
 * Holds the page position and result counts for one batch of broker results, and flattens them
 * into an Android Parcel so the batch can pass between components. writeToParcel writes two
 * strings and then five ints. BatchCreator reads them back in that same order, and Android finds
 * it through the CREATOR field.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcel
import android.os.Parcelable

data class BrokerBatchData(
    val resultType: String,
    val resultFormat: String = "list",
    val resultPageIndex: Int,
    val resultPageCountTotal: Int,
    val resultCountTotal: Int,
    val resultCountPage: Int,
    val resultBrokerUpgradedCount: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrokerBatchData> = BatchCreator()
    }
    class BatchCreator : Parcelable.Creator<BrokerBatchData> {
        override fun createFromParcel(parcel: Parcel): BrokerBatchData {
            // The reads must follow writeToParcel's order exactly, because swapping two ints would
            // put counts in the wrong fields without any error; the !! throws if the parcel holds
            // a null string at that spot.
            return BrokerBatchData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BrokerBatchData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(resultType)
            writeString(resultFormat)
            writeInt(resultPageIndex)
            writeInt(resultPageCountTotal)
            writeInt(resultCountTotal)
            writeInt(resultCountPage)
            writeInt(resultBrokerUpgradedCount)
        }
    }
}
