@file:JvmName("NumberFormatting")

package app.format

import android.text.Spanned
import app.format.HtmlKt.fromHtml
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

@JvmOverloads
fun formatPercent(value: Double, suffix: String = "%", decimals: Int = 1, smallSize: Int = 3,
    keepZero: Boolean = false): Spanned {
    val pow = Math.pow(10.0, decimals.toDouble())
    // Scales by 10^decimals, so decimals 2 gives pow 100, and the digits after the separator come
    // out as an integer.
    val roundValue = (value * pow).roundToInt() / pow // rounded to the given number of decimals
    val entire = roundValue.toInt() // entire part
    val fract = ((roundValue - entire) * pow).roundToInt() // get decimal digits as integer
    // The fraction and suffix sit inside smallSize nested small tags, closed by the same count
    // below.
    val smallOpen = "<small>".repeat(smallSize)
    // Zero-padded to the decimal count, so fract 5 with 2 decimals prints "05"; a zero fraction is
    // dropped unless keepZero.
    val roundFract = if (fract != 0 || keepZero) decimalSeparator +
        "%0${decimals}d".format(fract) else ""
    return fromHtml("$entire$smallOpen<font color=#A0FFFFFF>$roundFract </font>" +
        "</small>".repeat(smallSize) + suffix)
}

// Decimal separator of the default locale, resolved on first use
private val decimalSeparator: Char by lazy {
    val decimalFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
    val symbols = decimalFormat.decimalFormatSymbols
    symbols.decimalSeparator
}
