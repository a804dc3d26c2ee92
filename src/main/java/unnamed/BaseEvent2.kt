/*
 * Extends BaseEvent with an abstract schema string that concrete subclasses must supply.
 */
package unnamed

abstract class BaseEvent2 : BaseEvent() {
  abstract val schema: String
}
