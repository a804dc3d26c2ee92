/*
 * Wraps one PropertyStream and derives the banner's display text and liveness flags from its
 * scheduled start, optional end and state. The values are computed on every read rather than
 * stored. isLiveNow drives both the wording of bannerTitle and the result of isLiveToday.
 */
package se.torlenor.android.v2.sections.livestream

import se.torlenor.android.R
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common.ui.text.StringResource
import se.torlenor.android.common.ui.text.toStringResource
import se.torlenor.android.v2.model.PropertyStream

/**
 * Carries the information of a live stream (showing) of a property.
 */
data class PropertyLiveSteamViewModel constructor(
    val stream: PropertyStream,
) {
    val bannerTitle: List<StringResource>
        get() {
            // Pieces that format to null are dropped by the final filterNotNull, so an
            // unformattable start leaves only the label and a space. With an end time, a live
            // stream reads "<start>, till <end>" and any other reads "<start> - <end>".
            return buildList {
                this += StringResource.fromResId(R.string.live_stream)
                this += StringResource.fromText(" ")
                this += DatetimeFormats.formatWeekdayTime(
                    stream.scheduledAt,
                    isLiveNow,
                )?.toStringResource()
                stream.scheduledEndAt?.let { endTime ->
                    if (isLiveNow) {
                        this += ", till ".toStringResource()
                    } else {
                        this += " - ".toStringResource()
                    }
                    this += DatetimeFormats.formatTime(endTime)?.toStringResource()
                }
            }.filterNotNull()
        }
    val showingDayOfMonth: String?
        get() = DatetimeFormats.formatDay(stream.scheduledAt)
    val showingNameOfMonth: String?
        get() = DatetimeFormats.formatMonth(stream.scheduledAt)
    /**
     * Null parts are removed before joining, so a missing or unformattable end gives just the
     * formatted start with no dangling separator.
     */
    val showingTitle: String
        get() = listOf(
            DatetimeFormats.formatWeekdayDayMonthTime(stream.scheduledAt),
            stream.scheduledEndAt?.let { DatetimeFormats.formatTime(it) },
        ).filterNotNull().joinNotNull(" - ")
    val isLiveNow: Boolean
        get() {
            // PAUSED is treated as live, so a paused showing still counts as happening now.
            return stream.state == ShowingLiveStreamStateEnum.LIVE ||
                stream.state == ShowingLiveStreamStateEnum.PAUSED
        }
    val isLiveToday: Boolean
        get() {
            // && binds tighter than ||, so this reads as isLiveNow || (not ENDED/DELETED &&
            // scheduled today). A live stream counts whatever its date, while a scheduled one
            // counts only on its start day.
            return isLiveNow || stream.state.let {
                it != ShowingLiveStreamStateEnum.ENDED &&
                    it != ShowingLiveStreamStateEnum.DELETED
            } && DatetimeFormats.isToday(stream.scheduledAt)
        }
}
