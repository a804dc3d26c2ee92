/*
 * Extension properties on Char and String; charArray copies each character into a new array.
 */
package unnamed

val Char.isLowerCase
    get() = this == this.lowercaseChar()

val String.charArray: CharArray
    get() {
        val charArray = CharArray(length)
        for (i in indices) {
            charArray[i] = this[i]
        }
        return charArray
    }
