/*
 * Defines broker display settings that Moshi can build from JSON and that can pass through an
 * Android Parcel. CREATOR must read fields in the same order writeToParcel writes them: two
 * strings, then three flags, each a presence int followed by a value int when present.
 */
package se.torlenor.android.domain.dtos.params

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, and the Kotlin defaults apply when a key is missing.
 */
@JsonClass(generateAdapter = true)
data class BrokerCustomization(
    val logoUrlCompact: String? = "",
    val logoUrlLarge: String? = "",
    val enhancedSaleCard: Boolean? = false,
    val enhancedBrokerCard: Boolean? = false,
    val enhancedBrokerAgencyCard: Boolean? = false,
) : Parcelable {

    companion object {
        /**
         * Holds empty strings for the logo URLs.
         */
        val empty = BrokerCustomization(
            "",
            "",
            false,
            false,
            false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerCustomization> {
            override fun createFromParcel(parcel: Parcel): BrokerCustomization {
                // A presence int of 0 means null and no value int follows; otherwise a second read
                // gives true for any non-zero value.
                return BrokerCustomization(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 }
                )
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<BrokerCustomization?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable flag is written as 0 for null, or 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written first, in the order createFromParcel reads them.
        parcel.writeString(logoUrlCompact)
        parcel.writeString(logoUrlLarge)
        if (enhancedSaleCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enhancedSaleCard!!) 1 else 0)
        }
        if (enhancedBrokerCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enhancedBrokerCard!!) 1 else 0)
        }
        if (enhancedBrokerAgencyCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enhancedBrokerAgencyCard!!) 1 else 0)
        }
    }
}
