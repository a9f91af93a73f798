/*
 * Runs a camera screen that watches the user's face with face mesh and face detectors, reads the
 * accelerometer, and can capture a photo or end with an error result. onCreate sets up the window,
 * view model and two collectors, then either calls setupCamera right away or asks for the CAMERA
 * permission. setupCamera configures the lazily created camera controller, routes analysis frames
 * through a DetectorAnalyzer back to this screen, and fills in localized texts chosen by
 * SdkConfig.language. Callbacks and helpers share per-attempt state such as analysisEnabled,
 * frameCounter, lastFrame, detectedSteps and the prompt flags, which resetScreenState clears. Four
 * content panels are switched so that each switch shows one of them and hides the rest.
 */
package uz.myid.android.sdk.presentation.videoIdentification;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.facemesh.FaceMeshDetector;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import uz.genesis.asop.R;
import uz.myid.android.sdk.ActivityCallback;
import uz.myid.android.sdk.ActivityHelpers;
import uz.myid.android.sdk.AnalyzerCallback;
import uz.myid.android.sdk.BackCallback;
import uz.myid.android.sdk.BarStyle;
import uz.myid.android.sdk.BarStyleResolver;
import uz.myid.android.sdk.BaseActivity;
import uz.myid.android.sdk.BaseCameraController;
import uz.myid.android.sdk.BuildMode;
import uz.myid.android.sdk.CameraSelection;
import uz.myid.android.sdk.CaptureCallback;
import uz.myid.android.sdk.Checks;
import uz.myid.android.sdk.CollectionHelpers;
import uz.myid.android.sdk.ContextHelper;
import uz.myid.android.sdk.CoroutineDispatchers;
import uz.myid.android.sdk.Coroutines;
import uz.myid.android.sdk.DefaultDispatcher;
import uz.myid.android.sdk.DetectionCallback;
import uz.myid.android.sdk.DetectorAnalyzer;
import uz.myid.android.sdk.DetectorGenerator;
import uz.myid.android.sdk.EdgeToEdge;
import uz.myid.android.sdk.ErrorMessages;
import uz.myid.android.sdk.FileExtensions;
import uz.myid.android.sdk.IdentificationException;
import uz.myid.android.sdk.IdentificationResult;
import uz.myid.android.sdk.IdentificationStep;
import uz.myid.android.sdk.InitEvent;
import uz.myid.android.sdk.InsetsController;
import uz.myid.android.sdk.InsetsControllerApi23;
import uz.myid.android.sdk.InsetsControllerApi26;
import uz.myid.android.sdk.InsetsControllerApi30;
import uz.myid.android.sdk.InsetsControllerApi35;
import uz.myid.android.sdk.InsetsControllerBase;
import uz.myid.android.sdk.IoDispatcher;
import uz.myid.android.sdk.KeyboardController;
import uz.myid.android.sdk.KotlinClasses;
import uz.myid.android.sdk.Lazies;
import uz.myid.android.sdk.LazyValue;
import uz.myid.android.sdk.LifecycleScope;
import uz.myid.android.sdk.LifecycleScopes;
import uz.myid.android.sdk.Numbers;
import uz.myid.android.sdk.PermissionChecker;
import uz.myid.android.sdk.PermissionLauncher;
import uz.myid.android.sdk.PromptMessage;
import uz.myid.android.sdk.QualityFallback;
import uz.myid.android.sdk.ResultStore;
import uz.myid.android.sdk.Results;
import uz.myid.android.sdk.ScreenCollector;
import uz.myid.android.sdk.ScreenProviders;
import uz.myid.android.sdk.SdkCameraController;
import uz.myid.android.sdk.SdkConfig;
import uz.myid.android.sdk.SdkLanguage;
import uz.myid.android.sdk.SensorEventTask;
import uz.myid.android.sdk.SoundPlayer;
import uz.myid.android.sdk.StringChecks;
import uz.myid.android.sdk.Threads;
import uz.myid.android.sdk.UnmatchedBranchException;
import uz.myid.android.sdk.VideoGraphicListener;
import uz.myid.android.sdk.VideoIdentificationEvent;
import uz.myid.android.sdk.VideoIdentificationViewModel;
import uz.myid.android.sdk.VideoQuality;
import uz.myid.android.sdk.VideoQualitySelector;
import uz.myid.android.sdk.VideoScreenLambda;
import uz.myid.android.sdk.VideoScreenServiceLambda;
import uz.myid.android.sdk.ViewHelpers;
import uz.myid.android.sdk.ViewModelLazyValue;
import uz.myid.android.sdk.ui.component.AdviceView;
import uz.myid.android.sdk.ui.component.ButtonView;
import uz.myid.android.sdk.ui.component.LinearProgressIndicator;
import uz.myid.android.sdk.ui.component.LoadingView;
import uz.myid.android.sdk.ui.component.VideoGraphicView;

