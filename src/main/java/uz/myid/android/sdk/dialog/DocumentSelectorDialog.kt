/*
 * Builds and shows a title-less document picker dialog with three choices: ID card, passport and
 * driver licence. The title and button labels come from static text methods on
 * NativeCallbackActivity. Each button calls its own listener, then dismisses the dialog. Any error
 * while building or showing the dialog is swallowed, so the caller gets no result and no dialog.
 */
package uz.myid.android.sdk.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import uz.genesis.asop.R
import uz.myid.android.sdk.callback8.DriverLicenseSelectAction
import uz.myid.android.sdk.callback8.IdCardSelectAction
import uz.myid.android.sdk.callback8.NativeCallbackActivity
import uz.myid.android.sdk.callback8.NativeCallbackActivityListener

class DocumentSelectorDialog {

    companion object {

        /**
         * The passport choice uses the generic onDocumentClick of NativeCallbackActivityListener,
         * while the other two choices use their own select actions.
         */
        fun showDocumentSelector(
            activity: NativeCallbackActivity,
            idCardListener: IdCardSelectAction,
            passportListener: NativeCallbackActivityListener,
            driverListener: DriverLicenseSelectAction
        ) {
            try {
                val dialog = Dialog(activity).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.myid_select_document)
                    // A transparent window background lets only the drawn parts of the inflated
                    // layout show.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                // If an id is missing from the layout, findViewById returns null and the text
                // assignment below throws. The catch block then absorbs this, and the dialog is
                // never shown.
                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                val btnIdCard = dialog.findViewById<TextView>(R.id.btnIdCard)
                val btnPassport = dialog.findViewById<TextView>(R.id.btnPassport)
                val btnDriverLicense = dialog.findViewById<TextView>(R.id.btnDriverLicense)

                tvTitle.text = uz.myid.android.sdk.callback8.NativeCallbackActivity.selectDocumentTitle()
                btnIdCard.text = uz.myid.android.sdk.callback8.NativeCallbackActivity.idCardText()
                btnPassport.text = uz.myid.android.sdk.callback8.NativeCallbackActivity.passportText()
                btnDriverLicense.text = uz.myid.android.sdk.callback8.NativeCallbackActivity.driverLicenseText()

                // Click handlers run later, outside this try block. If a listener throws, the
                // exception is not caught here and dismiss is skipped.
                btnIdCard.setOnClickListener {
                    idCardListener.onIdCardSelect()
                    dialog.dismiss()
                }
                btnPassport.setOnClickListener {
                    passportListener.onDocumentClick()
                    dialog.dismiss()
                }
                btnDriverLicense.setOnClickListener {
                    driverListener.onDriverLicenseSelect()
                    dialog.dismiss()
                }

                // The dialog is shown only after every label and handler is set.
                dialog.show()
            } catch (ignored: Throwable) {
                // Failures while building or showing the dialog are silently ignored.
            }
        }
    }
}
