package se.torlenor.android.myhome.ui

import zl.SoldByUsParams

/**
 * Coroutine body started from the content of [MyHomeFragment.onCreateView]:
 * loads the "Sold by us" data with default parameters.
 */
internal fun MyHomeFragment.soldByUsCoroutine() {
    // Every invocation calls load again with a new default SoldByUsParams.
    soldByUsViewModel.load(SoldByUsParams())
}
