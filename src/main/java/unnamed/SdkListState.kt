/*
 * Supplies an SDK information screen as an InformationLoader. Labels come lazily from the ui
 * object, falling back to "SDKs" or empty strings when absent. Loading uses the button's url as
 * the controller id, and dismissal runs the supplied callback.
 */
package unnamed

class SdkListState(private val sdkButtonInfo: PredefinedButtonInfo,
                   private val dismissCallback: () -> Unit) : InformationLoader {

    private val ui by lazy { com.usercentrics.sdk.ui.a.a_6.d() }
    private val labels: CookieInformationLabels? by lazy {
        return@lazy ui.cookieInformationLabels()
    }

    override fun getTitle(): String {
        return labels?.title ?: "SDKs"
    }

    override fun getError(): String {
        return labels?.error ?: ""
    }

    override fun getLoading(): String {
        return labels?.loading ?: ""
    }

    override fun getTryAgain(): String {
        return labels?.tryAgain ?: ""
    }

    override fun loadInformation(
        onSuccess: (List<PredefinedStorageContent>) -> Unit,
        onError: () -> Unit) {

        var controllerId = sdkButtonInfo.url
        // A null or empty url reports an error without calling fetchSDKInfo.
        if (controllerId.isNullOrEmpty()) {
            onError.invoke()
            return
        }

        ui.fetchSDKInfo(controllerId, onSuccess, onError)
    }

    override fun onDismiss() {
        dismissCallback.invoke()
    }
}
