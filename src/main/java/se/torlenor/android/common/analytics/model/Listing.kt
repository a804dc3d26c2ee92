/*
 * Flattens a housing listing's attributes into an Android Parcel and rebuilds them, so a Listing
 * can pass between components; the class is also marked for kotlinx serialization. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel
 * carries no field names. Each nullable number and the broker data is preceded by an int flag, 1
 * for present and 0 for absent, which the reader checks before reading the value.
 */
package se.torlenor.android.common.analytics.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.ga4.model.BrokerData

@Serializable
data class Listing(
    val listingStatus: ListingStatus,
    val listingId: String?,
    val housingForm: String?,
    val tenure: String?,
    val amenities: String,
    val streetAddress: String?,
    val districts: List<String>,
    val municipality: String?,
    val county: String?,
    val brokerData: BrokerData?,
    val operationCostInKr: Int?,
    val feeInKr: Int?,
    val landArea: Int?,
    val livingArea: Int?,
    val priceInKr: Int?,
    val rooms: Float?,
    val supplementalArea: Int?,
    val districtIds: List<String>,
    val photoAgency: String?,
    val floorplan: Boolean,
    val imagesCount: Int?,
) : Parcelable {

    /**
     * Zero declares that the flattened form contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later read will pick up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(listingStatus.name)
        writeString(listingId)
        writeString(housingForm)
        writeString(tenure)
        writeString(amenities)
        writeString(streetAddress)
        writeStringList(districts)
        writeString(municipality)
        writeString(county)
        // BrokerData writes its own fields inline after the flag, and the reader hands the same
        // parcel to BrokerData.CREATOR at this point.
        brokerData?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        operationCostInKr?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        feeInKr?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        landArea?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        livingArea?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // Example: a price of 3500000 writes 1 then 3500000, while null writes only 0, so the
        // reader stops after the flag and moves on to rooms.
        priceInKr?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        rooms?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)
        supplementalArea?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeStringList(districtIds)
        writeString(photoAgency)
        // The Boolean is written as an int, and the reader treats any non-zero value as true.
        writeInt(if (floorplan) 1 else 0)
        imagesCount?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Listing> = object : Parcelable.Creator<Listing> {
            override fun createFromParcel(parcel: Parcel): Listing {
                return Listing(
                    listingStatus = ListingStatus.valueOf(parcel.readString()!!),
                    listingId = parcel.readString(),
                    housingForm = parcel.readString(),
                    tenure = parcel.readString(),
                    amenities = parcel.readString()!!,
                    streetAddress = parcel.readString(),
                    districts = parcel.createStringArrayList()!!,
                    municipality = parcel.readString(),
                    county = parcel.readString(),
                    brokerData = parcel.let { if (it.readInt() == 0) null else BrokerData.CREATOR.createFromParcel(parcel) },
                    operationCostInKr = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    feeInKr = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    landArea = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    livingArea = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    priceInKr = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    rooms = parcel.let { if (it.readInt() == 0) null else it.readFloat() },
                    supplementalArea = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                    districtIds = parcel.createStringArrayList()!!,
                    photoAgency = parcel.readString(),
                    floorplan = parcel.readInt() != 0,
                    imagesCount = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                )
            }

            // Allocates an all-null array of the given size for the platform to fill.
            override fun newArray(size: Int): Array<Listing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
