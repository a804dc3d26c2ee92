/*
 * Builds its message from the character at position, its code masked to 0–255.
 */
package unnamed

class IllegalHeaderValueException(val headerValue: String, val position: Int) : IllegalArgumentException(
    "Header value '$headerValue' contains illegal character '${headerValue[position]}' (code ${
        headerValue[position].code.and(
            0xFF
        )
    })"
)
