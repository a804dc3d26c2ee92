/*
 * Holds the parameters of a broker search for analytics, and can be sent between Android
 * components as a Parcelable or encoded with kotlinx.serialization. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the flag as an int, then the
 * id list, then the six optional strings.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class BrokerSearchData(
    val isAgencySearch: Boolean,
    val locationIds: List<String>,
    val counties: String? = null,
    val municipalities: String? = null,
    val postalAreas: String? = null,
    val districts: String? = null,
    val streets: String? = null,
    val activeFilters: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel exactly, because swapping two writeString calls
     * would swap those values on read without any error, since all six are nullable strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAgencySearch) 1 else 0)
        dest.writeStringList(locationIds)
        dest.writeString(counties)
        dest.writeString(municipalities)
        dest.writeString(postalAreas)
        dest.writeString(districts)
        dest.writeString(streets)
        dest.writeString(activeFilters)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerSearchData> {
            override fun createFromParcel(parcel: Parcel): BrokerSearchData =
                BrokerSearchData(
                    isAgencySearch = parcel.readInt() != 0,
                    locationIds = parcel.createStringArrayList()!!,
                    counties = parcel.readString(),
                    municipalities = parcel.readString(),
                    postalAreas = parcel.readString(),
                    districts = parcel.readString(),
                    streets = parcel.readString(),
                    activeFilters = parcel.readString()
                )

            override fun newArray(size: Int): Array<BrokerSearchData?> = arrayOfNulls(size)
        }

        /**
         * Builds an instance from only the flag and the ids: an empty id list becomes a list
         * holding a single fixed id, activeFilters is set to "N/A", and the other optional fields
         * stay null.
         */
        fun createDefault(isAgencySearch: Boolean, locationIds: List<String>): BrokerSearchData =
            BrokerSearchData(
                isAgencySearch = isAgencySearch,
                locationIds = locationIds.ifEmpty { listOf("17691") },
                activeFilters = "N/A"
            )
    }
}
