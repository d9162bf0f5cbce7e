/*
 * Drives a camera screen that captures a photo or loads one from the gallery, runs card detection
 * on it, and shows the recognized board cards and the odds for each hand. Each UI change passes
 * through the view model's CaptureState LiveData. Camera, picker, dialog and detector callbacks
 * call viewModel.onStep, and a single observer sends each state to a show method and then
 * refreshes the options menu. The camera controller is built in onViewCreated, started in onStart
 * and shut down in onStop, and every other camera call relies on it having been built first. The
 * view model and binding are set in onCreateView, before any observer or click listener can fire.
 */
package app.capture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraController;
import app.camera.PetanqueCameraController;

import app.cards2.CardListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import databinding.CameraViewBinding;

import detection.PreparedImage;
import detection.ResultListener;
import detection.YoloDetector;

import dialog.MessageDialog;

import app.common.ResultChannel;

import app.format.ActionBarKt;
import app.format.PreferencesKt;
import app.format.UriBitmapKt;
import app.format.VibratorKt;
import app.format.ViewAnimations;

import kotlin.Unit;

import detection.CardDetectionResult;

import app.inject.Injectable;

import navigation.BaseFragment;
import navigation.NavigationItems;

import model.HandOdd;

import app.review.ReviewPrompt;

import app.sharing.OddsResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import toast.ToastUtils;

import app.tracking.FeatureFlags;
import app.tracking.ScreenshotSharer;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.camera.CameraRecognitionActivity;
import net.weltanex.pokeroddscamera.presentation.ui.widget.BoardView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.NoResultView;
import net.weltanex.pokeroddscamera.presentation.ui.widget.PokerGameView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Screen fragment tying the camera controller, the detector callbacks and the result views to one
 * CaptureViewModel state machine.
 */
public final class CameraRecognitionFragment extends BaseFragment implements Injectable {

    /**
     * Set in onCreateView; every access checks it first and throws an uninitialized-property
     * exception if it is still null.
     */
    private CaptureViewModel viewModel;
    /**
     * Inflated in onCreateView; the show methods read it directly and are reached only through the
     * state observer or through callbacks registered after inflation.
     */
    private CameraViewBinding binding;

    /**
     * Dependencies filled in from outside the fragment; each has a getter below that throws if it
     * has not been set by the time it is first used.
     */
    public YoloDetector petanqueImageProcessor;
    public SharedPreferences sharedPreferences;
    public ViewModelProvider.Factory viewModelFactory;
    public Application app;
    public ScreenshotSharer sharingManager;

    /**
     * Launches the share chooser; its result callback does nothing, so returning from sharing
     * causes no state change.
     */
    private ActivityResultLauncher shareLauncher;
    /**
     * Opens the document picker; its result is handled by onImagePicked.
     */
    private final ActivityResultLauncher imagePickerLauncher;

    /**
     * Called by the hands adapter when a hand row is tapped; it passes the adapter's whole list
     * along with the tapped hand, so the improvements view can relate that hand to the others.
     */
    private final Function1 onHandClick = new Function1() {
        public final void onHandOdd(HandOdd handOdd) {
            Intrinsics.checkNotNullParameter(handOdd, "handOdd");
            List list = handsAdapter.getItems();
            // Nothing is shown if the adapter has no items yet.
            if (list != null) {
                binding.cameraHandImprovements.showHandOdd(list, handOdd);
            }
        }

        @Override
        public Object invoke(Object handOdd) {
            this.onHandOdd((HandOdd) handOdd);
            return Unit.INSTANCE;
        }
    };
    /**
     * Holds the hand odds shown in the hands RecyclerView; it is filled by showHands and emptied
     * by showLiveCamera.
     */
    private final CardListAdapter handsAdapter = new CardListAdapter(this.onHandClick);
    private final ActivityResultLauncher cameraPermissionLauncher;

    /**
     * Created in onViewCreated with the detector and a ResultListener that turns detections into
     * view-model states.
     */
    private PetanqueCameraController cameraHelper;

