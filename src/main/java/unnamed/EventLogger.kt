package unnamed
import android.app.Activity

/**
 * show needs the host activity and a debug flag; hide and dismiss take nothing.
 */
public interface EventLogger {
    public fun show(activity: Activity, isDebug: Boolean)
    public fun hide()
    public fun dismiss()
}
