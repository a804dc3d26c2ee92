package unnamed

/**
 * How the sales start countdown labels its units, most spelled-out first: the banner takes the
 * first style whose sections fit, and AUTOSIZE (minimal labels, font scaled to the width) always
 * fits.
 */
enum class CountdownLabelStyle { EXTENDED, ABBREVIATED, MINIMAL, AUTOSIZE }
