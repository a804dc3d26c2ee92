/*
 * Binding adapters that draw a housing cooperative's rating and info rows from a
 * GraphHousingCooperative or a list of label/value pairs. The rating value goes through two
 * lookups: ratingChipId picks which chip in the group to check, and ratingColorRes picks that
 * chip's background color. The title adapter shows the rating year, and the info adapter hands
 * rows to the recycler view's PropertyAssociationInfoAdapter. Each adapter leaves its view
 * unchanged when the data it needs is null.
 */
package se.torlenor.android.v2.sections.association

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import se.torlenor.android.R
import se.torlenor.android.apollo.fragment.GraphHousingCooperative
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue
import se.torlenor.android.common.ui.font.FontType
import se.torlenor.android.common.ui.font.Typefaces
import se.torlenor.android.common.ui.text.StringResource

/**
 * The three a-grades share one color, so a, aa and aaa differ only by the chip they check.
 * UNKNOWN__ covers enum values the client does not know and falls back to grey.
 */
fun ratingColorRes(value: HousingCooperativeRatingValue): Int {
    return when (value) {
        HousingCooperativeRatingValue.c -> R.color.association_c
        HousingCooperativeRatingValue.b -> R.color.association_b
        HousingCooperativeRatingValue.a,
        HousingCooperativeRatingValue.aa,
        HousingCooperativeRatingValue.aaa -> R.color.association_a
        HousingCooperativeRatingValue.UNKNOWN__ -> R.color.grey_100
    }
}

// Returns 0 (no chip) for ratings without a matching chip
fun ratingChipId(value: HousingCooperativeRatingValue): Int {
    return when(value) {
        HousingCooperativeRatingValue.a -> R.id.rating_a
        HousingCooperativeRatingValue.aa -> R.id.rating_a_plus
        HousingCooperativeRatingValue.aaa -> R.id.rating_a_plus_plus
        HousingCooperativeRatingValue.b -> R.id.rating_b
        HousingCooperativeRatingValue.c -> R.id.rating_c
        else -> 0
    }
}

/**
 * Returns null and does nothing when the cooperative, its rating or the rating value is missing.
 * It also returns null when the view found for the id is not a Chip; otherwise it returns Unit
 * after styling.
 */
@BindingAdapter("set_association_rating_chip")
fun ChipGroup.checkRatingChip(housingCooperative: GraphHousingCooperative?): Unit? {
    val rating = housingCooperative?.rating ?: return null
    val ratingValue = rating.value ?: return null

    val chipId = ratingChipId(ratingValue)
    // The group checks the chip first, and the same id is then looked up to make that chip bold
    // and give it the rating color.
    check(chipId)
    return (findViewById<View>(chipId) as? Chip)?.let {
        it.typeface = Typefaces.get(FontType.BOLD)
        it.setChipBackgroundColorResource(ratingColorRes(ratingValue))
    }
}

@BindingAdapter("set_association_rating_title")
fun TextView.setRatingTitle(housingCooperative: GraphHousingCooperative?): Unit? {
    // A missing rating leaves the previous title text in place.
    val rating = housingCooperative?.rating ?: return null

    text = context.getString(R.string.association_rating_title, rating.year.toString())
    return Unit
}

@BindingAdapter("set_association_info")
fun RecyclerView.setAssociationInfo(data: List<Pair<StringResource, StringResource>>? = emptyList()) {
    val associationInfoAdapter = adapter as? PropertyAssociationInfoAdapter
    associationInfoAdapter?.submitList(data ?: emptyList())
}
