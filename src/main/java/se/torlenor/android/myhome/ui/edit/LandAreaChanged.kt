/*
 * Passes each land area text edit, unparsed, to the fragment's view model.
 */
package se.torlenor.android.myhome.ui.edit

internal class LandAreaChanged(private val fragment: MyHomeEditFragment) : (String) -> Unit {
    override operator fun invoke(it: String) {
        fragment.viewModel.updateLandArea(landArea = it)
    }
}
