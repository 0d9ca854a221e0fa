/*
 * Shows a screen for editing a moment's title and background image, whose state lives in a
 * MomentSettingViewModel shared with the layout and the list adapter. onCreate loads the title and
 * moment number from the launching intent into the view model, binds the layout, and then
 * subscribes to the view model's events so it can refresh list rows, show dialogs, toggle the
 * loading overlay or finish with a result. The observers are registered before the background
 * image list is requested. Back presses and the view model's expiredEvent both ask for
 * confirmation before leaving.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsParams
import app.databinding.AbstractMomentSettingBinding
import activity.contract.StartActivityContract
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MomentSettingAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.KeyboardUtils
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MomentSettingViewModel

/**
 * 프로필 - 모멘트 설정
 */
class ProfileSettingMomentActivity : BaseActivity() {

    /* DataBinding */
    lateinit var binding : AbstractMomentSettingBinding

    /* 모멘트 ViewModel */
    lateinit var viewModel : MomentSettingViewModel

    /*
     * onCreate
     * @param savedInstanceState 이전에 저장해둔 상태 데이터
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is filled from the intent before it is attached to the binding, so the
        // layout's first bind already shows the passed title; momentNo becomes -1 when the extra
        // is absent.
        viewModel = ViewModelProvider(this).get(MomentSettingViewModel::class.java)
        viewModel.apply {
            intent.getStringExtra("momentTitle")?.let {
                this.initialTitle = it
                this.title.value = it
            }

            this.momentNo = intent.getLongExtra("momentNo", -1L)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_moment_setting)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 배경 이미자 리스트 출력
        binding.titleImageList.adapter = MomentSettingAdapter(this, viewModel)
        binding.titleImageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // 아이템 변경 애니메이션 비활성화
        (binding.titleImageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 이미지 인덱스 변경 이벤트 처리
        viewModel.indexChangeEvent.observe(this) {
            // first and second are two row positions; refreshing only those rows avoids rebinding
            // the whole list when the selected image changes.
            binding.titleImageList.adapter?.notifyItemChanged(it.value.first)
            binding.titleImageList.adapter?.notifyItemChanged(it.value.second)
        }

        // 모멘트 정보 변경 구독
        viewModel.momentInfo.observe(this) {
            binding.titleImageList.adapter?.notifyDataSetChanged()
        }

        // 삭제 확인 다이얼로그 표시 이벤트 처리
        viewModel.showLoadingEvent.observe(this) {
            // Despite its name, this event opens the delete confirmation and logs the delete tap;
            // the actual deletion result arrives through deleteMomentResult.
            AnalyticsTracker.getInstance(this@ProfileSettingMomentActivity).trackEvent("TAP_MOMENT_SETTING_DELETE", null)

            val confirmDialog = ConfirmDialog2(this@ProfileSettingMomentActivity, getString(R.string.text_mypage_setting_moment_5_2), getString(R.string.text_popup_bottom_1), getString(R.string.text_popup_bottom_2))
            confirmDialog.listener = ProfileSettingDialogListener(this@ProfileSettingMomentActivity)
            confirmDialog.show()
        }

        // 종료 이벤트 처리
        viewModel.expiredEvent.observe(this) {
            // true asks the user before leaving, while false closes the screen at once.
            if(it.value) {
                showExitConfirmDialog()
            } else {
                finish()
            }
        }

        // 현재 모멘트 삭제 결과 구독
        viewModel.deleteMomentResult.observe(this) {
            // momentTaskMode 1 tells the caller the moment was deleted; no moment number is sent.
            setResult(RESULT_OK, Intent().putExtra("momentTaskMode", 1))
            finish()
        }

        // 타이틀(모멘트명)의 변경 이벤트를 구독 (저장버튼의 상태 업데이트를 위함)
        viewModel.title.observe(this) { viewModel.updateSaveButton() }

        // 커스텀 이미지 삭제 이벤트 구독
        viewModel.deleteCustomImageResult.observe(this) {
            // momentTaskMode 0, unlike the delete case, is sent together with the moment number.
            setResult(RESULT_OK, Intent().putExtra("momentTaskMode", 0).putExtra("momentNo", viewModel.momentNo))
            finish()
        }

        // 지원하지 않는 파일 형식 알림 이벤트 구독
        viewModel.errorEvent.observe(this) {
            showErrorDialog(getString(R.string.unsupported_file_format))
        }

        // 로딩화면 표시 이벤트 구독
        viewModel.isSaving.observe(this) {
            if(it) {
                ActivityDialogs.showLoadingProgress(this@ProfileSettingMomentActivity)
            } else {
                // A null key is passed when hiding, with no key given when showing.
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        // 초기화 이벤트 구독
        viewModel.resetEvent.observe(this) { ToastManager.getInstance(this@ProfileSettingMomentActivity).showToastResource(R.string.toast_title) }

        // 프로필 저장 결과 구독
        viewModel.saveResultEvent.observe(this) {
            var params : AnalyticsParams? = null

            // Params are created only from a non-null customeYn, so a null customeYn logs no save
            // event even when imgNo is set; IMGNO is added only when it is positive, e.g. ("Y", 0)
            // logs just CUSTOME_YN=Y.
            it.value?.let { (customeYn, imgNo) ->
                customeYn?.let { if(params == null) {params = AnalyticsParams(); params?.put("CUSTOME_YN", it)} }
                imgNo?.let { if(it > 0L && params != null) {params?.put("IMGNO", it)}}
                params?.also { AnalyticsTracker.getInstance(this).trackEvent("TAP_MOMENT_SETTING_SAVE", it) }
            }
        }

        // 배경리미자 리스트 요청
        viewModel.requestBgImageList()
    }

    /*
     * onBackPressed
     * back 버튼 선택 시 처리
     */
    override fun onBackPressed() {
        // canSave is read with !!, so it must hold a value by the time back is pressed; true means
        // there are changes that can be saved, so leaving needs confirmation.
        viewModel.canSave.value!!.let {
            if(it) {
                showExitConfirmDialog()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches are checked against the title input first to close the keyboard, then still
        // delivered normally through the super call.
        KeyboardUtils.hideKeyboardOnTouchOutside(binding.titleInput, ev)

        return super.dispatchTouchEvent(ev)
    }

    private val startForResult = registerForActivityResult(StartActivityContract()) {}

    /*
     * showExitConfirmDialog
     * 설정 중단 확인 다이얼로그 노출
     */
    fun showExitConfirmDialog() {
        val confirmDialog = ConfirmDialog2(this, getString(R.string.alert_cancel_moment_settings), getString(R.string.text_popup_bottom_1), getString(R.string.text_popup_bottom_2))
        confirmDialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(dialog: DialogInterface) {
                dialog.dismiss()
                // Confirming closes the screen without saving and without setting a result.
                finish()
            }

            override fun onCancel(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }

        confirmDialog.show()
    }

    /*
     * showErrorDialog
     * 오류 메시지 알림
     */
    fun showErrorDialog(message: String) {
        // A null first label leaves only the confirm button; both callbacks just dismiss, so the
        // screen stays open.
        val confirmDialog = ConfirmDialog2(this, message, null, getString(R.string.common_text_confirm))
        confirmDialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(dialog: DialogInterface) {
                dialog.dismiss()
            }

            override fun onCancel(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }

        confirmDialog.show()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
