/*
 * Pairs a string key with functions that convert T values to and from String.
 */
package unnamed

class KeyedPreference<T>(
    val key: String,
    private val serialize: Transformer<T, String>,
    private val deserialize: Transformer<String, T>
) {
    fun getSerializer(): Transformer<T, String> {
        return serialize
    }

    fun getDeserializer(): Transformer<String, T> {
        return deserialize
    }
}
