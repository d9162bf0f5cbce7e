/*
 * Zero-argument Kotlin function that builds a default-locale DecimalFormat with digit grouping on
 * and the decimal separator shown only for a fraction. NumberFormats calls it once through its
 * lazy.
 */
package app.manualinput;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NumberFormatFactory extends Lambda implements Function0 {
    public static final NumberFormatFactory instance = new NumberFormatFactory();

    NumberFormatFactory() {
        super(0);
    }

    @Override
    public final DecimalFormat invoke() {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(true);
        format.setDecimalSeparatorAlwaysShown(false);
        return format;
    }
}
