package uz.myid.android.sdk

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the SDK's own capture screens (DocumentDetectionScreen, FaceDetectionScreen,
 * FaceDetectorScreen, VideoIdentificationScreen); capture/ActivityResultHandler keeps the screen
 * it reports to under this type.
 */
abstract class BaseActivity : AppCompatActivity()
