/*
 * Declares one method that returns a mockk Matcher over Any.
 */
package unnamed

interface MockSinkProvider {
  fun getMockSink(): io.mockk.Matcher<Any>
}
