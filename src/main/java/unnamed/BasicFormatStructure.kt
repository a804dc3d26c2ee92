/*
 * Wraps a single FormatDirective and hands out that directive's parser and formatter. Equality,
 * hashing and the string form all depend only on the wrapped directive.
 */
package unnamed

class BasicFormatStructure<T>(
  val directive: FormatDirective<T>,
) : TypedValueSource<T> {
  override fun parser(): OperationChain<T> = directive.parser()

  override fun formatter(): ValueFormatter<T> = directive.formatter()

  override fun equals(other: Any?): Boolean = other is BasicFormatStructure<*> && directive == other.directive

  override fun hashCode(): Int = directive.hashCode()

  override fun toString(): String = "BasicFormatStructure($directive)"
}
