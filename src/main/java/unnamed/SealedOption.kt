/*
 * Closed set of nine singleton options, each an object subclass, so a when expression over them
 * can be exhaustive.
 */
package unnamed

sealed class SealedOption : SingletonObject(null) {
    object OptionA : SealedOption()
    object OptionB : SealedOption()
    object OptionC : SealedOption()
    object OptionD : SealedOption()
    object OptionE : SealedOption()
    object OptionF : SealedOption()
    object OptionG : SealedOption()
    object OptionH : SealedOption()
    object OptionI : SealedOption()
}
