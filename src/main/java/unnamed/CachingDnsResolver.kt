/*
 * Caches the delegate's DNS answers per hostname and rotates a cached address list on each fresh
 * hit, so repeated callers get different first addresses. Entries expire by the clock's elapsed
 * nanoseconds.
 */
package unnamed

import java.net.InetAddress
import java.util.LinkedHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Resolves hostnames through [delegate] and remembers the response per hostname. A remembered
 * response is reused, with its addresses rotated, until [timeout] has passed since it was resolved.
 */
public class CachingDnsResolver(
  private val delegate: RetryPolicy3 = RetryPolicy3.SYSTEM,
  private val timeout: Duration = DEFAULT_TIMEOUT,
  private val clock: TimestampSource,
) : RetryPolicy3 {

  /**
   * Guarded by synchronized(cache); each address list has its own lock, which rotateAddresses and
   * snapshot both take.
   */
  private val cache = LinkedHashMap<String, ResolvedHost>()

  override fun lookup(hostname: String): List<InetAddress> {
    val knownHost = synchronized(cache) { cache[hostname] }
    // With cached [A, B, C], a hit rotates the list to [B, C, A] and returns a copy of that.
    if (knownHost?.isFresh() == true) {
      knownHost.rotateAddresses()
      return knownHost.addresses.snapshot()
    }
    val addresses = delegate.lookup(hostname)
    // A mutable copy, so rotation never alters the delegate's list; this miss returns the
    // delegate's order unrotated.
    val resolved = ResolvedHost(hostname, addresses.toMutableList(), clock.getDeviceElapsedTimeNanos())
    synchronized(cache) { cache[hostname] = resolved }
    return addresses.snapshot()
  }

  private fun ResolvedHost.isFresh(): Boolean {
    // An empty list counts as stale and forces a new delegate lookup.
    return elapsedSince(clock.getDeviceElapsedTimeNanos()) < timeout && addresses.isNotEmpty()
  }

  private fun List<InetAddress>.snapshot() = synchronized(this) { toList() }

  data class ResolvedHost(
    val hostname: String,
    val addresses: MutableList<InetAddress>,
    private val resolutionTimestamp: Long,
  ) {

    fun rotateAddresses() {
      synchronized(addresses) {
        val address = addresses.removeFirstOrNull()
        if (address != null) addresses.add(address)
      }
    }

    fun elapsedSince(currentTime: Long): Duration {
      return (currentTime - resolutionTimestamp).nanoseconds
    }
  }

  public companion object {
    internal val DEFAULT_TIMEOUT = 30.minutes
  }
}
