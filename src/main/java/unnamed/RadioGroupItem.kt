package unnamed

/**
 * As a data class, equality and hashCode come from title and list.
 */
data class RadioGroupItem<T>(val title: String, val list: List<RadioOption<T>>)
