/*
 * Implements LogFormatter as a singleton whose three overrides only delegate to the interface
 * defaults, so output matches those defaults exactly.
 */
package unnamed

public object DefaultTextFormatter : LogFormatter {
  override fun formatTag(tag: String): String {
    return super.formatTag(tag)
  }

  override fun formatSeverity(level: LogLevel2): String {
    return super.formatSeverity(level)
  }

  override fun formatLine(level: LogLevel2, tag: String, message: String): String {
    return super.formatLine(level, tag, message)
  }
}
