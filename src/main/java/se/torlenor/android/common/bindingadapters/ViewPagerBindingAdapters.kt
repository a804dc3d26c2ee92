/*
 * Data binding adapters that configure a ViewPager2: gallery images, orientation, offscreen page
 * limit, a linked TabLayout and a page transformer. Each one writes straight to the pager or its
 * adapter, so set_adapter_items only has an effect once a PropertyGalleryAdapter is attached.
 */
package se.torlenor.android.common.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.v2.sections.gallery.PropertyGalleryAdapter

@BindingAdapter("set_adapter_items")
fun setAdapterItems(viewPager: ViewPager2, items: List<Image>?) {
    items?.let {
        // A null list or any other adapter type is silently ignored.
        if (viewPager.adapter is PropertyGalleryAdapter) {
            (viewPager.adapter as PropertyGalleryAdapter).setImages(items)
        }
    }
}

@BindingAdapter("orientation")
fun setViewPagerOrientation(viewPager: ViewPager2, orientation: Int) {
    viewPager.orientation = orientation
}

@BindingAdapter("offscreenPageLimit")
fun setOffscreenPageLimit(viewPager: ViewPager2, offscreenPageLimit: Int) {
    viewPager.offscreenPageLimit = offscreenPageLimit
}

@BindingAdapter("pagerIndicator", "pageListener")
fun setTabLayout(
    viewPager: ViewPager2,
    tabLayoutId: Int,
    pageListener: TabLayout.OnTabSelectedListener
) {
    // The TabLayout is looked up by id from the pager's root view. If the id is missing there, the
    // next call fails on a null reference.
    val tabLayout = viewPager.rootView.findViewById<TabLayout>(tabLayoutId)
    tabLayout.addOnTabSelectedListener(pageListener)
    // The empty configure callback leaves tabs without text. Each run adds another listener and
    // attaches a new mediator.
    val mediator = TabLayoutMediator(
        tabLayout,
        viewPager
    ) { _, _ -> }
    mediator.attach()
}

@BindingAdapter(value = ["pageTransformer"], requireAll = true)
fun setPageTransformer(viewPager: ViewPager2, transformer: ViewPager2.PageTransformer) {
    viewPager.setPageTransformer(transformer)
}
