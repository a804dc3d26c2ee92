/*
 * Implements MessagePrinter by writing each message as one line to standard output.
 */
package unnamed

class SystemOutPrinter : MessagePrinter {
    override fun println(message: String) {
        System.out.println(message)
    }
}
