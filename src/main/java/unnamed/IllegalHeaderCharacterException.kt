/*
 * Reports a disallowed header-name character, showing it and its code masked to the low byte;
 * position must index into headerName.
 */
package unnamed

class IllegalHeaderCharacterException(
    val headerName: String,
    val position: Int,
) : IllegalArgumentException(
    "Header name " +
        "'$headerName' contains illegal character '${headerName[position]}' (code ${headerName[position].code and 0xff})",
)
