package se.torlenor.android.search.history

/** The search history screen's tracker under the name its legacy callers inject: unnamed.SearchHistoryAnalytics. */
typealias Ga4SearchHistoryTracker = unnamed.SearchHistoryAnalytics
