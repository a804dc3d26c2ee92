/*
 * Supplies title, error, loading and retry texts, loads PredefinedStorageContent through success
 * or error callbacks, and reacts to dismissal.
 */
package unnamed

interface InformationLoader {
  val title: String
  val error: String
  val loading: String
  val tryAgain: String

  fun loadInformation(
    onSuccess: (List<PredefinedStorageContent>) -> Unit,
    onError: () -> Unit,
  )

  fun onDismiss()
}
