package unnamed

class EditCommandStub : EditCommand {
    override fun toString(): String {
        throw NullPointerException()
    }

}
