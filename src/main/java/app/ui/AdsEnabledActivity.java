package app.ui;

/**
 * Marks an activity that may show a banner ad: BannerAdManager pauses, resumes and destroys the
 * banner with it.
 */
public interface AdsEnabledActivity {
}
