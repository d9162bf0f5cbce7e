/*
 * Writes each dependency directly into one field of the given CameraRecognitionFragment. The
 * setters do no checks and depend on no order, and each call overwrites only its own field.
 */
package app.capture;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.ScreenshotSharer;
import detection.YoloDetector;

// Static setters for the injected fields of CameraRecognitionFragment.
public abstract class FieldInjector {

    public static void setApplication(CameraRecognitionFragment fragment, Application application) {
        fragment.app = application;
    }

    /**
     * Stores the YoloDetector in the petanqueImageProcessor field.
     */
    public static void setImageProcessor(CameraRecognitionFragment fragment, YoloDetector imageProcessor) {
        fragment.petanqueImageProcessor = imageProcessor;
    }

    public static void setPreferences(CameraRecognitionFragment fragment, SharedPreferences preferences) {
        fragment.sharedPreferences = preferences;
    }

    public static void setSharingManager(CameraRecognitionFragment fragment, ScreenshotSharer sharingManager) {
        fragment.sharingManager = sharingManager;
    }

    public static void setViewModelFactory(CameraRecognitionFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
