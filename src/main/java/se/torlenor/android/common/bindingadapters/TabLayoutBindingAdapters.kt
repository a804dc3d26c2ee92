/*
 * Selects the tab at the bound index, ignoring an index with no tab, and adds a tab selection
 * listener.
 */
package se.torlenor.android.common.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

@BindingAdapter("selectedTab")
fun selectTab(view: TabLayout, selectedTab: Int) =
  view.getTabAt(selectedTab)?.select()

@BindingAdapter("tabSelectedListener")
fun setOnTabSelectedListener(
  view: TabLayout,
  listener: TabLayout.OnTabSelectedListener
) = view.addOnTabSelectedListener(listener)
