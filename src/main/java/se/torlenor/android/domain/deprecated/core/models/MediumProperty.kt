/*
 * Holds a listing summary and derives display values from it. It picks three tertiary info strings
 * by housing form, exposes a promotion flag, and hides the 3D and video badges once the listing is
 * removed or deleted.
 */
package se.torlenor.android.domain.deprecated.core.models

import se.torlenor.android.common.extensions.dtos.has3DLabel
import se.torlenor.android.common.extensions.dtos.hasVideoLabel
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.ListingProduct
import se.torlenor.android.domain.dtos.extensions.hasPromoteProduct

@Suppress("unused")
@Deprecated("Use Domain models or Apollo models")
data class MediumProperty(
    val id: String,
    val title: String,
    val housingForm: HousingForm,
    val typeId: Int,
    val price: String,
    val address: String,
    val location: String,
    val livingArea: String,
    val rooms: String,
    val prioritizedStateLabel: Label?,
    val image: Image? = null,
    val removed: Boolean,
    val deleted: Boolean,
    val activeProducts: List<ListingProduct>?,
    val labels: List<Label>?,
    val landArea: String) {

    /**
     * Null when activeProducts is null, so callers get three states rather than a plain true or
     * false.
     */
    val isPromoted: Boolean?
        get() = activeProducts?.hasPromoteProduct()

    val tertiaryInfo1: String
        get() = price

    /**
     * Homesteads and plots leave this slot blank and show land area in the third slot; other forms
     * show living area here and rooms third.
     */
    val tertiaryInfo2: String
        get() = when (housingForm.symbol) {
            HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> ""
            else -> livingArea
        }

    val tertiaryInfo3: String
        get() = when (housingForm.symbol) {
            HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> landArea
            else -> rooms
        }

    /**
     * The label check counts only while the listing is neither removed nor deleted, and the same
     * applies to the video check below.
     */
    fun show3DLabel(): Boolean = !removed && !deleted && labels.has3DLabel()

    fun showVideoLabel(): Boolean = !removed && !deleted && labels.hasVideoLabel()
}
