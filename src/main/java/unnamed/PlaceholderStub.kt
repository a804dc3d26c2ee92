package unnamed

/**
 * Holds no state; its only member throws NullPointerException when read.
 */
class PlaceholderStub {
    // Always throws; no value is ever provided.
    val label: String
        get() = null!!
}
