package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ProgressBar

// Helper method to apply indeterminate progress bar tint color from the theme
fun ProgressBar.applyThemeTint(theme: com.usercentrics.sdk.ui.theme.e) {
  // No tint is set when the theme gives no color or there is no indeterminate drawable.
  theme.c().g()?.let { primaryColor ->
    indeterminateDrawable?.setColorFilter(PorterDuffColorFilter(primaryColor.toInt(), PorterDuff.Mode.SRC_IN))
  }
}
