package se.torlenor.android.core.config

import javax.inject.Inject

/** Injected into the sold listing screen, which calls no member of it. */
class AnalyticsHelper @Inject constructor()
