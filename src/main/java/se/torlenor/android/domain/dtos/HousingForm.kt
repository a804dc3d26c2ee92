package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable

@Serializable
data class HousingForm(
    val name: String = "",
    val primaryGroup: HousingFormGroup = HousingFormGroup.OTHERS,
    val symbol: HousingFormEnum = HousingFormEnum.OTHER,
) {
    /**
     * Ready-made apartment value; name is a hard-coded Swedish label, not a translated resource.
     */
    companion object {
        val APARTMENT = HousingForm(
            name = "Lägenhet",
            primaryGroup = HousingFormGroup.APARTMENTS,
            symbol = HousingFormEnum.APARTMENT
        )
    }
}
