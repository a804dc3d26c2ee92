/*
 * Holds a fixed list of card sections behind the CardUISections interface.
 */
package unnamed

class CardUISectionsList(
    override val cardUISections: List<PredefinedUICardUISection>,
) : CardUISections
