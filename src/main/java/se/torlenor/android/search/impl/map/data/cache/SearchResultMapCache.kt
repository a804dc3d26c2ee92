/*
 * Keeps one process-wide, in-memory cache of map pins keyed by tile id, with every read and write
 * of the map taken under one mutex. store splits a result's sample and exact pins by tile and
 * merges them into any existing entry. lookup collects the entries for the requested tiles, merges
 * them into one and reports whether all, some or none were cached. A background coroutine, started
 * when the object is first used, empties the cache every 30 minutes.
 */
package se.torlenor.android.search.impl.map.data.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.minutes
import unnamed.ExactPin
import unnamed.MapResult
import unnamed.SamplePin

internal object SearchResultMapCache {

    private var cacheClearJob: Job? = null
    private val mutex = Mutex()
    private val tiles = mutableMapOf<String, CacheEntry>()

    init {
        startPeriodicCacheClear()
    }

    private fun startPeriodicCacheClear() {
        cacheClearJob?.cancel()
        // The scope is created here and kept nowhere else, so this loop is ended only by
        // cancelling cacheClearJob.
        cacheClearJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(30.minutes)
                // clear() cancels the job running this loop and starts a fresh one; this loop then
                // stops at its next isActive check.
                clear()
            }
        }
    }

    private fun stopPeriodicCacheClear() {
        cacheClearJob?.cancel()
        cacheClearJob = null
    }

    suspend fun clear() {
        mutex.withLock { tiles.clear() }
        stopPeriodicCacheClear()
        // Restarting the timer means the next automatic wipe comes a full 30 minutes after any
        // clear.
        startPeriodicCacheClear()
    }

    suspend fun lookup(tileIdentifiers: List<String>): LookupResult {
        return mutex.withLock {
            val entries = tileIdentifiers.mapNotNull {
                tiles[it]
            }
            when {
                // Example: for ids [a, b, c] with only a and c cached, this branch is skipped and
                // the result is Partial([b], a merged with c).
                entries.size == tileIdentifiers.size -> LookupResult.Complete(entries.reduce { acc, cacheEntry -> acc.merge(cacheEntry) })
                entries.isEmpty() -> LookupResult.Missing
                else -> LookupResult.Partial(
                    tileIdentifiers.filterNot { tiles.keys.contains(it) },
                    entries.reduce { acc, cacheEntry -> acc.merge(cacheEntry) })
            }
        }
    }

    suspend fun store(mapResult: MapResult) {
        mutex.withLock {
            val samplePinsMap = mapResult.samplePins.groupBy { it.tile }
            val exactPinsMap = mapResult.exactPins.groupBy { it.tile }
            (samplePinsMap.keys + exactPinsMap.keys).forEach { tileId ->
                val samplePins = samplePinsMap[tileId].orEmpty().toSet()
                val exactPins = exactPinsMap[tileId].orEmpty().toSet()
                if (samplePins.isEmpty() && exactPins.isEmpty()) return@forEach
                val existingEntry = tiles[tileId]
                if (existingEntry != null) {
                    // Passing the existing level and merging with the existing entry first means a
                    // tile's first non-null exactPinsLevel is kept over later ones.
                    tiles[tileId] = existingEntry.merge(
                        CacheEntry(
                            samplePins,
                            exactPins,
                            existingEntry.exactPinsLevel ?: mapResult.exactPinsLevel
                        )
                    )
                } else {
                    tiles[tileId] = CacheEntry(samplePins, exactPins, mapResult.exactPinsLevel)
                }
            }
        }
    }

    data class CacheEntry(
        val samplePins: Set<SamplePin> = emptySet(),
        val exactPins: Set<ExactPin> = emptySet(),
        val exactPinsLevel: Int? = null,
    ) {
        /**
         * Pins are combined as set unions, so equal pins appear once; this entry's level wins when
         * it is non-null.
         */
        fun merge(other: CacheEntry): CacheEntry {
            return CacheEntry(
                samplePins + other.samplePins,
                exactPins + other.exactPins,
                exactPinsLevel ?: other.exactPinsLevel
            )
        }
    }

    sealed class LookupResult {
        data object Missing : LookupResult()
        data class Partial(val tilesNotInCache: List<String>, val cacheEntry: CacheEntry) :
            LookupResult()

        data class Complete(val cacheEntry: CacheEntry) : LookupResult()
    }
}
