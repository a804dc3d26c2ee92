/*
 * Unchecked RuntimeException subtype, built with no message or with one message string.
 */
package unnamed

class ErrorException : RuntimeException {

    constructor() : super()
    constructor(msg: String) : super(msg)
}
