/*
 * Supplies a fixed string as a TextProvider.
 */
package unnamed

class TextValue3(
    val text: String,
) : TextProvider
