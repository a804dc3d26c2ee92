/*
 * Gives the main pager four tabs for a logged-in user: root, saved searches, notifications and
 * settings, in that order.
 */
package se.torlenor.android.main.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import se.torlenor.android.notifications.NotificationFragment
import se.torlenor.android.root.RootFragment
import se.torlenor.android.savedroot.SavedRootFragment
import se.torlenor.android.settings.SettingsFragment

class LoggedInUserViewPagerAdapter(
    manager: FragmentManager,
) : FragmentPagerAdapter(manager) {

    companion object {}

    /**
     * Builds a new fragment on every call. The position must be from 0 to 3 to match getCount.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RootFragment.newInstance()
            1 -> SavedRootFragment.newInstance()
            2 -> NotificationFragment.newInstance()
            3 -> SettingsFragment.newInstance()
            else -> TODO("Illegal item position - not implemented")
        }
    }

    override fun getCount(): Int = 4

    /**
     * POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged is
     * called, so the pages are rebuilt instead of kept.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
