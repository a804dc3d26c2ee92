/*
 * Describes one timeline row by Android string and drawable resource ids; zero is not a valid
 * resource id, so defaults mean unset.
 */
package se.torlenor.android.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProjectTimelineItem(
        @StringRes val titleResId: Int = 0,
        val subTitle: String = "",
        val isChecked: Boolean = false,
        @DrawableRes val iconResId: Int = 0
)
