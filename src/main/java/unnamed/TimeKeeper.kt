/*
 * Time source reporting timeBounds.posixTimeMs as current time, with start and shutdown.
 */
package unnamed

internal interface TimeKeeper : TimeSource {
    val timeBounds: TimeBounds

    fun start()

    fun shutdown()

    override fun currentTimeMs(): Long = timeBounds.posixTimeMs
}
