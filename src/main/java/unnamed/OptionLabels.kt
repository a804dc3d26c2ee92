package unnamed

/**
 * Option labels and the index of the unselected option.
 */
data class OptionLabels(val options: List<String>, val unselectedOptionIndex: Int)
