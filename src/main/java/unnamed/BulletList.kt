/*
 * Titled, described text content whose value can also be built from a list of bullet items.
 */
package unnamed

class BulletList(
    val title: String = "",
    val description: String = "",
    val value: String,
) : InfoContent() {

    /**
     * Each item gets a bullet prefix, and items are separated by a blank line; an empty list gives
     * an empty value.
     */
    constructor(title: String, description: String, values: List<String>) : this(
        title,
        description,
        values.joinToString(separator = "\n\n", transform = { "\u2022 $it" }),
    )
}
