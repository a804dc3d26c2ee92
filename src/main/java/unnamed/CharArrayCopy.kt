package unnamed

/** Copies all chars of [text] into [destination], starting at [destinationOffset]. */
public fun copyStringChars(text: String, destination: CharArray, destinationOffset: Int) {
    text.copyChars(destination, destinationOffset)
}

/** Copies all chars of this String into the given char array.
 *
 * @param destinationOffset target offset in the destination array to copy the chars to.
 */
public fun String.copyChars(destination: CharArray, destinationOffset: Int) {
    // Copies the whole string, index 0 to length; destination needs destinationOffset plus length
    // free slots.
    this.copyCharsImpl(destination, destinationOffset, 0, length)
}
