/*
 * Shows the draw-area help string as a short toast. Toasts need a thread with a Looper, normally
 * the main thread.
 */
package se.torlenor.android.resultlist.map

import android.content.Context
import android.widget.Toast
import se.torlenor.android.R.string as FilterStringResources
fun showDrawAreaHelpToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(FilterStringResources.map_draw_area_help_text),
        Toast.LENGTH_SHORT
    ).show()
}
