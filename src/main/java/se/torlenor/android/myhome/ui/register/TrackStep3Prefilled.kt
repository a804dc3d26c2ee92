package se.torlenor.android.myhome.ui.register

/**
 * Reports to ga4tracker whether the view model's third step was prefilled.
 */
internal suspend fun MyHomeRegisterFragment.trackStep3Prefilled() {
    ga4tracker.trackStep3Prefilled(viewModel.isStep3Prefilled())
}
