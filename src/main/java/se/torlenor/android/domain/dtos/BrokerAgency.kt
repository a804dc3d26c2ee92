/*
 * Broker agency record, parsed from JSON through a Moshi-generated adapter and parcelled by hand.
 * writeToParcel and createFromParcel walk the fields in declaration order. Strings go through
 * writeString, which also carries null for the nullable ones, while the nullable customization and
 * boolean use an extra presence int. A field added or moved must change both methods together, or
 * later reads pick up the wrong values.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.params.BrokerCustomization

@JsonClass(generateAdapter = true)
data class BrokerAgency(
    val id: String = "",
    val city: String? = "",
    var name: String = "",
    var phoneNumber: String? = "",
    var streetAddress: String? = "",
    var zipCode: String? = "",
    val brokerCustomization: BrokerCustomization? = null,
    val offersSoldPrices: Boolean? = false,
    val websiteUrl: String? = "",
    val isActive: Boolean = true,
    val salesCount: Int = 0,
    val developer: Boolean = false,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(city)
        writeString(name)
        writeString(phoneNumber)
        writeString(streetAddress)
        writeString(zipCode)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        when(brokerCustomization) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // BrokerCustomization writes its own fields directly after the flag, and its
                // CREATOR must consume exactly those.
                brokerCustomization.writeToParcel(this, flags)
            }
        }

        when(offersSoldPrices) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // A present value takes two ints: false becomes 1, 0 and true becomes 1, 1, while
                // null is the single int 0.
                writeInt(if (offersSoldPrices) 1 else 0)
            }
        }

        writeString(websiteUrl)
        // Non-null booleans are stored as 1 or 0, and read back as true for any non-zero int.
        writeInt(if (isActive) 1 else 0)
        writeInt(salesCount)
        writeInt(if (developer) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BrokerAgency> {

        val SAMPLE = BrokerAgency(
            id = "722491",
            city = "Malmö",
            name = "Exempelmäklarna",
            phoneNumber = "0700000000",
            streetAddress = "Exempelgatan 1",
            zipCode = "",
            brokerCustomization = BrokerCustomization.empty,
            offersSoldPrices = false,
            websiteUrl = "",
            isActive = true,
            salesCount = 132,
            developer = false,
        )

        override fun createFromParcel(parcel: Parcel): BrokerAgency  = BrokerAgency (
            id = parcel.readString()!!,
            city = parcel.readString(),
            name = parcel.readString()!!,
            phoneNumber = parcel.readString(),
            streetAddress = parcel.readString(),
            zipCode = parcel.readString(),
            brokerCustomization = when {
                // The flag is read before the nested object, matching the write order above.
                parcel.readInt() == 0 -> null
                else -> BrokerCustomization.CREATOR.createFromParcel(parcel)
            },
            offersSoldPrices = when {
                parcel.readInt() == 0 -> null
                else -> parcel.readInt() != 0
            },
            websiteUrl = parcel.readString(),
            isActive = parcel.readInt() != 0,
            salesCount = parcel.readInt(),
            developer = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<BrokerAgency?> = arrayOfNulls(size)

    }
}
