package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** The value rounded half-up to one decimal place, as distances in km are shown. */
fun Double.roundDecimal(): Double = BigDecimal.valueOf(this).setScale(1, RoundingMode.HALF_UP).toDouble()
