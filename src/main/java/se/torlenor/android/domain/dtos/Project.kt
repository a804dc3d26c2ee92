/*
 * Describes a project with an optional developer and unit count, marked for kotlinx serialization
 * and carried between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and a null name in the parcel throws on read.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Project(
        val name: String,
        val developer: String?,
        val unitsCount: Int?
) : Parcelable {

    // Parcelable

    constructor(parcel: Parcel): this(
            name = parcel.readString()!!,
            developer = parcel.readString(),
            unitsCount = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(developer)
        // A null count is written as a single 0 flag, and a present count as 1 followed by the
        // value, so a count of 0 stays distinct from null.
        if (unitsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitsCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ProjectCreator()
    }

    class ProjectCreator : Parcelable.Creator<Project> {
        override fun createFromParcel(parcel: Parcel): Project {
            return Project(parcel)
        }

        override fun newArray(size: Int): Array<Project?> {
            return arrayOfNulls(size)
        }
    }
}
