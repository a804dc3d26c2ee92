/*
 * Base fragment for a tab page. On attach it requires the hosting activity to implement
 * OnReadyListener and keeps it as callback. TabLayout events keep isSelected current, and
 * trackScreenView runs when an unselected tab becomes selected or when an already selected
 * fragment resumes. Error callbacks open dialogs through ErrorDialogs.
 */
package se.torlenor.android.common.tab

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmField
import se.torlenor.android.common.ui.customviews.TabView
import se.torlenor.android.savedsearch.models.SavedSearch
import unnamed.ErrorDialogs

abstract class CommonTabFragment : Fragment(), TabLayout.OnTabSelectedListener, TabView {


	@JvmField
	var callback: OnReadyListener? = null
	@JvmField
	var isSelected: Boolean = false

	abstract val position: Int

	interface OnReadyListener {

		fun onFragmentReady(fragment: CommonTabFragment?)

		fun onSavedSearchSelected(id: String?)

		fun onSavedSearchSelected(savedSearch: SavedSearch?)

	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			// A failed cast is rethrown with a message naming the activity, so attaching to an
			// activity without OnReadyListener crashes at once.
			callback = activity as OnReadyListener
		} catch (e: ClassCastException) {
			throw ClassCastException(activity.toString() + " must implement OnReadyListener")
		}
	}

	override fun onResume() {
		super.onResume()
		if (isSelected) trackScreenView()
	}

	/**
	 * Reselecting only confirms the flag and does not track again.
	 */
	override fun onTabReselected(tab: TabLayout.Tab?) {
		setTabSelected(true)
	}

	override fun onTabSelected(tab: TabLayout.Tab?) {
		// The guard stops a duplicate select event from tracking the same screen twice.
		if (!isSelected) {
			trackScreenView()
			setTabSelected(true)
		}
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {
		setTabSelected(false)
	}

	override fun setTabSelected(selected: Boolean) {
		this.isSelected = selected
	}

	override fun onDefaultError(errorMessage: String?) {
		ErrorDialogs.showDefaultError(this, errorMessage)
	}

	override fun onServiceUnavailableError() {
		ErrorDialogs.showServiceUnavailableError(this)
	}


	companion object {
		/**
		 * -1 lies outside the tab indices 0 to 3.
		 */
		const val NONE = -1
		const val SEARCH_LIST_TAB = 0
		const val SAVED_SEARCH_TAB = 1
		const val NOTIFICATIONS_TAB = 2
		const val SETTINGS_TAB = 3
	}

}
