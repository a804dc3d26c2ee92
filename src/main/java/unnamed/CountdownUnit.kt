package unnamed

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.time.Duration

/**
 * The sections of the sales start countdown, largest first, with the label of each
 * [CountdownLabelStyle].
 */
enum class CountdownUnit(
    @param:StringRes val minimalLabel: Int,
    @param:StringRes val abbreviatedLabel: Int,
    @param:PluralsRes val extendedLabel: Int,
) {
    DAYS(R.string.countdown_days_minimal, R.string.countdown_days_abbreviated, R.plurals.countdown_days_extended),
    HOURS(R.string.countdown_hours_minimal, R.string.countdown_hours_abbreviated, R.plurals.countdown_hours_extended),
    MINUTES(R.string.countdown_minutes_minimal, R.string.countdown_minutes_abbreviated, R.plurals.countdown_minutes_extended),
    SECONDS(R.string.countdown_seconds_minimal, R.string.countdown_seconds_abbreviated, R.plurals.countdown_seconds_extended),
    ;

    /** This unit's part of [duration]: whole days, then the hours, minutes and seconds left over. */
    fun valueIn(duration: Duration): Int = when (this) {
        DAYS -> duration.toDays()
        HOURS -> duration.toHours() % 24
        MINUTES -> duration.toMinutes() % 60
        SECONDS -> duration.seconds % 60
    }.toInt()
}
