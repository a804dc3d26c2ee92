/*
 * Serialization format that encodes values to strings and decodes them back with given
 * serializers.
 */
package unnamed

interface StringSerializationFormat : SerializersModuleProvider {
    fun <T> encodeToString(serializer: ValueSerializer<T>, value: T): String

    fun <T> decodeFromString(deserializer: Deserializer<T>, string: String): T
}
