/*
 * Award record, parsed from JSON through a Moshi-generated adapter and parcelled by hand: two
 * strings, then the years list as a count followed by each year.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Award(
    val category: String,
    val placement: String,
    val years: List<Int>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(placement)
        // The count tells the reader how many ints follow; years listOf(2021, 2023) is written as
        // 2, 2021, 2023.
        dest.writeInt(years.size)

        years.forEach {
            dest.writeInt(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<Award> {

        val SAMPLE = Award(
            category = "Årets mäklare",
            placement = "Vinnare",
            years = listOf(2021, 2023)
        )

        override fun createFromParcel(parcel: Parcel): Award {
            return Award (
                category = parcel.readString()!!,
                placement = parcel.readString()!!,
                years = parcel.run {
                    // Reads the count first, then exactly that many ints, in the order they were
                    // written.
                    val size = readInt()
                    buildList(size) {
                        (0 until size).forEach { _ ->
                            add(readInt())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Award?> {
            return arrayOfNulls(size)
        }

    }

}
