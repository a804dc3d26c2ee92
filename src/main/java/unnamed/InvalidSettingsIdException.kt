package unnamed

/**
 * An API exception for an invalid `settingsId` or `ruleSetId`.
 */
public class InvalidSettingsIdException() : ApiException(message = "Please use a valid settingsId or ruleSetId.")
