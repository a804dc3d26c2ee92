package unnamed

sealed class ConsumptionState
{
	/** The associated state has been consumed. */
	object Consumed : ConsumptionState()

	/** The associated state has not been consumed. */
	object NotConsumed : ConsumptionState()

	companion object
	{
		// Both branches return shared singletons, and notConsumed is the same NotConsumed object.
		fun fromConsumed(isConsumed: Boolean) =
			if (isConsumed)
			{
				Consumed
			}
			else
			{
				notConsumed
			}

		val notConsumed = NotConsumed
	}
}
