/*
 * Groups a consent dialog's title, labels and details section; denyAll is optional.
 */
package unnamed

class ConsentDialogContent (
        val title: String,
        val save: String,
        val denyAll: String?,
        val toggleLocalizations: SwitchLabels,
        val content: DetailsSection
)
