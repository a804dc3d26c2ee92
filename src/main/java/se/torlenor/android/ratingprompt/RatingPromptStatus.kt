/*
 * Holds whether the server allows rating prompts; the flag is mutable.
 */
package se.torlenor.android.ratingprompt

data class RatingPromptStatus(
	var isEnabled: Boolean
)
