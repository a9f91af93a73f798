/*
 * Hosts the card scanning screen: it inflates the layout, requests camera permission when
 * ModuleAvailability requires it, and runs InitLibraryTask to prepare recognition. Permission that
 * is granted or not required starts the task; a denial finishes the ScanCardActivity with result
 * 1. InitLibraryTask reads progressBar and listener back from this fragment, so the overrides that
 * null them decide whether its result is still delivered. Only one task is kept in initTask;
 * starting a new one, or L(), cancels the old one.
 */
package scancard.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cards.pay.paycardsrecognizer.sdk.camera.widget.CameraPreviewLayout
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import recognition.RecognitionUnavailableException
import requests.SheetItemAction
import app.core2.ModuleAvailability
import uz.genesis.asop.R

class ScanCardFragment : Fragment() {

    var listener: ListenerHolder? = null

    lateinit var mainContent: ViewGroup
    var progressBar: View? = null
    lateinit var cameraPreview: CameraPreviewLayout
    var flashButton: View? = null

    var initTask: InitLibraryTask? = null

// ================================================================================================
// SECTION: Fragment lifecycle callbacks
// ================================================================================================

    override fun w(savedInstanceState: Bundle?) {
        K0 = true
        val permissionRequired = ModuleAvailability.of(l()).isPermissionRequired()
        // Without a permission requirement, initialization starts at once and no request is made.
        if (permissionRequired == false) {
            startInitLibrary()
            return
        }
        // A restored fragment sends no second request.
        if (savedInstanceState != null) return
        val perms = arrayOf(Manifest.permission.CAMERA)
        // The fragment must be attached; a null A0 throws IllegalStateException.
        if (A0 == null) {
            throw IllegalStateException("Fragment $this not attached to Activity")
        }
        val fm = n()
        // without a registered permission launcher the request is not sent
        if (fm.F != null) {
            val request = SheetItemAction(z, 1)
            fm.G.addLast(request)
            fm.F.a(perms)
        }
    }

    override fun B(inflater: LayoutInflater, containerView: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.wocr_fragment_scan_card, containerView, false)
        mainContent = view.findViewById<ViewGroup>(R.id.wocr_main_content)
        progressBar = view.findViewById<View>(R.id.wocr_progress_bar)
        cameraPreview = view.findViewById<CameraPreviewLayout>(R.id.wocr_card_recognition_view)
        flashButton = view.findViewById<View>(R.id.wocr_iv_flash_id)
        return view
    }

    override fun D() {
        K0 = true
        progressBar = null
    }

    override fun E() {
        K0 = true
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host from h() must implement ListenerHolder; a ClassCastException becomes a
        // RuntimeException naming ScanCardListener, while a null host leaves listener null.
        listener = try {
            h() as ListenerHolder?
        } catch (ex: ClassCastException) {
            throw RuntimeException("Parent must implement ${ScanCardListener::class.java.simpleName}")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_CODE_UPDATE_PLAY_SERVICES) return
        // An empty grantResults counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startInitLibrary()
            return
        } else {
            val listener = listener ?: return
            // A denial reports RecognitionUnavailableException(4) and ends the activity with
            // result 1, the same as a failed initialization in InitLibraryTask.
            val error = RecognitionUnavailableException(4)
            val activity = listener as ScanCardActivity
            Log.e("ScanCardActivity", "Init library failed", RuntimeException("onInitLibraryFailed()", error))
            activity.setResult(1)
            activity.finish()
        }
    }

    override fun L() {
        K0 = true
        initTask?.run {
            // cancel(false) does not interrupt a running doInBackground, but the cancelled task's
            // onPostExecute is then not delivered.
            cancel(false)
            initTask = null
        }
    }

    override fun M() {
        // progressBar must still be set here; once D() has nulled it, the !! throws.
        progressBar!!.visibility = View.GONE
        mainContent.visibility = View.VISIBLE
        cameraPreview.run {
            visibility = View.VISIBLE
            // The preview container stays visible with a black background while its surface view
            // is hidden.
            surfaceView.visibility = View.GONE
            setBackgroundColor(Color.BLACK)
        }
        flashButton?.setVisibility(View.GONE)
    }
// endregion

// ================================================================================================
// SECTION: other stuff
// ================================================================================================

    fun startInitLibrary() {
        progressBar?.setVisibility(View.VISIBLE)
        // The previous task is cancelled first, so only the newest one delivers a result.
        initTask?.cancel(false)
        initTask = InitLibraryTask(this).apply {
            // THREAD_POOL_EXECUTOR runs the task in parallel rather than on the serial default
            // executor.
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
// endregion

}

/**
 * onRequestPermissionsResult compares against this value to pick out its own result.
 */
const val REQUEST_CODE_UPDATE_PLAY_SERVICES = 1
