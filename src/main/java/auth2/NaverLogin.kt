/*
 * Plugs a login platform into the shared LoginPlatform contract; every lifecycle method is empty,
 * so calling any of them has no effect.
 */
package auth2

import android.app.Activity
import android.content.Intent
import login.LoginPlatform

class NaverLogin(context: Activity)  :
    LoginPlatform(context) {
    override fun init() {
    }

    override fun autoLogin() {
    }

    override fun login() {
    }

    override fun logout() {
    }

    override fun cancelMembership() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun release() {
    }
}
