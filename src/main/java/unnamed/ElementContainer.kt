/*
 * A named item that also exposes a list of named elements.
 */
package unnamed

internal interface ElementContainer : HasName {
    val elements: List<HasName>
}
