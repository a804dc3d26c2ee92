/*
 * Lists the translation sheet elements whose clicks get tracked for analytics.
 */
package se.torlenor.android.settings.tracking

internal enum class TranslationElement { SWITCH_TO_ENGLISH, KEEP_SWEDISH, ACCEPT, CLOSE, DISMISS }
