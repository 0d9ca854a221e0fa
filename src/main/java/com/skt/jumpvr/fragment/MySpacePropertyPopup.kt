/*
 * Logs the property-popup view event and shows a MySpaceRestartDialog, created with true, on the
 * activity's fragment manager without a tag.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.dialog.MySpaceRestartDialog
import com.skt.jumpvr.util.AnalyticsTracker

internal fun showMySpacePropertyPopup(fragment: IfhomeFragment, activity: MainActivity) {
    AnalyticsTracker.getInstance(fragment.context).trackEvent("VIEW_SPACE_PROPERTYPOPUP", null)
    MySpaceRestartDialog(true)
        .show(activity.supportFragmentManager, null)
}
