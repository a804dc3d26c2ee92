package unnamed

/**
 * A list of named values.
 */
internal class EntryList : Traversable<NamedValue> {
    /**
     * The list of entries.
     */
    val entries: MutableList<NamedValue> = mutableListOf()

    /**
     * Adds a new entry to the list.
     *
     * @param name The name associated with the entry.
     * @param value The value associated with the entry.
     */
    fun addEntry(name: String, value: Any?) {
        // Appends in call order. Duplicate names are kept rather than replaced, and null values
        // are allowed.
        entries.add(NamedValue(name, value))
    }

    /**
     * Returns an iterator over the entries in the list.
     */
    override fun iterator(): Iterator<NamedValue> = entries.iterator()
}
