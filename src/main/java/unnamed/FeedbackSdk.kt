package unnamed

import android.content.Context

/**
 * This interface defines a set of methods for feedback management.
 */
interface FeedbackSdk {
    /**
     * Initializes the Feedback SDK with the application context.
     *
     * @param context The application context.
     * @param projectId The identifier of the feedback project.
     * @param debugMode Whether debug mode is enabled.
     */
    fun initialize(context: Context, projectId: String, debugMode: Boolean)

    /**
     * Sets the user's information for the Feedback SDK.
     *
     * @param userId The unique identifier for the user.
     * @param userTraits A map of key-value pairs representing user traits.
     */
    fun identify(userId: String, userTraits: Map<String, Any>)

    /**
     * Resets the Feedback SDK, removing any user information.
     */
    fun reset()

    /**
     * Displays the Feedback Form.
     *
     * @param formUuid The unique identifier for the form.
     * @param force Whether to force displaying the form.
     */
    fun showForm(formUuid: String, force: Boolean)

    /**
     * Closes the Feedback SDK.
     */
    fun close()

    /**
     * Dismisses the Feedback SDK.
     */
    fun dismiss()
}
