/*
 * Gives the same four tabs for a user who is not logged in, with empty-state fragments in the
 * saved searches and notifications slots. The positions match LoggedInUserViewPagerAdapter, so a
 * tab index means the same thing in both.
 */
package se.torlenor.android.main.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import se.torlenor.android.notifications.NotificationEmptyStateFragment
import se.torlenor.android.root.RootFragment
import se.torlenor.android.savedsearch.list.SavedSearchesEmptyStateFragment
import se.torlenor.android.settings.SettingsFragment

class UnknownUserViewPagerAdapter(
    manager: FragmentManager,
) : FragmentPagerAdapter(manager) {

    companion object {}

    /**
     * Builds a new fragment on every call. Only positions 0 to 3 are valid.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RootFragment.newInstance()
            1 -> SavedSearchesEmptyStateFragment.newInstance()
            2 -> NotificationEmptyStateFragment.newInstance()
            3 -> SettingsFragment.newInstance()
            else -> TODO("Illegal item position - not implemented")
        }
    }

    override fun getCount(): Int = 4

    /**
     * When the data set changes, every page is reported as changed and rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
