/*
 * Holds a UiHolder and a LoggerConfig together as two read-only properties.
 */
package unnamed

public class UiBinding(public val uiHolder: UiHolder, public val uiApplication: LoggerConfig) {
}
