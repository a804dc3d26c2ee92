/*
 * Declares an empty generic marker interface over key and value types.
 */
package unnamed

interface KeyValueMapping<K, V> { }
