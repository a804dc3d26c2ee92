/*
 * Provides ASCII character checks and trims zero padding after the sign of overlong year fields;
 * the four strip wrappers differ only in the length expected after the year.
 */
package unnamed

fun Char.isAsciiDigit(): Boolean {
    return this in '0'..'9'
}

fun Char.isAsciiLetter(): Boolean {
    return this in 'a'..'z' || this in 'A'..'Z'
}

fun Char.digitValue(): Int {
    // Subtracts the code of '0', so '7' gives 7 and a non-digit such as 'a' gives 49.
    return this.minus('0')
}

// Removes leading zeros after the sign of an overly long signed year field, keeping its last ten characters.
fun String.stripLeadingZeros(minStringLengthAfterYear: Int): String {
    if (this.length >= 12 + minStringLengthAfterYear) {
        var index = 0
        if (this[0] in "+-") {
            val lastDash = this.indexOf('-', 1)
            if (lastDash >= 12) {
                while (this[index + 1] == '0') index++
                if (lastDash - index >= 12) {
                    return this
                }
                // Keeps the sign and everything from ten characters before the dash onward.
                return this.removeRange(1, lastDash - 10)
            }
        }
    }
    return this
}

fun String.stripZerosFromTinyNumber(): String {
    return stripLeadingZeros(3)
}

fun String.stripZerosFromShortNumber(): String {
    return stripLeadingZeros(6)
}

fun String.stripZerosFromLongNumber(): String {
    return stripLeadingZeros(12)
}

fun String.stripZerosFromShortDate(): String {
    return stripLeadingZeros(6)
}
