/*
 * Wraps another ExposureTrackingCallback and forwards an exposure event only when it changes the
 * state for its key. The state is a last-started variant per key and a set of ended keys, both
 * guarded by one lock, and the wrapped callback is called outside that lock.
 */
package unnamed

/**
 * Deduplicates events by key.
 */
internal class DedupAnalyticsProvider(
    private val analyticsProvider: ExposureTrackingCallback,
) : ExposureTrackingCallback {
    private val lock = Any()

    private val lastVariantByKey = mutableMapOf<String, String>()
    private val removedKeys = mutableSetOf<String>()

    override fun onExposureStarted(exposureInfo: ExposureInfo) {
        // An event whose variant has no name is dropped before any state changes.
        val variant = exposureInfo.variant.variantName ?: return
        synchronized(lock) {
            val lastVariant = lastVariantByKey[exposureInfo.key]
            if (lastVariant == variant) {
                // dedup
                return
            }

            lastVariantByKey[exposureInfo.key] = variant
            // Removing the key from the ended set lets a later end for it pass again.
            removedKeys.remove(exposureInfo.key)
        }

        analyticsProvider.onExposureStarted(exposureInfo)
    }

    override fun onExposureEnded(exposureInfo: ExposureInfo) {
        synchronized(lock) {
            if (removedKeys.contains(exposureInfo.key)) {
                // dedup
                return
            }

            removedKeys.add(exposureInfo.key)
            // After an end, a start with the same variant as before is forwarded again because its
            // last variant is cleared.
            lastVariantByKey.remove(exposureInfo.key)
        }

        analyticsProvider.onExposureEnded(exposureInfo)
    }

    override fun onExposureUpdated(exposureInfo: ExposureInfo) {
        val variant = exposureInfo.variant.variantName ?: return
        synchronized(lock) {
            val lastVariant = lastVariantByKey[exposureInfo.key]
            // An update is only checked against the last started variant and never recorded, so
            // each update with a different variant is forwarded.
            if (lastVariant == variant) {
                // dedup
                return
            }
        }

        analyticsProvider.onExposureUpdated(exposureInfo)
    }
}
