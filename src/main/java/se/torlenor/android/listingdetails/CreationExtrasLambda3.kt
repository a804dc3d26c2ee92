package se.torlenor.android.listingdetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields null.
    override fun invoke(): CreationExtras {
        // The producer runs on every call, so nothing it returns is cached here.
        val invoke = extrasProducer?.invoke()
        return invoke ?: activity.defaultViewModelCreationExtras
    }
}
