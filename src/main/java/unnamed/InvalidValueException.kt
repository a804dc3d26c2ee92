/*
 * Throwable whose message names the rejected value and the field, tagged with a fixed source.
 */
package unnamed

class InvalidValueException(fieldName: String, passedValue: Any, msg: String = "")
    : Throwable("invalid value $passedValue passed for $fieldName $msg") {
        val source = "TCModelError"
}
