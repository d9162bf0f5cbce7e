/*
 * Mutable record of the device's manufacturer, model and brand. The no-argument constructor takes
 * all three values from android.os.Build. The three-argument constructor and every setter reject
 * null strings.
 */
package net.weltanex.pokeroddscamera.data.repository;

import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemotePhone {

	private String brand;

	private String manufacturer;

	private String model;

	public RemotePhone() {
		// Mask 7 sets bits 1, 2 and 4, so manufacturer, model and brand all come from Build.
		this(null, null, null, 7, null);
	}

	public RemotePhone(String manufacturer, String model, String brand) {
		Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(brand, "brand");
		this.manufacturer = manufacturer;
		this.model = model;
		this.brand = brand;
	}

	// Each set bit in mask replaces the matching argument with the device's Build value.
	public RemotePhone(String manufacturer, String model, String brand, int mask, DefaultConstructorMarker marker) {
		// Mixed masks also work: mask 2 keeps the given manufacturer and brand but takes
		// Build.MODEL.
		this((mask & 1) != 0 ? Build.MANUFACTURER : manufacturer, (mask & 2) != 0 ? Build.MODEL : model, (mask & 4) != 0 ? Build.BRAND : brand);
	}

	public final String getBrand() {
		return this.brand;
	}

	public final String getManufacturer() {
		return this.manufacturer;
	}

	public final String getModel() {
		return this.model;
	}

	public final void setBrand(String brand) {
		Intrinsics.checkNotNullParameter(brand, "<set-?>");
		this.brand = brand;
	}

	public final void setManufacturer(String manufacturer) {
		Intrinsics.checkNotNullParameter(manufacturer, "<set-?>");
		this.manufacturer = manufacturer;
	}

	public final void setModel(String model) {
		Intrinsics.checkNotNullParameter(model, "<set-?>");
		this.model = model;
	}
}
