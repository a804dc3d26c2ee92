package unnamed

class InputTextSuggestionState(
  val isCommittedByInputMethodEditor: Boolean = false,
) {
  override fun equals(other: Any?): Boolean {
    // Check whether the reference of the objects are the same.
    if (this === other) return true

    // Check whether `other` can be cast to the type `InputTextSuggestionState` or not.
    if (other !is InputTextSuggestionState) return false

    // Check whether all the properties are same or not.
    return (isCommittedByInputMethodEditor == other.isCommittedByInputMethodEditor)
  }

  /**
   * Depends only on the property that equals compares, e.g. true gives 1231 * 31 = 38161 and false
   * gives 1237 * 31 = 38347.
   */
  override fun hashCode(): Int {
    var result = 1
    result *= isCommittedByInputMethodEditor.hashCode() * 31
    return result
  }

  override fun toString(): String {
    return "InputTextSuggestionState(isCommittedByInputMethodEditor=$isCommittedByInputMethodEditor)"
  }
}
