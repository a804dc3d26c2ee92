/*
 * Exposes the graphListingCollection property of the invitation mutation result as a reusable
 * named object.
 */
package se.torlenor.android.collections.data.datasource.network

import kotlin.reflect.KProperty1
import se.torlenor.android.apollo.fragments.fragment.GraphListingCollection
import unnamed.CreateListingCollectionInvitationMutation

/**
 * Delegation makes get and name behave exactly as the property reference does.
 */
object GraphListingCollectionProperty : KProperty1<CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation, GraphListingCollection> by CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation::graphListingCollection
