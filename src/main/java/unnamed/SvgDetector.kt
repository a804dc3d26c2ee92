package unnamed

import coil3.decode.DecodeUtils
import okio.ByteString.Companion.encodeUtf8
import okio.BufferedSource as ResponseBody2

/**
 * Encoded once and reused for every check.
 */
private val SVG_TAG = "<svg".encodeUtf8()
private val TAG_START = "<".encodeUtf8()

// True when the source starts with '<' and has "<svg" within its first 1024 bytes.
fun DecodeUtils.isSvg(source: ResponseBody2): Boolean {
    // The search stops at byte 1024, so a later "<svg" is not found.
    return source.rangeEquals(0L, TAG_START) && source.indexOf(SVG_TAG, 0L, 1024L) != -1L
}
