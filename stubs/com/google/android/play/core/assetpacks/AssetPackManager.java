/*
 * Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery, not served): the Play
 * Store's service that downloads asset packs. Only the members the app calls; no store, no packs.
 */
package com.google.android.play.core.assetpacks;

public interface AssetPackManager {

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);
}
