/*
 * Immutable row of display strings plus a housing form, with a fixed sample kept in the companion.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * followIntent defaults to null; data class equality and copy cover all six fields, this one
 * included.
 */
data class MyHomeItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val valuationLabel: String?,
    val housingForm: HousingFormEnum,
    val followIntent: FollowIntent? = null
) {
    companion object {
        /** Sample item. */
        val sample: MyHomeItem = MyHomeItem(
            id = "1",
            title = "Exempelgatan 1",
            subtitle = "Stockholm",
            valuationLabel = "4,3 mkr",
            housingForm = HousingFormEnum.APARTMENT
        )
    }
}
