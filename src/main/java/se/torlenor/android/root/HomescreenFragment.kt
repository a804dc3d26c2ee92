/*
 * A tab fragment at position 0 whose view is a ComposeView built in code from the fragment's
 * context instead of being inflated from a layout.
 */
package se.torlenor.android.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.common.tab.CommonTabFragment

@AndroidEntryPoint
class HomescreenFragment : CommonTabFragment() {
    companion object {
        fun newInstance() = HomescreenFragment()
    }

    @get:LayoutRes
    val layoutResId = 0

    override val position: Int get() = 0

    override fun trackScreenView() {
    }

    /**
     * Reports ready as soon as the fragment is attached to its host.
     */
    override fun isReady(): Boolean = isAdded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent { }
        return view
    }

    fun Content() {
    }
}