/**
 * Activity that also serves as the accelerometer SensorEventListener and as the
 * VideoGraphicListener for the overlay view. Its views, camera objects and helpers are held in
 * lazy values and built on their first getValue call, so construction touches no view.
 */
public final class VideoIdentificationScreen extends BaseActivity implements SensorEventListener, VideoGraphicListener {

    /**
     * Each view lazy is resolved on first use. contentPreview, contentAdvice, contentGuide and
     * contentLoading are the four panels that resetScreenState, showGuide and showLoading switch
     * between.
     */
    public final LazyValue contentPreview = Lazies.lazy(new VideoScreenLambda(this, 0));
    public final LazyValue contentAdvice = Lazies.lazy(new VideoScreenLambda(this, 26));
    public final LazyValue contentGuide = Lazies.lazy(new VideoScreenLambda(this, 28));
    public final LazyValue contentLoading = Lazies.lazy(new VideoScreenServiceLambda(this, 1));
    public final LazyValue btnBack = Lazies.lazy(new VideoScreenLambda(this, 16));
    public final LazyValue btnFaceMesh = Lazies.lazy(new VideoScreenLambda(this, 10));
    public final LazyValue btnCapture = Lazies.lazy(new VideoScreenLambda(this, 5));
    public final LazyValue titleText = Lazies.lazy(new VideoScreenLambda(this, 8));
    public final LazyValue descriptionText = Lazies.lazy(new VideoScreenLambda(this, 7));
    public final LazyValue btnGuideAgain = Lazies.lazy(new VideoScreenLambda(this, 17));
    public final LazyValue cameraPreview = Lazies.lazy(new VideoScreenLambda(this, 23));
    public final LazyValue videoGraphic = Lazies.lazy(new VideoScreenLambda(this, 9));
    public final LazyValue imgStepDetect = Lazies.lazy(new VideoScreenLambda(this, 12));
    public final LazyValue imgStepMoving = Lazies.lazy(new VideoScreenLambda(this, 13));
    public final LazyValue progressStepDetect = Lazies.lazy(new VideoScreenLambda(this, 25));
    public final LazyValue progressStepMoving = Lazies.lazy(new VideoScreenLambda(this, 27));
    public final LazyValue imgDebug = Lazies.lazy(new VideoScreenLambda(this, 11));

    /**
     * Receives an InitEvent from onCreate and the RESET event from resetScreenState.
     */
    public final ViewModelLazyValue viewModel;

    /**
     * Resolves to an SdkCameraController. setupCamera configures and binds it, the preview view
     * displays it, and takePhoto captures through it.
     */
    public final LazyValue cameraController;

    public final LazyValue cameraSelector;

    /**
     * May yield null, for example on a device without this service. Every use in this class checks
     * for null before registering or unregistering.
     */
    public final LazyValue sensorManager;
    public final LazyValue analyzerHolder;

    /**
     * Supplies the face mesh and face detectors used for frame analysis. onDestroy closes it.
     */
    public final LazyValue faceDetectorGenerator;

    public final LazyValue permissionChecker;

    /**
     * Holds at most one MediaPlayer. playPrompt releases the previous player before it creates the
     * next one.
     */
    public final LazyValue soundPlayer;

    /**
     * Starts true. takePhoto(true) clears it, and resetScreenState sets it back to true.
     */
    public boolean analysisEnabled;
    /**
     * resetScreenState sets this back to zero for each new attempt.
     */
    public int frameCounter;

    /**
     * The most recent frame bitmap kept for the current attempt. resetScreenState drops it.
     */
    public Bitmap lastFrame;

    /**
     * Emptied by both resetScreenState and showGuide, so each new attempt starts with no steps.
     */
    public final ArrayList detectedSteps;

    public boolean movementDetected;
    public float[] lastSensorValues;
    /**
     * Each flag is set the first time its prompt plays, which limits each spoken prompt to one
     * play. resetScreenState does not clear these flags.
     */
    public boolean faceInOvalPrompted;
    public boolean moveCloserPrompted;
    public boolean moveAwayPrompted;

    public boolean faceDetected;
    /**
     * Makes setupCamera show the loading panel and run the permission check only on its first
     * call.
     */
    public boolean cameraSetupDone;
    public static final int initialState = 0;

    public final LazyValue sensorManagerHolder;

    /**
     * Set back to zero by resetScreenState, together with lastSensorValues.
     */
    public int stableFrameCount;

    /**
     * Requests the CAMERA permission when onCreate finds it is not granted. The outcome is handled
     * by the ActivityCallback given at registration.
     */
    public final PermissionLauncher cameraPermissionLauncher;

