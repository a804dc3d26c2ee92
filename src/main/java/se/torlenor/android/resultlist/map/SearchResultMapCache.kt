/*
 * Caches map search pins in memory per tile key, so a map view can tell which requested tiles it
 * already holds. store splits a SearchResponse by each pin's tileKey and merges the pins into that
 * tile's entry. lookup merges the entries of the requested tiles and reports Complete, Partial or
 * Missing. Both share the tiles map under one mutex, and a coroutine on Dispatchers.Default
 * empties it every 30 minutes.
 */
package se.torlenor.android.resultlist.map

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ExactPin
import unnamed.SamplePin
import xs.SearchResponse

object SearchResultMapCache {

    sealed class LookupResult {
        data object Missing : LookupResult()

        data class Partial(val tilesNotInCache: List<String>, val cacheEntry: CacheEntry) : LookupResult()

        data class Complete(val cacheEntry: CacheEntry) : LookupResult()
    }

    data class CacheEntry(
        val samplePins: Set<SamplePin> = emptySet(),
        val exactPins: Set<ExactPin> = emptySet(),
        val exactPinsLevel: Int? = null
    ) {
        /**
         * Unions both pin sets and keeps this entry's exactPinsLevel, taking other's only when
         * this one is null; levels null and 12 give 12, while 10 and 12 give 10.
         */
        fun merge(other: CacheEntry) = CacheEntry(
            samplePins + other.samplePins,
            exactPins + other.exactPins,
            exactPinsLevel ?: other.exactPinsLevel
        )
    }

    /**
     * Serializes lookup, store and the emptying in clear, which all read or change tiles from
     * suspending callers on any thread.
     */
    private val mutex = Mutex()
    private val tiles = mutableMapOf<String, CacheEntry>()

    private var cacheClearJob: Job? = null

    init {
        startPeriodicCacheClear()
    }

    private fun startPeriodicCacheClear() {
        cacheClearJob?.cancel()
        cacheClearJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(30.minutes)
                clear()
            }
        }
    }

    private fun stopPeriodicCacheClear() {
        cacheClearJob?.cancel()
        cacheClearJob = null
    }

    /**
     * Restarts the timer after emptying, so the next automatic clear comes a full 30 minutes after
     * this one.
     */
    suspend fun clear() {
        mutex.withLock { tiles.clear() }
        stopPeriodicCacheClear()
        startPeriodicCacheClear()
    }

    suspend fun lookup(tileIdentifiers: List<String>): LookupResult {
        mutex.withLock {
            // Look up tiles in cache
            val cached = tileIdentifiers.mapNotNull { tiles[it] }
            return when {
                // We have all tiles in cache: merge them together
                cached.size == tileIdentifiers.size -> {
                    val merged = cached.reduce(CacheEntry::merge)
                    LookupResult.Complete(merged)
                }
                // We don't have any tiles in cache
                cached.isEmpty() -> {
                    LookupResult.Missing
                }
                // We have some tiles in cache: merge them together
                else -> {
                    // Keeps request order and lists a repeated uncached identifier once per
                    // occurrence.
                    val notInCache = tileIdentifiers.filterNot(tiles::containsKey)
                    val merged = cached.reduce(CacheEntry::merge)
                    LookupResult.Partial(notInCache, merged)
                }
            }
        }
    }

    suspend fun store(mapResult: SearchResponse) {
        mutex.withLock {
            val sampleResultsByTileIdentifier = mapResult.samplePins.groupBy { it.tileKey }
            val exactResultsByTileIdentifier = mapResult.exactPins.groupBy { it.tileKey }

            // Each tile key found in either pin list gets one combined list, which is split back
            // by pin type below.
            val resultsByTileIdentifier = (sampleResultsByTileIdentifier.keys + exactResultsByTileIdentifier.keys)
                .associateWith { sampleResultsByTileIdentifier[it].orEmpty() + exactResultsByTileIdentifier[it].orEmpty() }
            resultsByTileIdentifier.forEach { (tileIdentifier, result) ->
                val samplePins = result.filterIsInstance<SamplePin>().toSet()
                val exactPins = result.filterIsInstance<ExactPin>().toSet()
                if (samplePins.isEmpty() && exactPins.isEmpty()) return@forEach

                // Merge with existing tile result
                val existingTileResult = tiles[tileIdentifier]
                if (existingTileResult != null) {
                    tiles[tileIdentifier] = existingTileResult.merge(
                        CacheEntry(
                            samplePins,
                            exactPins,
                            existingTileResult.exactPinsLevel ?: mapResult.exactPinsLevel
                        )
                    )
                } else {
                    tiles[tileIdentifier] = CacheEntry(samplePins, exactPins, mapResult.exactPinsLevel)
                }
            }
        }
    }
}
