package se.torlenor.android.main

import androidx.lifecycle.ViewModelProvider
import unnamed.Activity2

/**
 * Reads the factory on every invoke instead of storing it once.
 */
internal class DefaultViewModelProviderFactoryProvider(private val viewModels: Activity2) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = viewModels.defaultViewModelProviderFactory
}
