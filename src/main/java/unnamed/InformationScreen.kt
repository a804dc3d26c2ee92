package unnamed

/**
 * Information screen containing a loading state with a title and error state with a text and a retry button.
 */
interface InformationScreen {
    val titleDetailed: String?
    val tryAgain: String?
    val loading: String?
    val error: String?

    fun onDismiss()

    /**
     * Results arrive through onSuccess with the loaded list, or through onError with no details.
     */
    fun loadInformation(onSuccess: (List<PredefinedStorageContent>) -> Unit, onError: () -> Unit)
}
