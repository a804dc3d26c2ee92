package unnamed

/**
 * Resolves a cache key for an object.
 */
fun interface CacheKeyResolver2 {
    /**
     * Resolves a cache key for the given data about the object
     *
     * @param obj the data for this object
     */
    fun cacheKeyForObject(obj: Map<String, Any?>, context: FieldWithVariables2): String
}
