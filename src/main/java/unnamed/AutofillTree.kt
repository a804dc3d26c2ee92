/*
 * Maps integer ids to autofill entries and hands a filled value to one entry.
 */
package unnamed

@Deprecated(
    """
        Use the new semantics-based Autofill APIs androidx.compose.ui.autofill.ContentType and
        androidx.compose.ui.autofill.ContentDataType instead.
        """,
)
class AutofillTree {
    val fieldsById: MutableMap<Int, AutofillEntry> = mutableMapOf()

    /**
     * Returns null without calling anything when no entry has the id or its onFill is null.
     */
    fun fillField(id: Int, value: String) = fieldsById[id]?.onFill?.invoke(value)
}
