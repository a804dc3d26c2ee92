/*
 * Declares paired setup and teardown hooks for a test fixture.
 */
package unnamed

internal interface TestFixture {
    fun setUp()

    fun tearDown()
}
