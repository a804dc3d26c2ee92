/*
 * Holds one broker's id, display name and profile image address, lets it travel through Android
 * Parcels, and compares by value. writeToParcel and the Parcel constructor must keep the same
 * field order, and sample feeds previews.
 */
package se.torlenor.android.broker.agency.model

import android.os.Parcel
import android.os.Parcelable

class BrokerAgencyBroker(
    val id: String = "",
    val name: String? = "",
    val profileImage: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them (id, name, profileImage), and id is
     * read with !!, so a null in that slot throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(profileImage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerAgencyBroker) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (profileImage != other.profileImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field adds 0, so a null name or missing image still gives a stable hash that
        // agrees with equals.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (profileImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrokerAgencyBroker(id=$id, name=$name, profileImage=$profileImage)"
    }

    companion object CREATOR : Parcelable.Creator<BrokerAgencyBroker> {
        override fun createFromParcel(parcel: Parcel): BrokerAgencyBroker {
            return BrokerAgencyBroker(parcel)
        }

        override fun newArray(size: Int): Array<BrokerAgencyBroker?> {
            return arrayOfNulls(size)
        }

        val sample = BrokerAgencyBroker("1", "Broker Brokersson", "https://")
    }
}
