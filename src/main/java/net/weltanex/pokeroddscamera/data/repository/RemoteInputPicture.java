/*
 * Serializable payload for an input picture document that pairs the picture id with the device's
 * phone details and the app details. The constructors and setters check their arguments, so every
 * field stays non-null. The mask constructor can fill phone and app with device and app defaults.
 */
package net.weltanex.pokeroddscamera.data.repository;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteInputPicture implements Serializable {

	private App app;

	private RemotePhone phone;

	private String pictureId;

	public RemoteInputPicture(RemotePhone phone, App app, String pictureId) {
		Intrinsics.checkNotNullParameter(phone, "phone");
		Intrinsics.checkNotNullParameter(app, "app");
		Intrinsics.checkNotNullParameter(pictureId, "pictureId");
		this.phone = phone;
		this.app = app;
		this.pictureId = pictureId;
	}

	// Each set bit in mask replaces the matching argument with its default.
	public RemoteInputPicture(RemotePhone phone, App app, String pictureId, int mask, DefaultConstructorMarker marker) {
		// Only pictureId has no default. With mask 3, which the repository passes, both phone and
		// app are freshly built from Build values and app defaults.
		this((mask & 1) != 0 ? new RemotePhone(null, null, null, 7, null) : phone, (mask & 2) != 0 ? new App(0, null, null, 0, 15, null) : app, pictureId);
	}

	public final App getApp() {
		return this.app;
	}

	public final RemotePhone getPhone() {
		return this.phone;
	}

	public final String getPictureId() {
		return this.pictureId;
	}

	public final void setApp(App app) {
		Intrinsics.checkNotNullParameter(app, "<set-?>");
		this.app = app;
	}

	public final void setPhone(RemotePhone phone) {
		Intrinsics.checkNotNullParameter(phone, "<set-?>");
		this.phone = phone;
	}

	public final void setPictureId(String pictureId) {
		Intrinsics.checkNotNullParameter(pictureId, "<set-?>");
		this.pictureId = pictureId;
	}
}
