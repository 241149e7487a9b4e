package extensions

import java.math.BigDecimal
import java.util.Locale

/** A fee as the route planner shows it, two decimals and the currency, e.g. "15,00 TL". */
fun BigDecimal?.formatPrice(currency: String): String =
    String.format(Locale("tr"), "%.2f %s", this ?: BigDecimal.ZERO, currency)
