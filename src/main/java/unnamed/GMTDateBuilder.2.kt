package unnamed

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month

class GMTDateBuilder {
	var seconds: Int? = null
	var minutes: Int? = null
	var hours: Int? = null
	var dayOfMonth: Int? = null
	var month: Month? = null
	var year: Int? = null

	/** Build a new [GmtDateTime] or throw an exception if not all required fields are set */
	fun build(): GmtDateTime {
		// Each !! throws NullPointerException when that field was never set; no range check
		// happens here.
		return GMTDate(
			seconds = seconds!!,
			minutes = minutes!!,
			hours = hours!!,
			dayOfMonth = dayOfMonth!!,
			month = month!!,
			year = year!!
		)
	}
}
