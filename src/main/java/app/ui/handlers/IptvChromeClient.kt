/*
 * Forwards a WebView's console messages to a styled tracer, and shows full-screen custom views
 * over the activity's window. The two nullable fields hold the current container and its callback.
 * Showing fills them; hiding detaches the container, notifies the callback and clears both. Show
 * calls hide first, so at most one container is attached through this client at a time.
 */
package app.ui.handlers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.text.saver.LogEvent
import app.text.saver.MessageState
import app.text.saver.endLine
import app.text.saver.popStyle
import compat.ViewInsets
import graphics.Colors
import insets.InsetsHandler
import uz.genesis.asop.ui.IptvActivity

class IptvChromeClient(val activity: IptvActivity, val tracer: MessageState) : WebChromeClient() {
   var customViewContainer: FrameLayout? = null
   var customViewCallback: WebChromeClient.CustomViewCallback? = null
   /**
    * -1 for both sides is MATCH_PARENT, used for the container and for its place in the decor
    * view.
    */
   val layoutParams = ViewGroup.LayoutParams(-1, -1)

   override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
      // Console output is colored by its message level
      val color = when (consoleMessage.messageLevel()) {
         ConsoleMessage.MessageLevel.ERROR -> Colors.error
         ConsoleMessage.MessageLevel.WARNING -> Colors.warning
         else -> Colors.base
      }

      val style = LogEvent(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
      val h = tracer.pushStyle(style)
      // The finally block pops the pushed style even if append or endLine throws, so the tracer's
      // styles stay balanced.
      try {
         tracer.append(consoleMessage.message())
         tracer.endLine()
      }
      finally {
         tracer.popStyle(h)
      }

      return super.onConsoleMessage(consoleMessage)
   }

   override fun onHideCustomView() {
      val container = customViewContainer
      if (container != null) {
         val decorView: View = activity.window.decorView
         // The container is removed only when the decor view is a FrameLayout. The callback and
         // the field reset still run when a container exists.
         val group: ViewGroup? = if (decorView is FrameLayout) {
               decorView
            }
            else {
               null
            }

         group?.removeView(container)
         customViewCallback?.onCustomViewHidden()
      }

      // Both fields are cleared even when no container was set, so a repeated hide does nothing
      // more.
      customViewContainer = null
      customViewCallback = null
   }

   override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
      val d: Activity = activity
      val decorView = d.window.decorView
      val group: ViewGroup? = if (decorView is FrameLayout) {
            decorView
         }
         else {
            null
         }

      // When the view is null or the decor view is not a FrameLayout, nothing happens and the
      // callback is not stored.
      if (view != null && group != null) {
         onHideCustomView()
         val layout = FrameLayout(d)
         layout.layoutParams = layoutParams
         ViewInsets.setInsetsListener(layout, InsetsHandler(7))
         customViewContainer = layout
         customViewCallback = callback
         group.addView(layout, layoutParams)
         layout.addView(view)
      }
   }
}
