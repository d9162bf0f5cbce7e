/*
 * Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms:play-services-ads): no ad
 * service can be reached here, so it is a plain view. loadAd fetches nothing; it only gives the view
 * the banner's height and a plain grey fill, so the place of the banner shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    private AdSize adSize;

    BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
        setBackgroundColor(Color.LTGRAY);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
