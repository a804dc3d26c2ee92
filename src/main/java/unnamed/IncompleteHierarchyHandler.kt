/*
 * Handles incomplete class hierarchies and uninferable visibility by throwing
 * IllegalStateException through error(). The message names the class and its unresolved classes,
 * or the member.
 */
package unnamed
import org.xml.sax.ErrorHandler

internal object IncompleteHierarchyHandler : ErrorHandler {
  override fun reportIncomplete(descriptor: ClassSymbol, unresolved: List<String>) {
    error("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $unresolved")
  }

  override fun reportVisibility(type: MemberSymbol) {
    error("Cannot infer visibility for $type")
  }
}
