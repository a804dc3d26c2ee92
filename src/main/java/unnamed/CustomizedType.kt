/*
 * A Label that also carries a field type and a listing-title customization.
 */
package unnamed

class CustomizedType(
    label: String,
    val type: FieldType,
    val customization: ListingTitles,
) : Label(label)
