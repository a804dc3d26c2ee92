/*
 * Holds a replaceable handler for unhandled throwables, which by default prints a message and a
 * stack trace.
 */
package unnamed

object UnhandledErrors {
  val DEFAULT_HANDLER: Transformer<Throwable, UnitSingleton> = Transformer(UnhandledErrors::logUnhandled)

  var currentHandler: Transformer<in Throwable, UnitSingleton> = DEFAULT_HANDLER

  fun logUnhandled(e: Throwable): UnitSingleton {
    println("Apollo: unhandled exception")
    e.printStackTrace()

    return UnitSingleton
  }

  /**
   * currentHandler accepts any handler taking a Throwable supertype; this casts it back to the
   * exact type.
   */
  @Suppress("UNCHECKED_CAST")
  fun getHandler(): Transformer<Throwable, UnitSingleton> {
    return currentHandler as Transformer<Throwable, UnitSingleton>
  }
}
