/*
 * Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery, not served): a
 * listener of asset pack downloads, which the app registers and unregisters only.
 */
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
}
