package unnamed

/**
 * The startup sheet MainActivity shows over its content; the disclaimer follows the translation
 * announcement when the user chooses English.
 */
enum class StartupBottomSheet {
    TRANSLATION_ANNOUNCEMENT,
    TRANSLATION_DISCLAIMER,
    SFPL_ANNOUNCEMENT,
}
