package se.torlenor.android.appdata

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the startup prompt gate.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StartupPromptGate
