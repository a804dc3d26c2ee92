package unnamed

import java.io.IOException

/**
 * Formats values of type [T] into an [Appendable].
 */
public interface ValueFormatter<T> {

  /**
   * Formatting logic that turns the value of [obj] into a string written in [builder].
   */
  @Throws(IOException::class)
  public fun format(obj: T, builder: Appendable, minusNotRequired: Boolean = false)
}
