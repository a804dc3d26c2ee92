/*
 * Reports whether a ViewDebug property info has a null getter.
 */
package unnamed
import android.view.ViewDebug.PropertyInfo

fun PropertyInfo.hasNoGetter(): Boolean {
    val annotation = getter
    return annotation == null
}
