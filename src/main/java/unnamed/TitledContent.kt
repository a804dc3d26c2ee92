/*
 * Pairs a title string with a CardUISections value.
 */
package unnamed

class TitledContent(val title: String, val content: CardUISections)
