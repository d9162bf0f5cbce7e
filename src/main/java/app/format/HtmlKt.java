/*
 * Parses an HTML string into a styled Spanned, choosing between the two platform Html.fromHtml
 * overloads by API level.
 */
package app.format;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public abstract class HtmlKt {

    public static final Spanned fromHtml( String html ) {
        Spanned fromHtml;

        Intrinsics.checkNotNullParameter( html, "<this>" );

        // From Android N onward the flags overload is used, with legacy mode to match how the
        // older single-argument call parses.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {

            fromHtml = Html.fromHtml( html, Html.FROM_HTML_MODE_LEGACY );

            Intrinsics.checkNotNullExpressionValue( fromHtml, "{\n            Html.fromH\u2026ML_MODE_LEGACY)\n        }" );
        } else {

            fromHtml = Html.fromHtml( html );

            Intrinsics.checkNotNullExpressionValue( fromHtml, "{\n            Html.fromHtml(this)\n        }" );
        }

        return fromHtml;
    }
}
