/*
 * Wraps a nullable housing-cooperative fragment in a plain class without data-class equality or
 * copy.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.fragment.GraphHousingCooperative

class PropertyAssociation(
        val housingCooperative: GraphHousingCooperative?
)
