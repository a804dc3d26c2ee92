/*
 * Shows a short toast with the draw-area help text, resolved from the given resources.
 */
package se.torlenor.android.search.impl.map

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import unnamed.StringResources3

fun drawAreaHelpToast(context: Context, resources: Resources) {
    Toast.makeText(context, resources.getString(StringResources3.map_draw_area_help_text), Toast.LENGTH_SHORT).show()
}
