package unnamed

import se.torlenor.android.ui.nest.icons.IconType

/** What one NestSelectionTag shows: its label, whether it is selected, and an optional trailing icon. */
data class NestSelectionTagParams(
    val label: String,
    val isSelected: Boolean = false,
    val trailingIcon: IconType? = null,
)
