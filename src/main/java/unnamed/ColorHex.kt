/*
 * Converts between hex color strings and Android color ints, and prefixes an alpha byte to a hex
 * string.
 */
package unnamed

import android.graphics.Color
import kotlin.math.roundToLong

fun parseHexColor(color: String): Int = if (color.startsWith("#")) {
  Color.parseColor(color)
} else {
  Color.parseColor("#$color")
}

fun String.withAlpha(alpha: Double): String {

  if(this.isBlank()) return ""

  // Alpha 0.5 gives 127.5, which rounds to 128, or hex 80, so "#FF0000" becomes "80FF0000" without
  // the '#'. A single digit is padded, so 0.02 gives "05".
  val alphaInHex = java.lang.Long.toHexString((alpha * 255).roundToLong()).let {
    if (it.length == 1) {
      "0$it"
    } else {
      it
    }
  }

  // If string starts with a '#'
  if (this[0] == '#') {
    return alphaInHex + this.substring(1)
  }

  return alphaInHex + this
}

fun String.parseHexColor(): Int?{
  return try {
    parseHexColor(this)
  } catch (error: Throwable) {
    com.usercentrics.sdk.ui.a.a_6.e().c("Error when parsing color with HEX<$this>", error)
    null
  }
}

internal fun Int.formatHexColor(): String {
  return java.lang.String.format("#%06X", 0xFFFFFF and this)
}
