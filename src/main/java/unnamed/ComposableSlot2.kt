/*
 * Stores a three-argument content function, cast once from its in-projected parameter types to
 * exact ones for callers.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ComposableSlot2<P>(
  content: TriFunction<in P, in Composer, in Int, UnitSingleton>
) {
  @Suppress("UNCHECKED_CAST")
  val content: TriFunction<P, Composer, Int, UnitSingleton> =
    content as TriFunction<P, Composer, Int, UnitSingleton>

  fun content(): TriFunction<P, Composer, Int, UnitSingleton> {
    return this.content
  }
}
