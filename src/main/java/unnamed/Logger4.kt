/*
 * Declares a logger with verbose, debug and error methods, each of which takes a tag and a
 * message.
 */
package unnamed

interface Logger4 {

    fun verbose(tag: String, msg: String)

    fun debug(tag: String, msg: String)

    fun error(tag: String, msg: String)
}
