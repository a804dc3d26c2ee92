/*
 * Pairs a display name with a housing-form symbol and its primary group; default is the apartment
 * form.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup

data class ListingHousingForm(val name: String, val symbol: HousingFormEnum, val primaryGroup: HousingFormGroup) {

    companion object {
        val default = ListingHousingForm("Lägenhet", HousingFormEnum.APARTMENT, HousingFormGroup.APARTMENTS)
    }
}
