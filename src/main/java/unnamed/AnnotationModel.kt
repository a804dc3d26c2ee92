/*
 * Value holder for an annotation name and its named arguments, compared by both and rendered by
 * toString in source-like form.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmAnnotationArgument

public class AnnotationModel(
  public val name: String,
  public val arguments: Map<String, KmAnnotationArgument>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnnotationModel) return false

    if (name != other.name) return false
    if (arguments != other.arguments) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + arguments.hashCode()
    return result
  }

  public override fun toString(): String {
    // Entries are joined as key = value with ", " between them, in the map's iteration order, so
    // an annotation Foo with no arguments renders as @Foo().
    val args = arguments.toList().joinToString { (key, value) -> "$key = $value" }
    return "@$name($args)"
  }
}
