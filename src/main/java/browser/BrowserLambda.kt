package browser

import uz.genesis.asop.ui.BrowserActivity

/**
 * The browser screen's back actions (IndexedLambda case 21): kind 0 is the toolbar's back button,
 * kind 1 the back press once the web view has no history left. Both close the browser.
 */
class BrowserLambda(private val activity: BrowserActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
