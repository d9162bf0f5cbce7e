/*
 * Mutable record of the app's identity, sent along with uploaded data: version code, application
 * id, OS name and OS API level. The no-argument constructor fills all four fields from defaults
 * and reads the OS level from the running device. The setters reject null strings.
 */
package net.weltanex.pokeroddscamera.data.repository;

import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class App {

	private String applicationId;

	private String appOS;

	private int appVersion;

	private int osVersion;

	public App() {
		// Mask 15 sets bits 1, 2, 4 and 8, so all four arguments take their defaults: version 41,
		// this package id, "android" and Build.VERSION.SDK_INT.
		this(0, null, null, 0, 15, null);
	}

	public App(int appVersion, String applicationId, String appOS, int osVersion) {
		// A null string is rejected here with a NullPointerException, while the int fields accept
		// any value.
		Intrinsics.checkNotNullParameter(applicationId, "applicationId");
		Intrinsics.checkNotNullParameter(appOS, "appOS");
		this.appVersion = appVersion;
		this.applicationId = applicationId;
		this.appOS = appOS;
		this.osVersion = osVersion;
	}

	// Each set bit in mask replaces the matching argument with its default.
	public App(int appVersion, String applicationId, String appOS, int osVersion, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 41 : appVersion, (mask & 2) != 0 ? "net.weltanex.pokeroddscamera" : applicationId, (mask & 4) != 0 ? "android" : appOS, (mask & 8) != 0 ? Build.VERSION.SDK_INT : osVersion);
	}

	public final String getAppOS() {
		return this.appOS;
	}

	public final int getAppVersion() {
		return this.appVersion;
	}

	public final String getApplicationId() {
		return this.applicationId;
	}

	public final int getOsVersion() {
		return this.osVersion;
	}

	public final void setAppOS(String appOS) {
		Intrinsics.checkNotNullParameter(appOS, "<set-?>");
		this.appOS = appOS;
	}

	public final void setAppVersion(int appVersion) {
		this.appVersion = appVersion;
	}

	public final void setApplicationId(String applicationId) {
		Intrinsics.checkNotNullParameter(applicationId, "<set-?>");
		this.applicationId = applicationId;
	}

	public final void setOsVersion(int osVersion) {
		this.osVersion = osVersion;
	}
}
