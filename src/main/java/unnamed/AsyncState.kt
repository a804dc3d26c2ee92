/*
 * Holds a result that is either already computed (Value) or produced by a suspend getter
 * (AsyncValue). load() works for both, but only Value overrides value, so reading value on
 * AsyncValue throws with SQLDelight async setup advice.
 */
package unnamed

sealed interface AsyncState<out T> {

  @JvmInline
  value class Value<T>(
    override val value: T,
  ) : AsyncState<T> {
    override suspend fun load(): T = value
  }

  @JvmInline
  value class AsyncValue<T>(
    val getter: suspend () -> T,
  ) : AsyncState<T> {
    override suspend fun load(): T {
      return getter()
    }
  }

  suspend fun load(): T

  val value: T
    get() = throw IllegalStateException(
      """The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for
asynchronous usage:

sqldelight {
  databases {
    MyDatabase {
      generateAsync = true
    }
  }
}""",
    )

  companion object {
    // A ready Unit value that callers can share.
    val initial: Value<Unit> = Value(Unit)
  }
}
