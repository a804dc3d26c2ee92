/*
 * Keeps one composable lambda as an object property, so it is built once and every reference
 * reuses the same instance.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import unnamed.ListingFilter
import unnamed.Resource

/**
 * Every callback is empty, so rendering this lambda triggers no action; all shown data comes from
 * the literal ListingFilter and Image.sample.
 */
object `ComposableSingletons$MyTorlenorSignInKt` {
    /**
     * Single shared instance rendering MyTorlenorSignIn with default padding, a fixed sample listing
     * filter and no-op callbacks.
     */
    internal val `lambda$163848766`: @Composable () -> Unit = {
        MyTorlenorSignIn(false, PaddingValues(), {  }, {  }, Resource.Data(ListingFilter(HousingForm("Gård med jordbruk", HousingFormGroup.HOMESTEADS, HousingFormEnum.AGRICULTURAL_ESTATE), "Kristianstad Hovgården", 7668, Image.sample, false)), {  }, {  }, {  }, {  })
    }
}