    /**
     * Ends the screen with a failure. It deletes the named file, works out a message, stores a
     * failed result with code 103 in IdentificationResult, sets the same code as the activity
     * result, and finishes. For example, a null errorMessage becomes the empty string, skips
     * formatting, and falls through to the localized default text for the current language.
     */
    public static final void finishWithError(VideoIdentificationScreen videoIdentificationScreen, String fileName, String errorMessage) {
        // A failed deletion is ignored, so the error still reaches the caller.
        try {
            videoIdentificationScreen.deleteFile(fileName);
        } catch (Throwable ignored) {
        }
        ResultStore resultStore = IdentificationResult.store;
        String message = errorMessage == null ? "" : errorMessage;

        // Only text that StringChecks.hasText accepts goes through ErrorMessages.format. If
        // formatting gives back an empty string, the default text below is used as well.
        if (StringChecks.hasText(message)) {
            message = ErrorMessages.format(errorMessage);
        }

        // Chooses the default text by SdkConfig.language. Both Uzbek scripts, Karakalpak, Tajik,
        // English and Russian each have their own string.
        if (message.length() == 0) {
            SdkLanguage language = SdkConfig.language;
            switch (language) {
                case Uzbek:
                    message = "Barcha kerakli parametrlar so'rovda yuborilmadi. 00 1234567 raqam orqali bog'laning.";
                    break;
                case UzbekCyrillic:
                    message = "\u0411\u0430\u0440\u0447\u0430 \u043a\u0435\u0440\u0430\u043a\u043b\u0438 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u043b\u0430\u0440 \u0441\u045e\u0440\u043e\u0432\u0434\u0430 \u044e\u0431\u043e\u0440\u0438\u043b\u043c\u0430\u0434\u0438. 00 1234567 \u0440\u0430\u049b\u0430\u043c \u043e\u0440\u049b\u0430\u043b\u0438 \u0431\u043e\u0493\u043b\u0430\u043d\u0438\u043d\u0433.";
                    break;
                case Karakalpak:
                    message = "Natuwr\u0131 soraw. 00 1234567 nomerine telefon eti\u0144iz.";
                    break;
                case Tajik:
                    message = "\u0414\u0430\u0440\u0445\u043e\u0441\u0442\u0438 \u0431\u0435\u044d\u044a\u0442\u0438\u0431\u043e\u0440. \u0411\u0430 \u0440\u0430\u049b\u0430\u043c\u0438 00 1234567 \u0437\u0430\u043d\u0433 \u0437\u0430\u043d\u0435\u0434.";
                    break;
                case English:
                    message = "Invalid request. Call the number 00 1234567.";
                    break;
                case Russian:
                    message = "\u0412 \u0437\u0430\u043f\u0440\u043e\u0441\u0435 \u043d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d\u044b \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b. \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043f\u043e \u043d\u043e\u043c\u0435\u0440 00 1234567.";
                    break;
                default:
                    // A language outside the six listed cases throws instead of leaving the
                    // message empty. The same rule applies to every language switch in this class.
                    throw new UnmatchedBranchException();
            }
        }

        // The stored failure carries code 103, the same value passed to setResult below, so the
        // result store and the activity result agree.
        IdentificationResult.value = Results.failure(new IdentificationException(message, 103, null));

        // The result is set before finish so the calling activity receives code 103 with an empty
        // Intent.
        videoIdentificationScreen.setResult(103, new Intent());
        videoIdentificationScreen.finish();
    }

    /**
     * Prepares the screen for a new attempt. It clears detection state, turns analysis back on,
     * resets the view model, attaches this screen to the overlay again, shows only the preview
     * panel, and registers for accelerometer events again. That registration undoes the unregister
     * that takePhoto(true) performs.
     */
    public static final void resetScreenState(VideoIdentificationScreen videoIdentificationScreen) {
        videoIdentificationScreen.movementDetected = false;
        videoIdentificationScreen.faceDetected = false;
        videoIdentificationScreen.analysisEnabled = true;
        videoIdentificationScreen.frameCounter = 0;
        videoIdentificationScreen.lastFrame = null;
        videoIdentificationScreen.detectedSteps.clear();
        ((VideoIdentificationViewModel) videoIdentificationScreen.viewModel.getValue()).handle(VideoIdentificationEvent.RESET);
        ((VideoGraphicView) videoIdentificationScreen.videoGraphic.getValue()).setListener(videoIdentificationScreen);
        // 8 is View.GONE and 0 is View.VISIBLE. Loading, advice and guide are hidden and only the
        // preview panel is shown.
        View view = (LoadingView) videoIdentificationScreen.contentLoading.getValue();
        view.setVisibility(8);
        View view2 = (AdviceView) videoIdentificationScreen.contentAdvice.getValue();
        view2.setVisibility(8);
        View view3 = (LinearLayout) videoIdentificationScreen.contentGuide.getValue();
        view3.setVisibility(8);
        View view4 = (LinearLayout) videoIdentificationScreen.contentPreview.getValue();
        view4.setVisibility(0);
        // Previous sensor readings and the stable-frame count start over along with the other
        // per-attempt state.
        videoIdentificationScreen.lastSensorValues = null;
        videoIdentificationScreen.stableFrameCount = 0;
        Sensor defaultSensor;
        LazyValue sensorManagerLazy = videoIdentificationScreen.sensorManager;
        SensorManager sensorManager = (SensorManager) sensorManagerLazy.getValue();
        // Sensor type 1 is the accelerometer, delay 3 the normal rate
        if (sensorManager != null && (defaultSensor = sensorManager.getDefaultSensor(1)) != null) {
            // The same lazy value is read again and checked for null a second time before
            // registering.
            SensorManager sensorManager2 = (SensorManager) sensorManagerLazy.getValue();
            if (sensorManager2 != null) {
                sensorManager2.registerListener(videoIdentificationScreen, defaultSensor, 3);
            }
        }
    }

