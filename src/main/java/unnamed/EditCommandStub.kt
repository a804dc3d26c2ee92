package unnamed
import androidx.compose.ui.text.input.EditCommand

class EditCommandStub : EditCommand {
    override fun toString(): String {
        throw NullPointerException()
    }

}
