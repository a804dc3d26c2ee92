package unnamed

/**
 * A named entry holding a list of string values.
 */
class ListDirective(
    name: String,
    val values: List<String>
) : ListingState(name)
