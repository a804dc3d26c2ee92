package se.torlenor.android.core.logger

import androidx.startup.InitializationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

// A02: the manifest's startup provider runs LoggerInitializer, which plants the release logging tree
@RunWith(RobolectricTestRunner::class)
class LoggerInitializerTest {
    @Test
    fun theStartupProviderPlantsTheCrashlyticsTree() {
        assertFalse(Timber.forest().any { it is TimberCrashlyticsTree })
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.torlenor.android.androidx-startup")
        assertTrue(Timber.forest().any { it is TimberCrashlyticsTree })
    }
}
