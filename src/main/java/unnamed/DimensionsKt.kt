/*
 * Converts dp to pixels by multiplying by the screen density.
 */
package unnamed

import android.content.Context

fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density
/**
 * Truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
 */
fun Int.dpToPxInt(context: Context): Int = toFloat().dpToPx(context = context).toInt()
