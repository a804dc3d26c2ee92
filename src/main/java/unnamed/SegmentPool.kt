package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.JvmStatic
import okio.Segment

object SegmentPool {
    private val MAX_POOL_SIZE = 64 * 1024
    /**
     * Sentinel swapped into a bucket while one thread edits it; it is never handed out by take().
     */
    private val LOCK = Segment(byteArrayOf(), 0, 0, shared = false, owner = false)

    /**
     * Highest power of two at or below twice the core count minus one, e.g. 4 cores gives 7 and
     * then 4, so the mask in hashBucket is valid.
     */
    private val HASH_BUCKET_COUNT: Int =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    private val hashBuckets: Array<AtomicReference<Segment?>> =
        Array(HASH_BUCKET_COUNT) { AtomicReference() }

    /**
     * Puts [segment] on the pool. It requires that [segment] is not linked into a segment ring.
     * Shared segments are not pooled.
     */
    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null) { "Failed requirement." }
        if (segment.shared) return // This segment cannot be recycled.

        val bucket = hashBucket
        val first = bucket.getAndSet(LOCK)
        // Under contention the segment is dropped rather than waiting.
        if (first === LOCK) return // Another thread holds this bucket.
        val size = first?.limit ?: 0
        if (size >= MAX_POOL_SIZE) {
            bucket.set(first) // Pool is full.
            return
        }
        segment.next = first
        segment.pos = 0
        // The head's limit holds the bucket's pooled byte total: a head at 16384 makes this 24576,
        // so a bucket holds at most eight segments.
        segment.limit = size + (8 * 1024)
        bucket.set(segment)
    }

    /**
     * Removes a pooled segment or returns a new segment if the pool is empty.
     */
    @JvmStatic
    fun take(): Segment {
        val bucket = hashBucket
        val first = bucket.getAndSet(LOCK)
        when {
            first === LOCK -> {
                // Another thread holds this bucket. Allocate an unpooled one.
                return Segment()
            }

            first == null -> {
                // The pool is empty.
                bucket.set(null)
                // Allocate an unpooled one.
                return Segment()
            }

            else -> {
                // We pooled a segment. Take it off the list and unlock.
                bucket.set(first.next)
                first.next = null
                // Clears the byte total that limit held while pooled.
                first.limit = 0
                return first
            }
        }
    }

    val hashBucket: AtomicReference<Segment?>
        get() {
            // Pick a bucket from the current thread's id.
            val hashBucketIndex =
                (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
            return hashBuckets[hashBucketIndex]
        }
}
