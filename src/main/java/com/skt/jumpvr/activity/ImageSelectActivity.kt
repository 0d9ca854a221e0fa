package com.skt.jumpvr.activity

import androidx.databinding.DataBindingUtil
import android.app.ActionBar
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.BaseFragmentBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.ImageSelectListFragment

/**
 * 이미지 선택 목록 Fragment를 전체 화면으로 표시하는 Activity
 */
class ImageSelectActivity : BaseActivity() {
	lateinit var binding: BaseFragmentBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// 전체 화면 모드 설정
		setFullscreenMode()

		// data binding
		binding = DataBindingUtil.inflate<BaseFragmentBinding>(layoutInflater, R.layout.activity_image_select, null, false)
		binding.lifecycleOwner = this
		setContentView(binding.getRoot())

		// add the fragment
		val fragmentManager: FragmentManager = getSupportFragmentManager()
		// The fragment is added and placed on the back stack; the list's own back handler cancels
		// the pick and closes the activity on the first back press.
		val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
		fragmentTransaction.add(
			R.id.fcv_fragment,
			ImageSelectListFragment(),
			"ImageSelectListFragment"
		)
		fragmentTransaction.addToBackStack("ImageSelectListFragment")
		fragmentTransaction.commit()
	}

	override fun onResume() {
		super.onResume()
		setFullscreenMode()
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) setFullscreenMode()
	}

	fun setFullscreenMode() {
		// Fullscreen mode
		val windowDecorView: View = getWindow().getDecorView()
		// These flags are set again on resume and on focus gain, because the system can show the
		// bars again after user interaction or when the app returns.
		val uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // hide nav bar
				View.SYSTEM_UI_FLAG_FULLSCREEN  // hide status bar
		windowDecorView.setSystemUiVisibility(uiOption)
		val action: ActionBar? = getActionBar()
		if (action != null) action.hide()

		// SHORT_EDGES lets content draw into the display cutout area on API 28 and above; older
		// versions skip this step.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getWindow().getAttributes().layoutInDisplayCutoutMode =
			WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
	}
}
