/*
 * Hands out the activity's default ViewModel factory each time it is invoked as a zero-argument
 * function.
 */
package se.torlenor.android.main

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

internal class DefaultViewModelProviderFactoryProvider(private val viewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = viewModels.defaultViewModelProviderFactory
}
