package unnamed

val DEFAULT_STORE = ApolloRecordMerger(DefaultMergeStrategy)

/**
 * Merges two maps of nested maps; see [deepMergeMaps].
 *
 * @param source The map to start with
 * @param target The map whose entries are merged into [source]
 * @return A new map containing the merged content
 */
internal fun mergeMaps(
    source: Map<String, Map<String, Any?>>,
    target: Map<String, Map<String, Any?>>,
): Map<String, Map<String, Any?>> {
    // When a key is present in both maps, nested entries from target override those from source.
    return source.deepMergeMaps(target)
}

/**
 * Merges [incoming] into this map. For a key present in both, the nested maps are combined,
 * with the values from [incoming] taking precedence.
 *
 * @param incoming The map to merge into this one
 * @return A new map containing the merged content
 */
fun Map<String, Map<String, Any?>>.deepMergeMaps(
    incoming: Map<String, Map<String, Any?>>,
): Map<String, Map<String, Any?>> {
    // Works on a copy, so the receiver is never modified.
    val result = this.toMutableMap()
    
    // Merge incoming values into the result
    incoming.forEach { (key, incomingValueNested) ->
        val sourceValue = result[key] ?: mapOf<String, Any?>()
        
        // Merges one level only. For example, {a:{x:1,y:2}} merged with {a:{y:3}} gives
        // {a:{x:1,y:3}}; nested values are replaced, not merged.
        result[key] = sourceValue + incomingValueNested
    }
    
    return result
}
