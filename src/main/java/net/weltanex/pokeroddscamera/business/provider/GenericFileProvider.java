/*
 * Content provider that shares app files as content URIs. UriHelper wraps
 * FileProvider.getUriForFile with this provider's fixed authority and with null checks on its
 * arguments.
 */
package net.weltanex.pokeroddscamera.business.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenericFileProvider extends FileProvider {

	public static final UriHelper uriHelper = new UriHelper(null);

	public static final class UriHelper {

		public UriHelper(DefaultConstructorMarker marker) {
			this();
		}

		private UriHelper() {

		}

		public final Uri getUriForFile(Context context, File file) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(file, "file");
			// The authority string must match the provider's manifest entry. FileProvider throws
			// IllegalArgumentException when the file lies outside its configured paths.
			Uri uri = FileProvider.getUriForFile(context, "net.weltanex.pokeroddscamera.business.provider", file);
			Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(context, \"…business.provider\", file)");
			return uri;
		}
	}
}
