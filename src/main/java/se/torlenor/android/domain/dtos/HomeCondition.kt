/*
 * Holds optional condition ratings for the bathroom, kitchen and other rooms. Each value goes into
 * the Parcel after a presence flag, so null values survive the round trip.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable

data class HomeCondition(
        val bathroom: Float? = null,
        val kitchen: Float? = null,
        val otherRooms: Float? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the float when a value is set, or only 0 when it is null. For example,
        // a bathroom of 3.5 writes 1 and 3.5, and a null kitchen writes just 0.
        bathroom?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        }
                ?: run {
                    dest.writeInt(0)
                }

        kitchen?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        }
                ?: run {
                    dest.writeInt(0)
                }

        otherRooms?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        }
                ?: run {
                    dest.writeInt(0)
                }
    }

    companion object CREATOR : Parcelable.Creator<HomeCondition> {
        override fun createFromParcel(parcel: Parcel): HomeCondition {
            // Each argument reads its flag before its float, in the order bathroom, kitchen,
            // otherRooms, which is the order writeToParcel uses.
            return HomeCondition(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<HomeCondition?> {
            return arrayOfNulls(size)
        }
    }
}
