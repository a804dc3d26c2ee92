/*
 * String-keyed store contract: typed values pass through converters, writes carry a version, and
 * results arrive via callbacks.
 */
package unnamed

interface KeyValueStore2 {
    fun <T : Any> fetch(key: String, version: Int?, callback: DataStoreCallback<T>, deserializer: Converter<String,T>)
    fun <T : Any> putValue(key: String, data: T, version: Int, callback: SuccessCallback? = null, serializer: Serializer2<T>)
    fun removeValue(key: String, callback: SuccessCallback? = null)
    fun clear()
}
