/*
 * Gets a FirebaseAnalytics instance purely through reflection, returning null when both lookups
 * fail.
 */
package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

internal object FirebaseAnalyticsProvider{
    @JvmStatic
    fun getAnalytics() : FirebaseAnalytics? {
        return try {
            // Reads the default FirebaseApp's application context; any throwable here or on the
            // next line moves to the KTX fallback.
            val context = FirebaseApp::class.java.getMethod("getApplicationContext").invoke(FirebaseApp::class.java.getMethod("getInstance").invoke(null)) as Context
            // A result that is not FirebaseAnalytics gives null without trying the fallback.
            FirebaseAnalytics::class.java.getMethod("getInstance", Context::class.java).invoke(null, context) as? FirebaseAnalytics
        } catch (ex : Throwable) {
            // Fall back to the KTX accessor, looked up by reflection
            runCatching {
                val firebaseClass = Class.forName("com.google.firebase.ktx.Firebase")
                val firebaseInstance = firebaseClass.getField("INSTANCE").get(null)
                val getterClass = Class.forName("com.google.firebase.analytics.ktx.FirebaseAnalyticsKtxKt")
                // Passes the Firebase singleton's INSTANCE to the KTX getAnalytics function;
                // runCatching turns any failure into null.
                getterClass.getMethod("getAnalytics", firebaseClass).invoke(null, firebaseInstance) as? FirebaseAnalytics
            }.getOrNull()
        }
    }
}
