package unnamed

/**
 * Holds the callback that changes the current language.
 * @param updateLanguage called with the language to set and two result callbacks.
 */
public class LanguageUpdater(
    public val updateLanguage: (String, (ControllerConfig) -> Unit, (UsercentricsFailure) -> Unit) -> Unit,
)
