/*
 * Wraps another Source and hands reads, timeout lookups and close straight to it, so a subclass
 * overrides only the calls it needs to intercept.
 */
package unnamed

import okio.Buffer
import okio.Timeout

/**
 * A source which forwards all its methods to another source.
 */
public abstract class ForwardingSource(
  @get:JvmName("delegate")
  public val delegate: Source,
) : Source {

  @Deprecated(
      "moved to val",
      replaceWith = ReplaceWith(expression = "delegate"),
      level = DeprecationLevel.ERROR
  )
  public fun `-deprecated_delegate`(): Source = delegate

  override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

  override fun timeout(): Timeout = delegate.timeout()

  override fun close() = delegate.close()

  /**
   * Prints the runtime subclass name around the delegate, so nested wrappers print as nested
   * calls.
   */
  override fun toString() = "${javaClass.simpleName}($delegate)"
}
