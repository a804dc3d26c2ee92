/*
 * Returns a copy of the user properties with exploreOnboardingDismissed set to true; applying it
 * again gives the same result.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class ImplicitField12On {

    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            implicitSettings = properties.implicitSettings.copy(
                exploreOnboardingDismissed = true,
            ),
        )
    }
}
