/*
 * Hosts two child lists, saved searches and saved properties, under one tab strip, and switches
 * between them by hiding and showing them in the child fragment manager rather than replacing
 * them. Tab selections reach loadFragmentInTab through the view model's events stream or through
 * the inherited onTabSelected, and the same stream updates tab titles with counts. The view model
 * holds the toolbar's expanded flag, while isAppLayoutExpanded mirrors the app bar offset and only
 * updates between onResume and onPause, when the listener is registered.
 */
package se.torlenor.android.savedroot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import se.torlenor.android.R
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.databinding.FragmentSavedRootBinding
import se.torlenor.android.savedproperty.list.SavedPropertyListFragment
import se.torlenor.android.savedsearch.list.SavedSearchesFragment

@AndroidEntryPoint
class SavedRootFragment : CommonTabFragment(), AppBarLayout.OnOffsetChangedListener {

    private var _binding: FragmentSavedRootBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SavedPropertyRootViewModel by viewModels()

    @JvmField
    var isAppLayoutExpanded = true

    /**
     * Does nothing when no child has this tag; otherwise the child is hidden in the caller's
     * transaction, marked unselected and paused.
     */
    private fun hideFragment(transaction: FragmentTransaction, tag: String) {
        childFragmentManager.findFragmentByTag(tag)?.let {
            transaction.hide(it)
            (it as? CommonTabFragment)?.setTabSelected(false)
            it.onPause()
        }
    }

    /**
     * All hides and shows go into one transaction that is committed at the end. Index 0 shows
     * saved searches and index 1 shows the property list; any other index leaves the transaction
     * empty.
     */
    private fun loadFragmentInTab(index: Int) {
        val transaction = childFragmentManager.beginTransaction()

        when (index) {
            SAVED_SEARCHES_TAB_INDEX -> {
                hideFragment(transaction, SAVED_PROPERTY_LIST_FRAGMENT_TAG)
                hideFragment(transaction, SAVED_PROPERTY_MAP_FRAGMENT_TAG)
                showFragment(transaction, SAVED_SEARCHES_FRAGMENT_TAG)
            }

            SAVED_PROPERTIES_TAB_INDEX -> {
                hideFragment(transaction, SAVED_SEARCHES_FRAGMENT_TAG)
                showFragment(transaction, SAVED_PROPERTY_LIST_FRAGMENT_TAG)
            }
        }

        transaction.commit()
    }

    /**
     * Reuses an existing child found by tag. Only when none exists does it create one, and only
     * for the searches and property-list tags, so any other tag, such as the map tag, adds
     * nothing.
     */
    private fun showFragment(transaction: FragmentTransaction, tag: String) {
        childFragmentManager.findFragmentByTag(tag).let {
            if (it != null) {
                (it as? CommonTabFragment)?.setTabSelected(true)
                transaction.show(it)
                it.onResume()
            } else {
                val fragment = when (tag) {
                    SAVED_SEARCHES_FRAGMENT_TAG -> SavedSearchesFragment.newInstance().also {
                        it.setTabSelected(isSelected)
                    }

                    SAVED_PROPERTY_LIST_FRAGMENT_TAG ->
                        SavedPropertyListFragment.newInstance()

                    else -> null
                }

                fragment?.let {
                    transaction.add(R.id.saved_container, it, tag)
                }
            }
        }
    }

    fun collapseAppBarLayout() {
        // The guard relies on isAppLayoutExpanded, which onOffsetChanged keeps in step with the
        // real app bar position; invalidateAll makes the binding re-evaluate its expressions.
        if (isAppLayoutExpanded) {
            viewModel.collapseToolbar()
            binding.invalidateAll()
        }
    }

    fun expandAppBarLayout() {
        if (!isAppLayoutExpanded) {
            viewModel.expandToolbar()
            binding.invalidateAll()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_root, container, false)

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again without leaving the old observer behind.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SavedPropertyRootViewModel.Event.TabSelected -> loadFragmentInTab(event.index)
                is SavedPropertyRootViewModel.Event.SearchesTabUpdated -> {
                    binding.subscriptionTabs.getTabAt(SAVED_SEARCHES_TAB_INDEX)?.let { tab ->
                        tab.text = resources.getString(R.string.saved_searches_template, event.count)
                    }
                }
                is SavedPropertyRootViewModel.Event.PropertiesTabUpdated -> {
                    binding.subscriptionTabs.getTabAt(SAVED_PROPERTIES_TAB_INDEX)?.let { tab ->
                        tab.text = resources.getString(R.string.saved_properties_template, event.count)
                    }
                }
            }
        }

        binding.viewModel = viewModel

        // Runs on every view creation; children that already exist are shown again by tag instead
        // of being added twice.
        loadFragmentInTab(SAVED_SEARCHES_TAB_INDEX)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // An offset of 0 means the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Any nonzero offset, even a partly scrolled bar, counts as collapsed.
        isAppLayoutExpanded = verticalOffset == 0
    }

    override fun onPause() {
        super.onPause()
        // Removed here and re-added in onResume, so offset updates arrive only while this fragment
        // is resumed.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        // Loads whichever child matches the strip's currently selected position.
        binding.subscriptionTabs?.let { tabLayout ->
            loadFragmentInTab(tabLayout.selectedTabPosition)
        }
    }

    override fun isReady() = true

    override fun trackScreenView() {}

    override val position = SAVED_PROPERTIES_TAB_INDEX

    companion object {

        private const val SAVED_SEARCHES_TAB_INDEX = 0
        private const val SAVED_PROPERTIES_TAB_INDEX = 1
        const val SAVED_SEARCHES_FRAGMENT_TAG = "savedSearchesFragment"
        const val SAVED_PROPERTY_LIST_FRAGMENT_TAG = "savedPropertyListFragment"
        const val SAVED_PROPERTY_MAP_FRAGMENT_TAG = "savedPropertyMapFragment"

        fun newInstance() = SavedRootFragment()
    }
}
