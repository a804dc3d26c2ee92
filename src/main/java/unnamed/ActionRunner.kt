package unnamed

/**
 * Runs actions through which a block of code is executed.
 */
interface ActionRunner {
  /**
   * Runs the given block of code and returns its value of type [T].
   * @param[action] code to execute
   */
  public fun <T> run(action: () -> T): T
}
