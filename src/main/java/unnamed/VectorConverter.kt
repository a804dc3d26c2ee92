package unnamed

/** Converts values of type [T] to and from vectors of type [V]. */
interface VectorConverter<T, V : FloatList> {
  /**
   * Held as function values, so an implementation can supply plain lambdas.
   */
  val convertFromVector: (V) -> T
  val convertToVector: (T) -> V
}
