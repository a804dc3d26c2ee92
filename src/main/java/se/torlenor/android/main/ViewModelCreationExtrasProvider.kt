package se.torlenor.android.main

import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.Activity2

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModels: Activity2
) : Function0<CreationExtras> {
    /**
     * Uses the producer's extras when it exists and returns non-null, else the activity's
     * defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
