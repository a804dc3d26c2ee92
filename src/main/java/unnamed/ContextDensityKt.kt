package unnamed

import android.content.Context

/** Returns the current pixel density based on this [Context]'s DisplayMetrics. */
public val Context.density: Float
  get() = resources.displayMetrics.density
