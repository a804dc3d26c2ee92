/*
 * Shows a short toast with the custom drawn area limit message, resolved from the given resources.
 */
package se.torlenor.android.search.impl.map

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import unnamed.StringResources3

fun customAreaLimitToast(context: Context, resources: Resources) {
    Toast.makeText(context, resources.getString(StringResources3.custom_drawn_area_limit), Toast.LENGTH_SHORT).show()
}
