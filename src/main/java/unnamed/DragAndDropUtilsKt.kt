/*
 * Asks the platform for drag-and-drop URI permissions when a dropped clip carries content URIs.
 * requestDragPermissions first checks the clip with hasContentUri. Only while the node is attached
 * does it find the hosting Activity by unwrapping the view's context chain, then it passes the
 * Android drag event to DragAndDropPermissionsCompat.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.node.requireView
import androidx.core.view.DragAndDropPermissionsCompat
import androidx.compose.foundation.IndicationInstance

/**
 * Returns true at the first item whose URI uses the content scheme. An empty clip, or items with
 * no URI or another scheme, give false.
 */
internal fun ClipData.hasContentUri(): Boolean {
    for (index in 0 until itemCount) {
        val itemAt = getItemAt(index)
        if (itemAt.uri != null && itemAt.uri.scheme == ContentResolver.SCHEME_CONTENT)
            return true
    }
    return false
}

internal fun IndicationInstance.requestDragPermissions(event: DragEventHolder) {
    if (event.toAndroidDragEvent().clipData.hasContentUri()) {
        if (node.isAttached) { //need to check to make sure the view is attached before requireView() is called
            findActivity(requireView())?.let { activity ->
                DragAndDropPermissionsCompat.request(activity, event.toAndroidDragEvent())
            }
        }
    }
}

/**
 * Follows baseContext links until an Activity appears. Returns null once the chain reaches a
 * context that is not a ContextWrapper.
 */
private fun findActivity(view: View): Activity? {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
