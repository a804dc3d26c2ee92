package se.torlenor.android.core.config

/** The app's build values under the name that this package's callers use. */
typealias BuildConfigProvider = unnamed.BuildConfigProvider
