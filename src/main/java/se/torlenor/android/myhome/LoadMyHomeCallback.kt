/*
 * A callable object that runs the fragment's loadMyHome when invoked.
 */
package se.torlenor.android.myhome

internal class LoadMyHomeCallback(private val fragment: MyHomeFragment) : () -> Unit {
    override fun invoke() = fragment.loadMyHome()
}
