/*
 * Shared class-based qualifier for CloseableViewModel, created once as a top-level value.
 */
package unnamed

internal val closeableViewModelQualifier: ClassQualifier = ClassQualifier(CloseableViewModel::class)
