package unnamed
import android.app.Activity

/**
 * The Kantar audience-measurement wrapper. show needs the host activity and a debug flag; hide and
 * dismiss take nothing.
 */
public interface EventLogger {
    public fun show(activity: Activity, isDebug: Boolean)
    public fun hide()
    public fun dismiss()

    /**
     * Counts one screen view for audience measurement.
     */
    public fun logScreenView()
}
