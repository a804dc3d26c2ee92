package unnamed

import se.torlenor.android.ui.nest.icons.IconType

/**
 * One choice of a single-choice list (the My Home housing form and tenancy steps): the label
 * shown, the value reported when it is picked, and an optional icon.
 */
data class RadioGroupOption<T>(
    val label: String,
    val value: T,
    val icon: IconType? = null,
)
