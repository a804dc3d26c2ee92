package unnamed

import android.app.ApplicationExitInfo
import com.datadog.android.api.storage.DataWriter

/**
 * There are two entry points, one for ANR exit info and one for NDK crash data. Both save their
 * events through the given rumWriter.
 */
internal interface CrashEventHandler {

    /**
     * Handles the reporting of ANR crashes.
     *
     * @param anrExitInfo The exit information of the ANR crash.
     * @param lastRumViewEventJson The last RUM view event in JSON format, or `null` if none exists.
     * @param rumWriter A data writer responsible for saving RUM-related crash events.
     */
    fun handleAnrCrash(
        anrExitInfo: ApplicationExitInfo,
        lastRumViewEventJson: RumViewEventJson?,
        rumWriter: DataWriter<Any>
    )

    /**
     * Handles the reporting of NDK crashes.
     *
     * @param event A map containing information about the crash.
     * @param rumWriter A data writer responsible for saving RUM-related crash events.
     */
    fun handleNdkCrashEvent(
        event: Map<*, *>,
        rumWriter: DataWriter<Any>
    )
}