    /**
     * Attached to the activity for the view's lifetime; it adds the open-gallery and share
     * actions.
     */
    private final MenuProvider menuProvider = new MenuProvider() {
        @Override
        public boolean onMenuItemSelected(MenuItem menuItem) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            int itemId = menuItem.getItemId();
            // Returning true marks the item as handled; any other id returns false so other menu
            // providers can still handle it.
            if (itemId == R.id.menu_open) {
                openGallery();
                return true;
            } else if (itemId == R.id.menu_share) {
                shareResult();
                return true;
            }
            return false;
        }

        @Override
        public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
            menuInflater.inflate(R.menu.menu_camera, menu);
        }

        @Override
        public void onPrepareMenu(Menu menu) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            CaptureViewModel currentViewModel = viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                currentViewModel = null;
            }
            // Share is shown only in GameState, because shareResult builds its title from the
            // game's board cards and hand odds. The menu is invalidated after every state change,
            // so this re-runs each time.
            boolean gameVisible = currentViewModel.getState().getValue() instanceof CaptureState.GameState;
            MenuItem shareItem = menu.findItem(R.id.menu_share);
            if (shareItem != null) {
                shareItem.setVisible(gameVisible);
            }
        }
    };

    /**
     * Starts the camera through the controller with three callbacks that report its progress back
     * as view-model states.
     */
    private void startCamera() {
        CameraController cameraController = this.cameraHelper;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraHelper");
            cameraController = null;
        }

        // When the camera reports missing permission, the state goes back to Initializing and the
        // system permission request is launched; onCameraPermissionResult then calls startCamera
        // again if permission is granted.
        Function0 onPermissionDenied = new Function0() {
            public final void restart() {
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }

                viewModel.onStep(new CaptureState.Initializing());
                CameraRecognitionFragment.this.requestCameraPermission();
            }

            public Object invoke() {
                this.restart();
                return Unit.INSTANCE;
            }
        };
        // Moves to Waiting only while the state is still Initializing, so a late readiness
        // callback cannot overwrite a capture or a result that is already on screen.
        Function0 onWaiting = new Function0() {
            public final void retryWaiting() {
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                CaptureViewModel current;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    current = null;
                } else {
                    current = viewModel;
                }

                if (current.getState().getValue() instanceof CaptureState.Initializing) {
                    viewModel = CameraRecognitionFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }

                    viewModel.onStep(new CaptureState.Waiting(true));
                }

            }

            public Object invoke() {
                this.retryWaiting();
                return Unit.INSTANCE;
            }
        };
        // A start failure becomes an Error state with the first flag true; capture failures pass
        // false. showCameraError handles both in the same way.
        Function1 onError = new Function1() {
            public final void onError(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }

                viewModel.onStep(new CaptureState.Error(true, null, it, 2, null));
            }

            public Object invoke(Object error) {
                this.onError((Exception) error);
                return Unit.INSTANCE;
            }
        };
        cameraController.startCamera(onPermissionDenied, onWaiting, onError);
    }

    private void requestCameraPermission() {
        this.cameraPermissionLauncher.launch("android.permission.CAMERA");
    }

    /**
     * Handles the answer to the CAMERA permission request. When it is granted, the camera start is
     * retried; when it is refused, only a toast is shown and the state stays Initializing.
     */
    private static final void onCameraPermissionResult(CameraRecognitionFragment fragment, Boolean isGranted) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted) {
            fragment.startCamera();
        } else {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ToastUtils.showToast$default(activity, R.string.warning_camera_fatal_error, 0, 4, null);
        }

    }

    /**
     * Takes a picture, but only from the Waiting state, so a second tap while a capture is running
     * does nothing.
     */
    private void captureImage() {
        CaptureViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }

        CaptureState state = (CaptureState) viewModel.getState().getValue();
        if (state instanceof CaptureState.Waiting) {
            CameraController cameraController = this.cameraHelper;
            if (cameraController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraHelper");
                cameraController = null;
            }

            // A captured bitmap becomes InProgress, which the observer shows as the frozen image
            // with a loading indicator while detection runs; the detector's onMatch accepts
            // results only in this state or in CaptureInProgress.
            Function1 onSuccess = new Function1() {
                public final void onCaptured(Bitmap it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }
                    viewModel.onStep(new CaptureState.InProgress(it));
                }

                public Object invoke(Object bitmap) {
                    this.onCaptured((Bitmap) bitmap);
                    return Unit.INSTANCE;
                }

            };
            Function1 onCaptureError = new Function1() {
                public final void onCaptureError(Exception it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }
                    viewModel.onStep(new CaptureState.Error(false, null, it, 2, null));
                }

                public Object invoke(Object error) {
                    this.onCaptureError((Exception) error);
                    return Unit.INSTANCE;
                }

            };
            // A cancelled capture moves to CaptureInProgress, which the observer maps to
            // hideLoading; the capture button ignores taps in this state.
            Function0 onCaptureCancelled = new Function0() {
                public final void onCaptureCancelled() {
                    CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }
                    viewModel.onStep(CaptureState.CaptureInProgress.INSTANCE);
                }

                public Object invoke() {
                    this.onCaptureCancelled();
                    return Unit.INSTANCE;
                }
            };
            cameraController.takePicture(onSuccess, onCaptureError, onCaptureCancelled);
        }

    }

    /**
     * Gives haptic feedback for a capture, and silently does nothing when the fragment has no
     * context or the device reports no vibrator.
     */
    private void vibrate() {
        Context context = this.getContext();
        if (context != null) {
            Vibrator vibrator = VibratorKt.getVibrator(context);
            if (vibrator != null) {
                VibratorKt.vibrate(vibrator, new long[]{100L, 100L});
            }
        }
    }

    /**
     * Vibrates, shows the loading indicator, fades in the capture view and cross-fades the
     * captured bitmap into it, so the frozen photo replaces the live preview.
     */
    private void showCapturedImage(CaptureState.InProgress state) {
        this.vibrate();
        this.showCaptureLoading();
        AppCompatImageView captureView = this.binding.captureView;
        Intrinsics.checkNotNullExpressionValue(captureView, "binding.captureView");
        ViewAnimations.showWithAnimation(captureView);
        Glide.with(this.binding.captureView.getContext()).load(state.getInputBitmap()).transition(DrawableTransitionOptions.withCrossFade())
                .into(this.binding.captureView);
    }

    /**
     * In debug builds the detection overlay is hidden while the captured image is processed.
     */
    private void showCaptureLoading() {
        if (FeatureFlags.getDebug()) {
            this.binding.pokerGameView.setVisibility(View.GONE);
        }

        this.binding.waitingIndicator.show();
        this.binding.captureButton.setReady();
    }

    /**
     * Only resets the capture button; the waiting indicator stays visible until a later state
     * hides it.
     */
    private void hideLoading() {
        this.binding.captureButton.setReady();
    }

    /**
     * Renders the capture view, the hands list and the board into a shareable image through the
     * view model, then opens a share chooser or an error dialog depending on the result.
     */
    private void shareResult() {
        CaptureViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }

        AppCompatImageView captureView = this.binding.captureView;
        Intrinsics.checkNotNullExpressionValue(captureView, "binding.captureView");
        RecyclerView hands = this.binding.hands;
        Intrinsics.checkNotNullExpressionValue(hands, "binding.hands");
        BoardView board = this.binding.board;
        Intrinsics.checkNotNullExpressionValue(board, "binding.board");
        // The returned channel is observed with the view lifecycle owner, so a result that arrives
        // after the view is destroyed is not delivered.
        ResultChannel channel = viewModel.captureFrame(captureView, hands, board);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        channel.observe(owner, new FunctionObserver(new Function1() {
            private static void ignoreDialog(DialogInterface dialog, int which) {
            }

            public final void onSharingResult(OddsResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof OddsResult.Success) {
                    CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }

                    Object state = viewModel.getState().getValue();
                    CaptureState.GameState gameState = state instanceof CaptureState.GameState ? (CaptureState.GameState) state : null;
                    String title;
                    // The share title falls back to the app name when the state is no longer
                    // GameState or when formatSummary returns null.
                    if (gameState == null || (title = CameraRecognitionFragment.this.getSharingManager().formatSummary(gameState.getBoardCards(), gameState.getHandOdds())) == null) {
                        title = CameraRecognitionFragment.this.getResources().getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.app_name)");
                    }

                    // On success the channel's data is the image URI as a string, which
                    // createShareIntent receives together with the title.
                    String imageUri = (String) ((OddsResult.Success) it).getData();
                    Intent intent = Intent.createChooser(CameraRecognitionFragment.this.getSharingManager().createShareIntent(imageUri, title), "");
                    CameraRecognitionFragment.this.shareLauncher.launch(intent);
                } else if (it instanceof OddsResult.Failure) {
                    new AlertDialog.Builder(CameraRecognitionFragment.this.requireActivity()).setTitle(R.string.warning)
                            .setMessage(R.string.sharing_generate_resource_error)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> ignoreDialog(dialog, which))
                            .create().show();
                }

            }

            public Object invoke(Object result) {
                this.onSharingResult((OddsResult) result);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Registers the single observer that maps each CaptureState subtype to its show method; a
     * state matching none of the listed types changes nothing but the menu.
     */
    private void observeViewState() {
        CaptureViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }

        LiveData state = viewModel.getState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Function1 onStateChanged = new Function1() {
            public final void onState(CaptureState it) {
                if (it instanceof CaptureState.Initializing) {
                    CameraRecognitionFragment.this.onLoadingState((CaptureState.Initializing) it);
                } else if (it instanceof CaptureState.Waiting) {
                    CameraRecognitionFragment.this.showLiveCamera((CaptureState.Waiting) it);
                } else if (it instanceof CaptureState.CaptureInProgress) {
                    CameraRecognitionFragment.this.hideLoading();
                } else if (it instanceof CaptureState.InProgress) {
                    CameraRecognitionFragment.this.showCapturedImage((CaptureState.InProgress) it);
                } else if (it instanceof CaptureState.CardsDetected) {
                    CameraRecognitionFragment.this.showResult((CaptureState.CardsDetected) it);
                } else if (it instanceof CaptureState.GameState) {
                    CameraRecognitionFragment.this.showHandsResult((CaptureState.GameState) it);
                } else if (it instanceof CaptureState.BoardError) {
                    CameraRecognitionFragment.this.showNoResult((CaptureState.BoardError) it);
                } else if (it instanceof CaptureState.Error) {
                    CameraRecognitionFragment.this.showCameraError((CaptureState.Error) it);
                }
                // Invalidating the menu after every state makes onPrepareMenu re-evaluate whether
                // the share item is visible.
                this.invalidateOptionsMenu();
            }

            public Object invoke(Object state) {
                this.onState((CaptureState) state);
                return Unit.INSTANCE;
            }

            private void invalidateOptionsMenu() {
                Activity activity = CameraRecognitionFragment.this.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }

            }
        };
        // Observation is tied to the view lifecycle, so states are delivered only while the
        // binding's views exist.
        state.observe(owner, new FunctionObserver(onStateChanged));
    }

    /**
     * Shows the prepared image's source bitmap in the capture view, loaded through the application
     * context with a cross-fade.
     */
    private void showImage(final PreparedImage input,
                           final CardDetectionResult result) {
        this.binding.captureView.setVisibility(View.VISIBLE);
        Glide.with(this.getApp())
                .load(input.getSourceBitmap()).transition(DrawableTransitionOptions.withCrossFade())
                .into(this.binding.captureView);
        // The debug overlay receives the detection boxes fitted to the prepared image and
        // hands the view model the visible area it returns.
        if (FeatureFlags.getDebug()) {
            CaptureViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            viewModel.setVisibleArea(this.binding.pokerGameView.fitItems(result, input));
        }
    }

    /**
     * Shows a non-cancelable language notice while the preference helper reports it should be
     * shown; pressing the button writes false for that preference, so later starts skip the
     * dialog.
     */
    private void showLanguageWarning() {
        if (PreferencesKt.isLanguageWarningShown(this.getSharedPreferences(),
                this.getResources())) {
            final Context context = requireContext();
            final MessageDialog dialog = new MessageDialog(context, 320);
            dialog.setCancelable(false);
            MessageDialog.setHeader$default(
                    dialog,
                    R.drawable.ic_info_24px,
                    R.string.warning,
                    R.string.language_warning,
                    null,
                    8,
                    null
            );
            MessageDialog.addButton$default(
                    dialog,
                    R.string.i_understand,
                    new Function0() {
                        void onUnderstood() {
                            PreferencesKt.setLanguageWarningShown(
                                    CameraRecognitionFragment.this.getSharedPreferences(),
                                    CameraRecognitionFragment.this.getResources(),
                                    false);
                        }

                        @Override
                        public Object invoke() {
                            onUnderstood();
                            return Unit.INSTANCE;
                        }
                    },
                    false,
                    0,
                    false,
                    28,
                    null
            );
            dialog.create().show();
        }
    }

    /**
     * Shows the located cards, readies the capture button, makes the debug overlay visible again
     * and draws the detected image.
     */
    private void showResult(final CaptureState.CardsDetected state) {
        this.binding.recognizedCards.setCards(state.getLocatedCards());
        this.binding.captureButton.setReady();
        if (FeatureFlags.getDebug()) {
            this.binding.pokerGameView.setVisibility(View.VISIBLE);
        }
        showImage(state.getInput(), state.getResult());
    }

    /**
     * The capture button acts as a toggle driven by the current state: it is ignored when there is
     * no state, while initializing, or while a capture is running; it takes a picture when
     * Waiting; and from any result or error state it restarts the camera for a new shot.
     */
    private static final void onCaptureClick(final CameraRecognitionFragment fragment,
                                             final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CaptureViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        final CaptureState state = (CaptureState) viewModel.getState().getValue();
        if (state == null) {
            return;
        } else if (state instanceof CaptureState.Initializing
                || state instanceof CaptureState.CaptureInProgress
        ) {
            return;
        } else if (state instanceof CaptureState.Waiting) {
            fragment.captureImage();
        } else if (state instanceof CaptureState.InProgress
                || state instanceof CaptureState.CardsDetected
                || state instanceof CaptureState.GameState
                || state instanceof CaptureState.BoardError
                || state instanceof CaptureState.Error
        ) {
            fragment.restartCamera();
        }
    }

    /**
     * Runs on the main looper after a delay; it does nothing if the fragment is no longer attached
     * to an activity, and the review outcome is ignored.
     */
    private static final void showRatingDialog(final CameraRecognitionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ReviewPrompt.requestReview(activity, true, NoOpResultCallback.INSTANCE);
        }
    }

    /**
     * Result of the share chooser; nothing depends on it.
     */
    private static final void onShareResult(ActivityResult result) {
    }

    /**
     * Shows the no-result dialog listing the cards that were located. Both of its actions close
     * the dialog, and the dismiss listener then restarts the camera, so every way out of this
     * dialog returns to the live camera. The dialog is skipped when there is no context.
     */
    private final void showNoResultDialog(List elements) {
        final Context context = this.getContext();
        if (context != null) {
            final NoResultView view = new NoResultView(context, null);
            final AlertDialog dialog =
                    new AlertDialog.Builder(context,
                            R.style.Theme_PokerOddsCamera_Transparent_AlertDialogStyle)
                            .setView(view).create();
            view.showLocatedCards(
                    elements,
                    this.getSharedPreferences(),
                    new Function1() {
                        @Override
                        public Object invoke(Object photoTaken) {
                            this.onClosed((Boolean) photoTaken);
                            return Unit.INSTANCE;
                        }

                        // The close action uploads the current picture only when the view reports
                        // photoTaken as true.
                        private void onClosed(final boolean photoTaken) {
                            if (photoTaken) {
                                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    viewModel = null;
                                }
                                viewModel.uploadCurrentPicture();
                            }
                            dialog.dismiss();
                        }
                    },
                    new Function1() {
                        // Manual input dismisses the dialog first, then opens the manual-entry
                        // screen only when the host is a CameraRecognitionActivity, and uploads
                        // the picture under the same photoTaken rule as closing.
                        public final void onManualInput(boolean photoTaken) {
                            dialog.dismiss();
                            FragmentActivity activity = CameraRecognitionFragment.this.getActivity();
                            CameraRecognitionActivity cameraActivity;
                            if (activity instanceof CameraRecognitionActivity) {
                                cameraActivity = (CameraRecognitionActivity) activity;
                            } else {
                                cameraActivity = null;
                            }

                            if (cameraActivity != null) {
                                NavigationItems.openManualInput(cameraActivity, CameraRecognitionFragment.this.getSharedPreferences());
                            }

                            if (photoTaken) {
                                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    viewModel = null;
                                }
                                viewModel.uploadCurrentPicture();
                            }
                        }

                        @Override
                        public Object invoke(Object photoTaken) {
                            this.onManualInput((Boolean) photoTaken);
                            return Unit.INSTANCE;
                        }
                    }
            );

            // Set after both actions are wired; it fires on every dismissal, including the ones
            // the actions trigger.
            dialog.setOnDismissListener(dialogInterface -> onNoResultDialogDismissed(this, dialogInterface));
            dialog.show();
        }

    }

    private static final void onNoResultDialogDismissed(CameraRecognitionFragment fragment, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.restartCamera();
    }

    /**
     * Replaces the adapter's items and refreshes the whole list; the hands view is animated in
     * only when at least one hand exists, while the board cards are set in every case.
     */
    private final void showHands(List hands, List tableCards) {
        this.handsAdapter.setItems(hands);
        this.handsAdapter.notifyDataSetChanged();
        if (!hands.isEmpty()) {
            RecyclerView handsView = this.binding.hands;
            Intrinsics.checkNotNullExpressionValue(handsView, "binding.hands");
            ViewAnimations.showWithAnimation(handsView, android.R.integer.config_shortAnimTime);
        }

        this.binding.board.setBoardCards(tableCards);
    }

    /**
     * Resets the views that belong to a finished recognition: the recognized cards, the waiting
     * indicator and the button, which returns to idle.
     */
    private final void clearResults() {
        this.binding.recognizedCards.clear();
        this.binding.waitingIndicator.hide();
        this.binding.captureButton.setIdle();
    }

    /**
     * A board error clears the results and lists the cards that were located in the no-result
     * dialog.
     */
    private final void showNoResult(final CaptureState.BoardError state) {
        this.clearResults();
        this.showNoResultDialog(state.getLocatedCards());
    }

    /**
     * Hides the loading views, puts the button back to idle and shows the same fatal-camera toast
     * used for a refused permission.
     */
    private final void showCameraError(final CaptureState.Error state) {
        this.binding.waitingIndicator.hide();
        if (FeatureFlags.getDebug()) {
            this.binding.pokerGameView.setVisibility(View.GONE);
        }
        this.binding.captureButton.setIdle();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ToastUtils.showToast$default(activity, R.string.warning_camera_fatal_error, 0, 4, null);
    }

    /**
     * A full game result clears the loading views, shows the hands and board, and may schedule the
     * rating prompt.
     */
    private final void showHandsResult(final CaptureState.GameState state) {
        this.clearResults();
        this.showHands(state.getHandOdds(), state.getBoardCards());
        this.maybeShowRatingPrompt();
    }

    /**
     * Initializing needs no UI change of its own.
     */
    private final void onLoadingState(CaptureState.Initializing state) {
    }

    /**
     * Returns to the live preview: the debug overlay is shown and cleared, the button enters its
     * loading look, the captured image fades out, and the hands and board are emptied.
     */
    private final void showLiveCamera(CaptureState.Waiting state) {
        if (FeatureFlags.getDebug()) {
            this.binding.pokerGameView.setVisibility(View.VISIBLE);
            this.binding.pokerGameView.clear();
        }

        this.binding.waitingIndicator.hide();
        this.binding.captureButton.setLoading();
        AppCompatImageView captureView = this.binding.captureView;
        Intrinsics.checkNotNullExpressionValue(captureView, "binding.captureView");
        ViewAnimations.hideWithAnimation(captureView, android.R.integer.config_shortAnimTime, View.GONE, new Function0() {
            private void onHidden() {
                // Once the fade ends, the bitmap is dropped from the capture view so the next
                // fade-in does not flash the old photo.
                CameraRecognitionFragment.this.binding.captureView.setImageResource(0);
            }

            public Object invoke() {
                this.onHidden();
                return Unit.INSTANCE;
            }
        });
        this.handsAdapter.clearItems();
        this.binding.board.clear();
    }

    /**
     * Handles the document picker's result. Each step returns quietly on a cancelled pick, missing
     * data, a missing URI, a detached fragment or a bitmap that cannot be decoded.
     */
    private static final void onImagePicked(final CameraRecognitionFragment fragment,
                                            final ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        Intrinsics.checkNotNullExpressionValue(context, "it");
                        Bitmap bitmap = UriBitmapKt.loadBitmap(uri, context);
                        if (bitmap != null) {
                            CaptureViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                viewModel = null;
                            }
                            // The state moves to InProgress before processing begins, so the
                            // detector's onMatch accepts the picked image just as it would a
                            // camera capture.
                            viewModel.onStep(new CaptureState.InProgress(bitmap));
                            CameraController cameraController = fragment.cameraHelper;
                            if (cameraController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cameraHelper");
                                cameraController = null;
                            }
                            cameraController.processBitmap(bitmap);
                        }
                    }
                }
            }
        }

    }

    /**
     * Asks for any openable image through the system document picker.
     */
    private final void openGallery() {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        CaptureViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }

        // The state is set to Waiting before the picker opens, so a cancelled pick leaves the
        // screen ready to capture again.
        viewModel.onStep(new CaptureState.Waiting(false, 1, null));
        this.imagePickerLauncher.launch(intent);
    }

    /**
     * Shows the review prompt on one recognition count out of every eight, counted from the stored
     * valid-recognition count.
     */
    private final void maybeShowRatingPrompt() {
        final int recognitionCount =
                PreferencesKt.getValidRecognitionCount(
                        this.getSharedPreferences(),
                        this.getResources()
                ) % 8;
        // For example, counts of 5, 13 and 21 give a remainder of 5 and schedule the prompt, while
        // 12 gives 4 and does not.
        if (recognitionCount == 5) {
            // postDelayed takes milliseconds, so the prompt appears about 4.1 seconds after the
            // result is shown.
            new Handler(Looper.getMainLooper()).postDelayed(() -> showRatingDialog(this), 4096L);
        }
    }

    /**
     * Rebinds the camera after a result, an error or the no-result dialog; success returns to
     * Waiting and failure reports an Error state.
     */
    private final void restartCamera() {
        CameraController cameraController = this.cameraHelper;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraHelper");
            cameraController = null;
        }

        Function0 onRestarted = new Function0() {
            public final void restartWaiting() {
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }

                viewModel.onStep(new CaptureState.Waiting(false, 1, null));
            }

            public Object invoke() {
                this.restartWaiting();
                return Unit.INSTANCE;
            }
        };
        Function1 onRestartError = new Function1() {
            public final void onRestartError(Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }

                viewModel.onStep(new CaptureState.Error(true, null, it, 2, null));
            }

            public Object invoke(Object error) {
                this.onRestartError((Exception) error);
                return Unit.INSTANCE;
            }

        };
        cameraController.rebindCamera(onRestarted, onRestartError);
    }

    /**
     * The three launchers are registered in the constructor, because the AndroidX result API
     * requires registration before the fragment reaches the created state.
     */
    public CameraRecognitionFragment() {
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onShareResult(result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026tActivityForResult()) { }");
        this.shareLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> onCameraPermissionResult(this, isGranted));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026al_error)\n        }\n    }");
        this.cameraPermissionLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onImagePicked(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
        this.imagePickerLauncher = launcher;
    }

    /**
     * Each getter below returns the injected field, and throws an uninitialized-property exception
     * instead of returning null when the field was never set.
     */
    public final Application getApp() {
        Application application = this.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            application = null;
        }
        return application;
    }

    public final YoloDetector getPetanqueImageProcessor() {
        YoloDetector detector = this.petanqueImageProcessor;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("petanqueImageProcessor");
            detector = null;
        }
        return detector;
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            preferences = null;
        }
        return preferences;
    }

    public final ScreenshotSharer getSharingManager() {
        ScreenshotSharer sharer = this.sharingManager;
        if (sharer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharingManager");
            sharer = null;
        }
        return sharer;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            factory = null;
        }
        return factory;
    }

    /**
     * Required by Injectable; the body is empty.
     */
    @Override
    public void inject() {
    }

    /**
     * Gets the view model from the injected factory, puts it in Initializing, inflates the
     * binding, wires the capture button and starts observing states. The view model must be set
     * before the binding listener and the observer, because both read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        this.viewModel = new ViewModelProvider(this, factory).get(CaptureViewModel.class);
        CaptureViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // Writing Initializing here means the observer, registered a few lines below, starts from
        // a known state instead of one left over from an earlier view.
        viewModel.getState().setValue(new CaptureState.Initializing());
        ViewDataBinding inflated =
                DataBindingUtil.inflate(inflater, R.layout.fragment_camera_recognition, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf\u2026ontainer, false\n        )");
        this.binding = (CameraViewBinding) inflated;
        CameraViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.captureButton.setOnClickListener(clicked -> onCaptureClick(this, clicked));
        this.observeViewState();
        CameraViewBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The language notice is checked and the camera is started each time the fragment becomes
     * visible; this relies on onViewCreated having already built cameraHelper.
     */
    @Override
    public void onStart() {
        super.onStart();
        showLanguageWarning();
        this.startCamera();
    }

    @Override
    public void onStop() {
        CameraController cameraController = this.cameraHelper;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraHelper");
            cameraController = null;
        }

        // The camera is released before the superclass stops, matching the restart in onStart.
        cameraController.shutdown();
        super.onStop();
    }

    /**
     * Sets an empty action bar title, attaches the hands adapter and the menu, and builds the
     * camera controller that feeds detections back into view-model states.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.getActivity();
        if (appCompatActivity != null) {
            ActionBarKt.setActionBarTitle(appCompatActivity, R.string.empty_string);
        }

        this.binding.hands.setAdapter(this.handsAdapter);
        // Because the menu provider is tied to the view lifecycle at RESUMED, its items appear
        // only while the view is resumed and are removed when it is destroyed.
        this.requireActivity().addMenuProvider(this.menuProvider, this.getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        SharedPreferences preferences = this.getSharedPreferences();
        PreviewView previewView = this.binding.objectDetectionTextureView;
        // The preview and overlay views are passed inside weak references, so the controller does
        // not keep them alive on its own.
        WeakReference<PreviewView> previewReference = new WeakReference<>(previewView);
        PokerGameView pokerGameView = this.binding.pokerGameView;
        WeakReference<PokerGameView> gameViewReference = new WeakReference<>(pokerGameView);
        YoloDetector detector = this.getPetanqueImageProcessor();
        cameraHelper = new PetanqueCameraController(
                owner, activity, preferences, previewReference,
                gameViewReference, detector, new ResultListener() {
            // Full recognition of board and hands becomes a GameState, whatever state is current.
            @Override
            public void onDetections(PreparedImage input,
                                     List handOdds,
                                     List boardCards) {
                Intrinsics.checkNotNullParameter(input, "input");
                Intrinsics.checkNotNullParameter(handOdds, "handOdds");
                Intrinsics.checkNotNullParameter(boardCards, "boardCards");
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }
                viewModel.onStep(new CaptureState.GameState(
                        input, handOdds, boardCards));
            }

            @Override
            public void onMatch(PreparedImage input,
                                CardDetectionResult result,
                                List locatedCards) {
                Intrinsics.checkNotNullParameter(input, "input");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(locatedCards, "locatedCards");
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }
                // Matches are accepted only while a captured or picked image is being processed;
                // matches from the live preview in Waiting or any other state are dropped.
                final boolean isCapturing = viewModel.getState().getValue() instanceof CaptureState.InProgress ||
                        viewModel.getState().getValue() instanceof CaptureState.CaptureInProgress;
                if (isCapturing) {
                    viewModel = CameraRecognitionFragment.this.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }
                    viewModel.onStep(new CaptureState.CardsDetected(input, result, locatedCards));
                }
            }

            // Cards were found but could not form a board, which becomes a BoardError and leads to
            // the no-result dialog.
            @Override
            public void onFiltered(PreparedImage input, List locatedCards) {
                Intrinsics.checkNotNullParameter(input, "input");
                Intrinsics.checkNotNullParameter(locatedCards, "locatedCards");
                CaptureViewModel viewModel = CameraRecognitionFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    viewModel = null;
                }

                viewModel.onStep(new CaptureState.BoardError(input, locatedCards));
            }

        });
    }
}
