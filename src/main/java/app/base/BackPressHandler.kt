/*
 * Turns a toolbar BACK click into a back press; any other value, null included, is ignored.
 */
package app.base

import toolbar.ToolbarVisibility

class BackPressHandler(val baseActivity: BaseActivity<*, *>) : (ToolbarVisibility?) -> Unit {
    override fun invoke(p1: ToolbarVisibility?) {
        if(p1 == ToolbarVisibility.BACK) baseActivity.onBackPressedDispatcher.onBackPressed()
    }
}
