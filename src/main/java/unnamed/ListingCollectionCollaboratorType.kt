package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Class that covers the ListingCollectionCollaborator type in the Graph API.
 */
public class ListingCollectionCollaboratorType {
    public companion object {
        /**
         * The type name string must match the name used by the Graph API.
         */
        public val type: ObjectType = ObjectType.Builder("ListingCollectionCollaborator").build()
    }
}
