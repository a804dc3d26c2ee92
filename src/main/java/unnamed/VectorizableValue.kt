/*
 * Bundles a size, a source, a kind and an offset. vectorize builds a VectorizedValueSpec from
 * them, converting only the source with the given converter.
 */
package unnamed

class VectorizableValue<T>(
  val size: Int,
  val source: DurationVectorizable<T>,
  val kind: SpecKind,
  val offset: TimeOffset
) : RandomAccessVectorizable<T> {

  override fun <V : FloatList> vectorize(converter: VectorConverter<T, V>): DurationSpec<V> =
    VectorizedValueSpec(size, source.vectorize(converter), kind, offset)

  override fun equals(other: Any?): Boolean =
    other is VectorizableValue<*> &&
      other.size == size &&
      other.source == source &&
      other.kind === kind &&
      other.offset == offset

  /**
   * Mixes the same four fields as equals, using the usual 31 multiplier, so equal values produce
   * the same hash.
   */
  override fun hashCode(): Int {
    var result = size
    result = 31 * result + source.hashCode()
    result = 31 * result + kind.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }
}
