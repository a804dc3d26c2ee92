package unnamed

/**
 * The texts of one contact-form field: its title (the input's label), placeholder (supporting
 * text), the message shown when it is invalid, and its test tag. Empty texts and a null tag let
 * each input fall back to its own defaults.
 */
data class FieldLabels(
    val title: String = "",
    val placeholder: String? = null,
    val errorMessage: String = "",
    val testTag: String? = null,
)