    /**
     * Plays a spoken prompt at most once per flag. Ordinal 0 selects the face_in_oval clips, 1 the
     * get_closer clips and 2 the move_away clips, and any other ordinal returns without sound. The
     * clip is then chosen by language. Playback errors are swallowed, so a missing clip or a media
     * failure never interrupts the flow.
     */
    public final void playPrompt(PromptMessage message) {
        String tag = SdkConfig.tag;
        int ordinal = message.ordinal();
        int soundRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Returns silently when the ordinal is not 2 or when the move-away prompt has
                // already played.
                if (ordinal != 2 || this.moveAwayPrompted) {
                    return;
                }

                // The flag is set before playback starts, so a prompt whose playback fails is
                // still not tried again.
                this.moveAwayPrompted = true;
                SdkLanguage language = SdkConfig.language;
                switch (language) {
                    // Both Uzbek scripts share the same audio clip. This holds for all three
                    // prompts.
                    case Uzbek:
                    case UzbekCyrillic:
                        soundRes = R.raw.myid_move_away_uz;
                        break;
                    case Karakalpak:
                        soundRes = R.raw.myid_move_away_kk;
                        break;
                    case Tajik:
                        soundRes = R.raw.myid_move_away_tj;
                        break;
                    case English:
                        soundRes = R.raw.myid_move_away_en;
                        break;
                    case Russian:
                        soundRes = R.raw.myid_move_away_ru;
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
            } else {
                if (this.moveCloserPrompted) {
                    return;
                }
                this.moveCloserPrompted = true;
                SdkLanguage language = SdkConfig.language;
                switch (language) {
                    case Uzbek:
                    case UzbekCyrillic:
                        soundRes = R.raw.myid_get_closer_uz;
                        break;
                    case Karakalpak:
                        soundRes = R.raw.myid_get_closer_kk;
                        break;
                    case Tajik:
                        soundRes = R.raw.myid_get_closer_tj;
                        break;
                    case English:
                        soundRes = R.raw.myid_get_closer_en;
                        break;
                    case Russian:
                        soundRes = R.raw.myid_get_closer_ru;
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
            }
        } else {
            if (this.faceInOvalPrompted) {
                return;
            }
            this.faceInOvalPrompted = true;
            SdkLanguage language = SdkConfig.language;
            switch (language) {
                case Uzbek:
                case UzbekCyrillic:
                    soundRes = R.raw.myid_face_in_oval_uz;
                    break;
                case Karakalpak:
                    soundRes = R.raw.myid_face_in_oval_kk;
                    break;
                case Tajik:
                    soundRes = R.raw.myid_face_in_oval_tj;
                    break;
                case English:
                    soundRes = R.raw.myid_face_in_oval_en;
                    break;
                case Russian:
                    soundRes = R.raw.myid_face_in_oval_ru;
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
        }
        // Stops the previous clip if it is still playing and releases it, so two prompts never
        // overlap. Any error during release is ignored.
        SoundPlayer player = (SoundPlayer) this.soundPlayer.getValue();
        try {
            MediaPlayer mediaPlayer = player.mediaPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                player.mediaPlayer = null;
            }
        } catch (Throwable ignored) {
        }
        // MediaPlayer.create returns null when it cannot prepare the resource, in which case start
        // is skipped.
        try {
            player.mediaPlayer = MediaPlayer.create(player.context, soundRes);
            MediaPlayer mediaPlayer2 = player.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.start();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Captures a photo through the camera controller. With stopAnalysis true it first stops
     * accelerometer updates and clears analysisEnabled. The file name has the form IMG_ followed
     * by the current epoch milliseconds, a dot and the extension for the configured image format.
     * CaptureCallback receives the flag, this screen and the name, and runs on the main executor.
     */
    public final void takePhoto(boolean stopAnalysis) {
        if (stopAnalysis) {
            SensorManager sensorManager = (SensorManager) this.sensorManager.getValue();
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            this.analysisEnabled = false;
        }
        // The extension comes from FileExtensions.of, applied to SdkConfig.imageFormat().
        String fileName = "IMG_" + System.currentTimeMillis() + "." + FileExtensions.of(SdkConfig.imageFormat());
        ((SdkCameraController) this.cameraController.getValue()).takePicture(ContextHelper.mainExecutor(this), new CaptureCallback(stopAnalysis, this, fileName));
    }

    /**
     * Switches to the guide panel and forgets any detected steps. Analysis flags and sensor
     * registration stay as they are.
     */
    public final void showGuide() {
        this.detectedSteps.clear();
        View view = (LinearLayout) this.contentPreview.getValue();
        view.setVisibility(8);
        View view2 = (LoadingView) this.contentLoading.getValue();
        view2.setVisibility(8);
        View view3 = (AdviceView) this.contentAdvice.getValue();
        view3.setVisibility(8);
        View view4 = (LinearLayout) this.contentGuide.getValue();
        view4.setVisibility(0);
    }

    /**
     * Configures and binds the camera controller, connects face analysis, wires every button and
     * sets the localized texts. The loading panel and permission check run only on the first call,
     * and the face-in-oval prompt is requested on every call but its flag limits it to one play.
     */
    public final void setupCamera() {
        LazyValue controllerHolder = this.cameraController;
        SdkCameraController controller = (SdkCameraController) controllerHolder.getValue();
        // The controller is changed only on the main thread, and this check comes before any
        // change.
        Threads.checkMainThread();
        // Sets the lifecycle owner before the camera is started and the lens is chosen.
        controller.lifecycleOwner = this;
        controller.startCamera(null);
        controller.setCameraSelection((CameraSelection) this.cameraSelector.getValue());

        // Preview, image capture and analysis each get their own OutputSize, all built from the
        // same SdkConfig.targetSize(this).
        OutputSize previewSize = new OutputSize(SdkConfig.targetSize(this));
        controller.setPreviewTargetSize(previewSize);

        OutputSize captureSize = new OutputSize(SdkConfig.targetSize(this));
        controller.setImageCaptureTargetSize(captureSize);

        OutputSize analysisSize = new OutputSize(SdkConfig.targetSize(this));
        controller.setImageAnalysisTargetSize(analysisSize);

        Threads.checkMainThread();

        // Turns off image rotation and restarts analysis so the analysis use case picks up the
        // change.
        controller.imageRotationEnabled = false;
        controller.restartImageAnalysis();
        // Video uses a single-entry quality list holding PREFERRED with the DEFAULT fallback.
        // checkArgument takes the message first and throws if PREFERRED is not in
        // VideoQuality.SUPPORTED.
        VideoQuality quality = VideoQuality.PREFERRED;

        QualityFallback fallback = QualityFallback.DEFAULT;

        Checks.checkNotNull(quality, "quality cannot be null");

        Checks.checkNotNull(fallback, "fallbackStrategy cannot be null");
        boolean supported = VideoQuality.SUPPORTED.contains(quality);

        Checks.checkArgument("Invalid quality: " + quality, supported);
        List qualities = Collections.singletonList(quality);
        VideoQualitySelector qualitySelector = new VideoQualitySelector(qualities, fallback);
        Threads.checkMainThread();
        controller.videoQualitySelector = qualitySelector;

        // When the camera is already initialized, the old video capture is unbound before it is
        // replaced, so the provider does not keep the stale use case.
        if (controller.isCameraInitialized()) {
            controller.cameraProvider.unbind(controller.videoCapture);
        }

        // Builds the new video capture from the selector stored above, then starts the camera
        // again.
        controller.videoCapture = controller.createVideoCapture();
        controller.startCamera(null);
        controller.setEnabledUseCases(7);

        ((SdkCameraController) this.cameraController.getValue()).bindUseCases();

        // Frames go to a DetectorAnalyzer that runs the face mesh detector and then the face
        // detector. Its results pass through AnalyzerCallback to a DetectionCallback on this
        // screen, and both the analyzer and its callback run on the main executor.
        BaseCameraController analysisController = (SdkCameraController) this.cameraController.getValue();
        DetectorGenerator generator = (DetectorGenerator) this.faceDetectorGenerator.getValue();
        DetectionCallback detectionCallback = new DetectionCallback(4, this);

        Executor executor = ContextHelper.mainExecutor(this);

        Object analyzerShared = DetectorAnalyzer.SHARED;

        FaceMeshDetector faceMeshDetector = generator.getFacemeshDetector();

        FaceDetector faceDetector = (FaceDetector) generator.faceDetector.getValue();
        List detectors = CollectionHelpers.listOf(new Detector[]{faceMeshDetector, faceDetector});
        Executor executor2 = ContextHelper.mainExecutor(this);

        AnalyzerCallback analyzerCallback = new AnalyzerCallback(3, generator, detectionCallback);

        analysisController.setImageAnalysisAnalyzer(executor, new DetectorAnalyzer(detectors, executor2, analyzerCallback));

        // The preview view displays the same controller that was just bound, so preview and
        // analysis use one camera session.
        Object value = this.cameraPreview.getValue();

        PreviewView previewView = (PreviewView) value;
        previewView.setController((SdkCameraController) this.cameraController.getValue());
        ImageButton imageButton = (ImageButton) this.btnBack.getValue();
        // The back button gets its own click handler.
        ViewHelpers.setOnClick(imageButton, new VideoScreenLambda(this, 19));
        ((VideoGraphicView) this.videoGraphic.getValue()).setListener(this);
        ((LinearProgressIndicator) this.progressStepDetect.getValue()).setMax(60);
        // Title, description and retry button texts are chosen by SdkConfig.language. The English
        // variants report a failed face identification and invite the user to try again with the
        // face inside the frame.
        TextView textView = (TextView) this.titleText.getValue();
        SdkLanguage language = SdkConfig.language;

        String message;

        switch (language) {
            case Uzbek:
                message = "Yuzni aniqlashda xatolik yuz berdi";
                break;
            case UzbekCyrillic:
                message = "\u042e\u0437\u043d\u0438 \u0430\u043d\u0438\u049b\u043b\u0430\u0448\u0434\u0430 \u0445\u0430\u0442\u043e\u043b\u0438\u043a \u044e\u0437 \u0431\u0435\u0440\u0434\u0438";
                break;
            case Karakalpak:
                message = "J\u00fazdi tan\u0131w s\u00e1tsiz bold\u0131";
                break;
            case Tajik:
                message = "\u041c\u0443\u0432\u0430\u0444\u0444\u0430\u049b\u0438\u044f\u0442 \u043c\u0443\u0430\u0439\u044f\u043d \u043a\u0430\u0440\u0434\u0430\u043d\u0438 \u0447\u0435\u04b3\u0440\u0430";
                break;
            case English:
                message = "Failed to identify the face";
                break;
            case Russian:
                message = "\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0442\u044c \u043b\u0438\u0446\u043e";
                break;
            default:
                throw new UnmatchedBranchException();
        }

        textView.setText(message);

        TextView textView2 = (TextView) this.descriptionText.getValue();

        switch (SdkConfig.language) {
            case Uzbek:
                message = "Identifikatsiyani yana bir bor amalga oshirishga harakat qiling.\nYuzingiz ramka ichida to\u2018liq joylashganiga ishonch hosil qiling.";
                break;
            case UzbekCyrillic:
                message = "\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f\u043d\u0438 \u044f\u043d\u0430 \u0431\u0438\u0440 \u0431\u043e\u0440 \u0430\u043c\u0430\u043b\u0433\u0430 \u043e\u0448\u0438\u0440\u0438\u0448\u0433\u0430 \u04b3\u0430\u0440\u0430\u043a\u0430\u0442 \u049b\u0438\u043b\u0438\u043d\u0433.\n\u042e\u0437\u0438\u043d\u0433\u0438\u0437 \u0440\u0430\u043c\u043a\u0430 \u0438\u0447\u0438\u0434\u0430 \u0442\u045e\u043b\u0438\u049b \u0436\u043e\u0439\u043b\u0430\u0448\u0433\u0430\u043d\u0438\u0433\u0430 \u0438\u0448\u043e\u043d\u0447 \u04b3\u043e\u0441\u0438\u043b \u049b\u0438\u043b\u0438\u043d\u0433.";
                break;
            case Karakalpak:
                message = "Identifikaciyalan\u0131wd\u0131 j\u00e1ne bir ret qab\u0131llaw\u01f5a t\u0131r\u0131s\u0131\u0144.\nJ\u00fazi\u0144izdi\u0144 kadr ishinde ekenligine k\u00f3z jetkizin.";
                break;
            case Tajik:
                message = "\u041a\u04ef\u0448\u0438\u0448 \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0431\u043e\u0440\u0438 \u0434\u0438\u0433\u0430\u0440 \u0448\u0438\u043d\u043e\u0441\u043e\u04e3 \u043a\u0443\u043d\u0435\u0434.\n\u0411\u043e\u0432\u0430\u0440\u04e3 \u04b3\u043e\u0441\u0438\u043b \u043a\u0443\u043d\u0435\u0434, \u043a\u0438 \u0447\u0435\u04b3\u0440\u0430\u0438 \u0448\u0443\u043c\u043e \u0434\u0430\u0440 \u0434\u043e\u0445\u0438\u043b\u0438 \u0447\u0430\u04b3\u043e\u0440\u0447\u04ef\u0431\u0430 \u0430\u0441\u0442.";
                break;
            case English:
                message = "Try to do identification once again.\nMake sure your face is inside the frame.";
                break;
            case Russian:
                message = "\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044e.\n\u0423\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u043b\u0438\u0446\u043e \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0441\u044f \u0432 \u0440\u0430\u043c\u043a\u0435.";
                break;
            default:
                throw new UnmatchedBranchException();
        }

        textView2.setText(message);

        TextView textView3 = (ButtonView) this.btnGuideAgain.getValue();

        switch (SdkConfig.language) {
            case Uzbek:
                message = "Qayta urinib ko'ring";
                break;
            case UzbekCyrillic:
                message = "\u049a\u0430\u0439\u0442\u0430 \u0443\u0440\u0438\u043d\u0438\u0431 \u043a\u045e\u0440\u0438\u043d\u0433";
                break;
            case Karakalpak:
                message = "Qayta";
                break;
            case Tajik:
                message = "\u0411\u043e\u0437";
                break;
            case English:
                message = "Try again";
                break;
            case Russian:
                message = "\u041f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0435\u0449\u0435 \u0440\u0430\u0437";
                break;
            default:
                throw new UnmatchedBranchException();
        }

        textView3.setText(message);

        Object value2 = this.btnGuideAgain.getValue();

        // The retry button is made active before it gets its click handler.
        ViewHelpers.setActive((ButtonView) value2, true);

        ButtonView buttonView = (ButtonView) this.btnGuideAgain.getValue();
        ViewHelpers.setOnClick(buttonView, new VideoScreenLambda(this, 20));
        // The advice panel's call, try-again and exit controls each get a separate handler.
        AdviceView adviceView = (AdviceView) this.contentAdvice.getValue();

        ViewHelpers.setOnClick(adviceView.getCallLayout(), new VideoScreenLambda(this, 21));
        ViewHelpers.setOnClick(adviceView.getButtonTryAgain(), new VideoScreenLambda(this, 22));
        ViewHelpers.setOnClick(adviceView.getButtonExit(), new VideoScreenLambda(this, 24));

        // The first call sets the flag, shows the loading panel and starts the permission check on
        // the application context. Later calls skip this block.
        if (!this.cameraSetupDone) {
            this.cameraSetupDone = true;
            showLoading();
            PermissionChecker checker = (PermissionChecker) this.permissionChecker.getValue();
            Application application = getApplication();
            checker.check(application, new VideoScreenLambda(this, 15));
        }
        // Runs on every call, but faceInOvalPrompted lets it sound only the first time.
        playPrompt(PromptMessage.FrameYourFaceInOval);
    }

    /**
     * Shows only the loading panel and hides preview, advice and guide.
     */
    public final void showLoading() {
        View view = (LinearLayout) this.contentPreview.getValue();
        view.setVisibility(8);
        View view2 = (AdviceView) this.contentAdvice.getValue();
        view2.setVisibility(8);
        View view3 = (LinearLayout) this.contentGuide.getValue();
        view3.setVisibility(8);
        View view4 = (LoadingView) this.contentLoading.getValue();
        view4.setVisibility(0);
    }

    /**
     * Sets up the window and screen, then starts the view model and collectors, and finally starts
     * the camera or asks for permission.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any lazy view is read, since those lazies return views
        // from it.
        setContentView(R.layout.myid_video_identification);

        BarStyleResolver barStyleResolver = BarStyleResolver.DEFAULT;

        // Enables edge-to-edge drawing with the same bar style for the status bar and the
        // navigation bar.
        EdgeToEdge.enable(this, new BarStyle(-1, -1, 1, barStyleResolver), new BarStyle(-1, -1, 1, barStyleResolver));
        Window window = getWindow();
        View view = getWindow().getDecorView();
        KeyboardController keyboardController = new KeyboardController(view);
        // Picks the insets controller by API level: 35 and up, 30 and up, 26 and up, 23 and up,
        // else the base one. For example, API 29 gets InsetsControllerApi26.
        InsetsController insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, keyboardController) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, keyboardController) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, keyboardController) : Build.VERSION.SDK_INT >= 23 ? new InsetsControllerApi23(window, keyboardController) : new InsetsControllerBase(window, keyboardController);

        insetsController.setLightStatusBars(true);
        insetsController.setLightNavigationBars(true);
        ActivityHelpers.prepareWindow(this);
        ActivityHelpers.prepareScreen(this);

        Object value = this.imgDebug.getValue();

        ImageView imageView = (ImageView) value;
        // The debug image is visible only when SdkConfig.buildMode is Debug.
        ViewHelpers.setVisible(imageView, SdkConfig.buildMode == BuildMode.Debug);
        // The back callback is tied to this activity's lifecycle.
        getBackDispatcher().addCallback(this, new BackCallback(this, 5));
        ((VideoIdentificationViewModel) this.viewModel.getValue()).handle(new InitEvent(this));
        // Two ScreenCollector tasks are started, each run while the activity is started.
        ActivityHelpers.launchWhileStarted(this, new ScreenCollector(this, null, 0));
        ActivityHelpers.launchWhileStarted(this, new ScreenCollector(this, null, 1));

        // 0 is PackageManager.PERMISSION_GRANTED. With the permission the camera is set up right
        // away; otherwise the launcher asks for it and the result goes to the registered
        // ActivityCallback.
        if (ContextHelper.checkPermission(this, "android.permission.CAMERA") == 0) {
            setupCamera();
        } else {
            this.cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    /**
     * Frees the detectors, the media player and the sensor listener before the base class tears
     * down.
     */
    @Override
    public final void onDestroy() {
        ((DetectorGenerator) this.faceDetectorGenerator.getValue()).close();
        // The player is released without stop, and errors are ignored so the sensor is still
        // unregistered.
        SoundPlayer player = (SoundPlayer) this.soundPlayer.getValue();
        try {
            MediaPlayer mediaPlayer = player.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            player.mediaPlayer = null;
        } catch (Throwable ignored) {
        }
        SensorManager sensorManager = (SensorManager) this.sensorManager.getValue();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    /**
     * Only lazy holders are created here, so no view or system service is touched before onCreate.
     * The view model is obtained through ViewModelLazyValue from the VideoIdentificationViewModel
     * class plus three producer lambdas.
     */
    public VideoIdentificationScreen() {
        VideoScreenLambda factoryProducer = new VideoScreenLambda(this, 1);
        this.viewModel = new ViewModelLazyValue(KotlinClasses.of(VideoIdentificationViewModel.class), new VideoScreenLambda(this, 3), factoryProducer, new VideoScreenLambda(this, 4));
        this.cameraController = Lazies.lazy(new VideoScreenLambda(this, 18));
        this.cameraSelector = Lazies.lazy(ScreenProviders.CAMERA_SELECTOR);
        this.sensorManager = Lazies.lazy(new VideoScreenServiceLambda(this, 0));
        this.analyzerHolder = Lazies.lazy(new VideoScreenLambda(this, 2));
        this.faceDetectorGenerator = Lazies.lazy(ScreenProviders.DETECTOR_GENERATOR);
        this.permissionChecker = Lazies.lazy(ScreenProviders.PERMISSION_CHECKER);
        this.soundPlayer = Lazies.lazy(new VideoScreenLambda(this, 14));
        this.analysisEnabled = true;
        this.detectedSteps = new ArrayList<>();
        this.sensorManagerHolder = Lazies.lazy(ScreenProviders.SENSOR_MANAGER_HOLDER);
        // The permission launcher is registered while the activity is being constructed, before it
        // is started.
        PermissionLauncher launcher = ActivityHelpers.registerPermissionRequest(this, new ActivityCallback(29, this));
        this.cameraPermissionLauncher = launcher;
    }

    /**
     * Accuracy changes are ignored and only readings are used.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Each reading is handed to a new SensorEventTask launched in this activity's lifecycle scope
     * on the IO dispatcher, which keeps sensor processing off the main thread.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        LifecycleScope coroutineScope = LifecycleScopes.of(this);
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        Coroutines.launch(coroutineScope, IoDispatcher.INSTANCE, null, new SensorEventTask(sensorEvent, this, null, 5), 2);
    }

    /**
     * Updates the two step indicators. The coefficient is scaled to a rounded percent, so 0.456
     * gives 45.6, which rounds to 46. Step ordinal 0 focuses the detect icon, animates the detect
     * bar to the percent and sets the moving bar to 0. Ordinal 1 marks detect finished with its
     * bar at 100 and animates the moving bar. Other ordinals change nothing.
     */
    public final void updateStepProgress(float coefficient, IdentificationStep step, boolean isMovementDetected) {
        int percent = Numbers.roundToInt(coefficient * 100);

        int stepOrdinal = step.ordinal();
        LazyValue movingProgress = this.progressStepMoving;
        LazyValue detectProgress = this.progressStepDetect;
        LazyValue movingIcon = this.imgStepMoving;
        if (stepOrdinal != 0) {
            if (stepOrdinal != 1) {
                return;
            }
            ((ImageView) this.imgStepDetect.getValue()).setImageResource(R.drawable.myid_icon_step_finished);
            ((ImageView) movingIcon.getValue()).setImageResource(!isMovementDetected ? R.drawable.myid_icon_step_moving_focused : R.drawable.myid_icon_step_finished);

            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) detectProgress.getValue();

            int indicatorState = LinearProgressIndicator.INITIAL_STATE;
            // The detect bar jumps to 100 without animation, while the moving bar below animates
            // to the percent.
            linearProgressIndicator.setProgress(100, false);
            ((LinearProgressIndicator) movingProgress.getValue()).setProgress(percent, true);
            return;
        }
        ((ImageView) this.imgStepDetect.getValue()).setImageResource(R.drawable.myid_icon_step_detect_focused);
        ((ImageView) movingIcon.getValue()).setImageResource(R.drawable.myid_icon_step_moving_unfocused);
        ((LinearProgressIndicator) detectProgress.getValue()).setProgress(percent, true);
        // The moving bar is set to 0 without animation while detection is still in progress.
        LinearProgressIndicator linearProgressIndicator3 = (LinearProgressIndicator) movingProgress.getValue();
        linearProgressIndicator3.setProgress(0, false);
    }
}
