package unnamed

class MapValueIterator<K, V> :
    kotlinx.collections.immutable.implementations.immutableMap.c<K, V, V>() {
    override fun next(): V {
        DebugChecks.assertTrue(e())
        // Keys and values alternate in the buffer, so the value sits right before the new index
        l(d() + 2)
        // The buffer is untyped, so this cast is unchecked and never fails here.
        @Suppress("UNCHECKED_CAST")
        return c()[d() - 1] as V
    }
}
