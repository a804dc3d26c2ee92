package unnamed

import java.util.Date

/** Converts the server's Unix timestamps (seconds, with a fraction) to dates. */
object DateUtils {
    fun toDate(unixTimestampSeconds: Double): Date = Date((unixTimestampSeconds * 1000).toLong())
}
