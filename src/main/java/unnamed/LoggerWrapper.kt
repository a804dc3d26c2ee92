/*
 * Implements Logger12 on top of a backend logger obtained for the given class. Each method checks
 * whether its level is enabled before calling the message lambda, so a disabled level never builds
 * the string.
 */
package unnamed

import kotlin.reflect.KClass

class LoggerWrapper(cls: KClass<*>) : Logger12 {
  private val logger = LogBackends.getLogger(cls.java)

  override fun error(ex: Throwable, msg: () -> String) {
    if (logger.isErrorEnabled())
      logger.error(msg(), ex)
  }

  override fun debug(msg: () -> String) {
    if (logger.isDebugEnabled())
      logger.debug(msg())
  }

  override fun info(msg: () -> String) {
    if (logger.isInfoEnabled())
      logger.info(msg())
  }

  override fun warning(ex: Throwable, msg: () -> String) {
    if (logger.isWarnEnabled())
      logger.warn(msg(), ex)
  }

  /**
   * Verbose has no level of its own and is logged at debug, under debug's enabled check.
   */
  override fun verbose(msg: () -> String) {
    if (logger.isDebugEnabled())
      logger.debug(msg())
  }

  /**
   * Fatal is logged at error level, including the throwable.
   */
  override fun fatal(ex: Throwable, msg: () -> String) {
    if (logger.isErrorEnabled())
      logger.error(msg(), ex)
  }
}
