/*
 * Declares a sealed base whose subclasses must each provide a name.
 */
package unnamed

sealed class NamedEntity {
  abstract val name:String
}
