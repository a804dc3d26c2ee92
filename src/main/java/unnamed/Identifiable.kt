package unnamed

/**
 * Implementations report an id string and whether they are enabled.
 */
interface Identifiable {
    fun getId(): String
    fun isEnabled(): Boolean
}
