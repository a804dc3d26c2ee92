/*
 * Shared min and max IntOperation instances, plus a helper that casts a merger's result to Int.
 */
package unnamed

public val minFunction: IntOperation = IntOperation(MinFunction)
public val maxFunction: IntOperation = IntOperation(MaxFunction)

public fun BinaryMerger.applyIntOperation(operand1: Int, operand2: Int): Int = (merger(operand1, operand2) as Number).toInt()
