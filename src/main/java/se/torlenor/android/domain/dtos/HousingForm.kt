/*
 * Housing form value that kotlinx.serialization and Moshi, through its generated adapter, can both
 * encode. Missing fields fall back to the OTHERS group and OTHER symbol.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class HousingForm(
    val name: String = "",
    val primaryGroup: HousingFormGroup = HousingFormGroup.OTHERS,
    val symbol: HousingFormEnum = HousingFormEnum.OTHER,
) {
    companion object {
        /**
         * APARTMENT is a ready-made instance for the apartment group and symbol.
         */
        val APARTMENT = HousingForm(
            name = "Lägenhet",
            primaryGroup = HousingFormGroup.APARTMENTS,
            symbol = HousingFormEnum.APARTMENT
        )
    }
}
