/*
 * Lets a plain callback be used where a suspend function is expected.
 */
package se.torlenor.android.myhome.ui.home

private class InvokeCallbackCoroutine(private val callback: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() = callback()
}
