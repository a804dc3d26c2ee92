/*
 * Converts strings to bytes and back with TextCharsets.UTF8_CHARSET in both directions, and
 * creates a plain ReentrantLock.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

internal fun String.toBytes(): ByteArray = toByteArray(TextCharsets.UTF8_CHARSET)

internal fun newReentrantLock(): ReentrantLock = ReentrantLock()

internal fun ByteArray.bytesToString(): String = String(this, TextCharsets.UTF8_CHARSET)
