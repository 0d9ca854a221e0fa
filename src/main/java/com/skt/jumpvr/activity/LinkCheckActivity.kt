package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Bundle
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Entry for deep, push and share links: the link is resolved and kept on the session as the
 * pending deep link, then the app lands on the main screen when it runs, or starts from the
 * splash otherwise.
 */
class LinkCheckActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this, DynamicLinkListener(this, false))
            .addOnFailureListener(this, LinkCheckFailureListener(this))
    }

    /** Opens the main screen of a running app, or the splash when this is the task's first screen. */
    fun openLandingPage(animate: Boolean) {
        val landing = if (isTaskRoot) {
            Intent(this, IntroActivity::class.java)
        } else {
            Intent(Intent.ACTION_VIEW).setClass(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(landing)
        if (!animate) {
            overridePendingTransition(0, 0)
        }
        finish()
    }
}
