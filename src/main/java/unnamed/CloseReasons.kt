package unnamed

import io.ktor.websocket.CloseReason

/**
 * Tells you if a [CloseReason] has a reserved code (1004..1006 or 1015..2999).
 */
fun CloseReason.isReservedCode(): Boolean {
    // Example: 1005 and 2000 count as reserved; 1000, 1014 and 3000 do not.
    return when (code.toInt()) {
        in 1004..1006 -> true
        in 1015..2999 -> true
        else -> false
    }
}

/**
 * Tells you if a [CloseReason] has a reserved code (1004..1006 or 1015..2999).
 */
@Suppress("NOTHING_TO_INLINE")
inline fun isReserved(reason: CloseReason): Boolean = reason.isReservedCode()

/**
 * [CloseReason] for internal error.
 */
val internalErrorReason: CloseReason = CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure")
