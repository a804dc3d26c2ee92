package unnamed

/**
 * Creates providable state seeded with NullSharedElementEntryProvider, whose entry is always null.
 */
internal val sharedElementEntry = createProvidableState(NullSharedElementEntryProvider)
