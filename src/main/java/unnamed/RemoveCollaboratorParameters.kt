package unnamed

/** The collection and the collaborator to remove from it. */
data class RemoveCollaboratorParameters(
    val collectionId: String,
    val collaboratorId: String,
)
