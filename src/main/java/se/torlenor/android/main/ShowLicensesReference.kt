/*
 * Delegates to MainActivity's showLicenses, with its return type declared explicitly as Unit.
 */
package se.torlenor.android.main

internal fun MainActivity.onShowLicenses(): Unit = showLicenses()
