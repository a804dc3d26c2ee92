/*
 * Wraps a list of broker tip ad ids so it can be passed between Android components as a
 * Parcelable; the list is the only thing written and read.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcel
import android.os.Parcelable

class BrokerTipData(val brokerTipAdIds: List<String>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(brokerTipAdIds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerTipData> {
            override fun createFromParcel(parcel: Parcel): BrokerTipData =
                BrokerTipData(brokerTipAdIds = parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<BrokerTipData?> = arrayOfNulls(size)
        }
    }
}
