/*
 * Holds one open-house entry that Moshi can build from JSON through a generated adapter and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, with the nullable end preceded by a 0/1 presence flag, and
 * OpenHouseCreator ties the two together for the framework.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHouse(
        val id: String,
        val description: String? = "",
        val start: Double,
        val end: Double? = null,
        val isOnlyDate: Boolean = false,
        val showingBrokerUrl: String? = null
        ) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            id = parcel.readString()!!,
            description = parcel.readString(),
            start = parcel.readDouble(),
            end = if (parcel.readInt() == 0) null else parcel.readDouble(),
            isOnlyDate = parcel.readInt() != 0,
            showingBrokerUrl = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeDouble(start)
        // A 0 flag alone marks a missing end, while a 1 flag is followed by the value, so the
        // reader can tell null apart from 0.0.
        if (end == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(end)
        }
        // Booleans travel as ints, and the constructor treats any nonzero value as true.
        dest.writeInt(if (isOnlyDate) { 1 } else { 0 })
        dest.writeString(showingBrokerUrl)
    }

    companion object OpenHouseCompanion {
        @JvmField
        val CREATOR = OpenHouseCreator()

        /**
         * A fixed instance whose end is later than its start and whose broker URL is null.
         */
        val SAMPLE = OpenHouse(
                id = "12345",
                description = "V\u00e4lkommen! Anm\u00e4lan kr\u00e4vs: Klicka p\u00e5 \"l\u00e4s mer hos m\u00e4klaren\" och sedan \"anm\u00e4l till visning\".",
                start = 1683453600.0,
                end = 1683460800.0,
                isOnlyDate = false,
                showingBrokerUrl = null,
        )
    }

    class OpenHouseCreator : Parcelable.Creator<OpenHouse> {
        override fun createFromParcel(parcel: Parcel): OpenHouse {
            return OpenHouse(parcel)
        }

        override fun newArray(size: Int): Array<OpenHouse?> {
            return arrayOfNulls(size)
        }
    }
}
