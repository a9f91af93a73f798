package app.compose

import app.ui.ContentLambda4

/** The confirm row of the camera-permission dialog: the screen part drawn by FacePayScreenLambda. */
typealias ActivityLambda = FacePayScreenLambda

/** The AndroidView factory of the camera preview: every call hands back the remembered view. */
class ViewFactoryLambda(@JvmField val kind: Int, @JvmField val view: Any?) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? = view
}

object StaticComposables {
    /** The camera-permission dialog's text (ContentLambda4 kind 5). */
    @JvmField val DIALOG_CONTENT = j3.d_2(ContentLambda4(5), 1066699656, false)
}

/** The face-pay screen's content bodies (scaffold content 0, photo 1): the ComposeLambda hub. */
typealias FacePayContentLambda = ComposeLambda
