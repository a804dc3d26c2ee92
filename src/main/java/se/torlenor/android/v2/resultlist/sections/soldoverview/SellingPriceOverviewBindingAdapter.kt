/*
 * Data-binding adapters that put the housing form group's icon and a total-count text on a
 * TextView; the phone variant places the icon on the left, the tablet variant above the text, and
 * both share setTotalCountText.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import java.util.Locale
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.getIconResId
import se.torlenor.android.common.extensions.dtos.getStringResId
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * With a null group the text is left unchanged; otherwise the lowercased localized name fills the
 * count string.
 */
private fun setTotalCountText(view: TextView, group: HousingFormGroup?) = with(view) {
    group?.let {
        val localizedHouseType = resources.getString(group.getStringResId()).lowercase(Locale.getDefault())
        text = resources.getString(R.string.sold_price_overview_total_count, localizedHouseType)
    }
}

@BindingAdapter("set_overview_count")
fun setOverviewCountDrawable(view: TextView, housingFormGroup: HousingFormGroup?) {
    // A null group skips the icon, and a drawable that can't be loaded leaves the current ones in
    // place.
    housingFormGroup?.let {
        ContextCompat.getDrawable(view.context, housingFormGroup.getIconResId())?.also { drawable ->
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
    setTotalCountText(view, housingFormGroup)
}

@BindingAdapter("set_overview_count_tablet")
fun setOverviewCountDrawableTablet(view: TextView, housingFormGroup: HousingFormGroup?) {
    housingFormGroup?.let {
        ContextCompat.getDrawable(view.context, housingFormGroup.getIconResId())?.also { drawable ->
            view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
    }
    setTotalCountText(view, housingFormGroup)
}
