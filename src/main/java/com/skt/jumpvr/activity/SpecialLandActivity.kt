/*
 * Hosts a SpecialLandFragment in R.id.container and chooses its arguments from the
 * SPECIAL_LAND_DATA intent extra. The value "LETS_PLAY" sets a boolean flag, and any other
 * non-empty value is passed on as partnership_index. The fragment is added only on first creation,
 * and activity results are forwarded to whichever fragment occupies the container.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.FragmentContainerBinding
import com.skt.jumpvr.fragment.SpecialLandFragment
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.sktbslib.R

class SpecialLandActivity : BaseActivity() {
    private lateinit var binding: FragmentContainerBinding

    /**
     * NOTE: overrided function
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded when the container is empty.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_land)

        // A missing extra becomes an empty string, which selects the later branch that adds the
        // fragment without arguments.
        val landDatas: String = intent.getStringExtra("SPECIAL_LAND_DATA") ?: ""
        // Both branches require a null savedInstanceState, so after recreation the fragment
        // restored by the FragmentManager is kept rather than a second copy being added.
        if (savedInstanceState == null && landDatas.isNotEmpty()) {
            val frag = SpecialLandFragment()
            val bun = Bundle()

            if (landDatas == "LETS_PLAY") { // 즐길랜드 노출한다. 즐길랜드에 들어가서 최초 번호없이 진입하면, 즐길 랜드를 보여줄수 있다.
                bun.putBoolean("LETS_PLAY", true)
            } else {
                // Any other value, for example "12", is passed through unchanged as a string.
                bun.putString("partnership_index", landDatas)
            }

            frag.arguments = bun
            SpecialLandActivity.showFragment(this, frag)
        } else if (savedInstanceState == null) {
            val frag = SpecialLandFragment()
            SpecialLandActivity.showFragment(this, frag)
        }

        binding.setClickListener { v ->
            when (v.id) {
                R.id.title_left -> finish()
            }
        }
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_SLANDLIST", null)
    }

    public override fun onResume() {
        super.onResume()
    }

    companion object {
        private val DEFAULT_VALUE = 0

        /**
         * 기본 Navigator 발동
         */
        private fun showFragment(
            activity: SpecialLandActivity,
            fragment: Fragment,
            isAddBackStack: Boolean = false,
            backStackName: String? = null
        ) {
            // Replaces the container's content and tags the fragment with its class's simple name.
            // The back-stack entry is added only when requested, and onCreate uses the defaults,
            // so no entry is added.
            val fm: FragmentManager = activity.supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            if (isAddBackStack) {
                ft.addToBackStack(backStackName)
            }

            ft.setReorderingAllowed(true)

            ft.replace(R.id.container, fragment, fragment.javaClass.simpleName)

            // commit schedules the transaction to run later rather than executing it immediately.
            ft.commit()
        }
    }

}
