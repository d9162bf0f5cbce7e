/*
 * Shares one DecimalFormat, built by NumberFormatFactory on the first getDecimalFormat call and
 * reused by every later call.
 */
package app.manualinput;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.DecimalFormat;

public abstract class NumberFormats {
    private static final Lazy formatter = LazyKt.lazy(NumberFormatFactory.instance);

    public static final DecimalFormat getDecimalFormat() {
        return (DecimalFormat)formatter.getValue();
    }
}
