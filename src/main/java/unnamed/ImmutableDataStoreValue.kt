/*
 * Keeps a value together with a hash taken when it was stored, so that later changes to it can be
 * caught.
 */
package unnamed

class ImmutableDataStoreValue<T>(val value: T, private val valueHash: Int, version: Int) : VersionedModel<T>(version) {
    fun verifyImmutable() {
        // A null value counts as hash 0. verifyImmutable throws if the value's current hash
        // differs from valueHash.
        if (value?.hashCode() ?: 0 != valueHash) {
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
    }

}
