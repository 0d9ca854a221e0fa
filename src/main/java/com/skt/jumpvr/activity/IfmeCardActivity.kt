/*
 * Shows the user's card and lets them change its background color, pose and message, then share,
 * save, copy or show it as a QR code. onCreate builds the color and pose radio rows from the view
 * model's lists, attaches listeners to those rows and to the message field, observes the view
 * model's LiveData, takes the Profile from the intent and starts fetching the card info. Every
 * button in the layout goes through clickListener, which picks its action by view id. The enabled
 * state of btnSave serves as the unsaved-changes flag that the back key, share, save and QR
 * actions check first.
 */
package com.skt.jumpvr.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout.LayoutParams
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.IfmeCardBinding
import app.dispatch.DispatchingListener
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.ProfileCardDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.KeyboardUtils
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.IfmeCardObserver
import com.skt.jumpvr.viewmodel.IfmeCardViewModel
import resources.ContextDrawables

/**
 * ifme 명함 Activity
 * - 명함 정보를 표시하고, 수정하고, 저장하고, 공유할 수 있다.
 */
class IfmeCardActivity : BaseActivity() {
	/**
	 * Set at the start of onCreate; reading it before then throws an
	 * UninitializedPropertyAccessException.
	 */
	lateinit var ifmeCardBinding: IfmeCardBinding
	lateinit var ifmeCardViewModel: IfmeCardViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AnalyticsTracker.getInstance(this).trackEvent("VIEW_MYPROFILE_IFMECARD", null)

		ifmeCardBinding = DataBindingUtil.setContentView<IfmeCardBinding>(
			this,
			R.layout.activity_ifme_card
		)
		// clickListener is a property initializer, so it already exists here even though it is
		// declared further down.
		ifmeCardBinding.setListener(clickListener)

		// Header Back Button
		initBackButton(R.id.header_left_button)

		// Header Title
		ifmeCardBinding.titleLayout.commonTitle.setText(R.string.profile_ifme_1)

		// color radio buttons
		val colorList = IfmeCardViewModel.colorList
		// The row is laid out as spacer(1), button, spacer(5), button, …, spacer(1). For three
		// colors the spacers share the leftover width in the ratio 1:5:5:1, which centers the
		// buttons with wider gaps between them than at the edges.
		run {
			val view = View(this)
			val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
			params.weight = 1f
			view.setLayoutParams(params)
			ifmeCardBinding.backgroundRadiogroup.addView(view)
		}
		val colorListSize = colorList.size
		for (i in 0 until colorListSize) {
			if (0 != i) {
				val view = View(this)
				val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
				params.weight = 5f
				view.setLayoutParams(params)
				ifmeCardBinding.backgroundRadiogroup.addView(view)
			}
			val color = colorList[i]
			val radioButton = RadioButton(this)
			// The id equals the list index, so the group's checked id maps straight back to a
			// position in colorList.
			radioButton.setId(i)
			radioButton.setTag(color)
			radioButton.setWidth(DisplayUtil.dp(radioButton.context, 44))
			radioButton.setHeight(DisplayUtil.dp(radioButton.context, 44))
			// c1 and c2 hold the same color. When unchecked, the oval is filled and outlined in
			// that color; when checked, the outline changes to the sub3 color. Color.parseColor
			// throws if a list entry is not a valid color string.
			val c1 = Color.parseColor(color)
			val c2 = Color.parseColor(color)
			val background = createSelectorDrawable(
				createOvalDrawable(c1, c1),
				createOvalDrawable(c2, resources.getColor(R.color.sub3))
			)
			radioButton.setBackground(background)
			radioButton.setButtonDrawable(null)
			ifmeCardBinding.backgroundRadiogroup.addView(radioButton)
		}
		run {
			val view = View(this)
			val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
			params.weight = 1f
			view.setLayoutParams(params)
			ifmeCardBinding.backgroundRadiogroup.addView(view)
		}

		// pose radio buttons
		val cards = IfmeCardViewModel.MOTION_LIST
		run {
			val view = View(this)
			val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
			params.weight = 1f
			view.setLayoutParams(params)
			ifmeCardBinding.poseRadiogroup.addView(view)
		}
		val cardsSize = cards.size
		for (i in 0 until cardsSize) {
			if (0 != i) {
				val view = View(this)
				val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
				// The pose row uses gaps of weight 4 instead of 5, with the same edge spacers of
				// weight 1.
				params.weight = 4f
				view.setLayoutParams(params)
				ifmeCardBinding.poseRadiogroup.addView(view)
			}
			val card = cards[i]
			val drawable = ContextDrawables.getDrawable(
				this,
				resources.getIdentifier(card.imageResource, "drawable", packageName)
			)
			// An entry whose drawable is not a BitmapDrawable gets no button, and its index id is
			// never used. The spacer in front of it has already been added, so a gap remains.
			if (drawable is BitmapDrawable) {
				val bitmap: Bitmap = drawable.bitmap
				// The bitmap is rescaled to a 44dp square so it matches the button size.
				val image: Drawable = BitmapDrawable(
					resources,
					Bitmap.createScaledBitmap(
						bitmap,
						DisplayUtil.dp(this, 44),
						DisplayUtil.dp(this, 44),
						true
					)
				)
				val radioButton = RadioButton(this)
				radioButton.setId(i)
				radioButton.setTag(card)
				radioButton.setWidth(DisplayUtil.dp(radioButton.context, 44))
				radioButton.setHeight(DisplayUtil.dp(radioButton.context, 44))
				// When checked, a transparent oval with a sub3 outline is layered over the pose
				// image to form a ring. When unchecked, the image is shown alone.
				val ovalDrawable: Drawable = createOvalDrawable(Color.TRANSPARENT, resources.getColor(R.color.sub3))
				val background = createSelectorDrawable(
					image,
					LayerDrawable(arrayOf<Drawable>(image, ovalDrawable))
				)
				radioButton.setBackground(background)
				radioButton.setButtonDrawable(null)
				ifmeCardBinding.poseRadiogroup.addView(radioButton)
			}
		}
		run {
			val view = View(this)
			val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
			params.weight = 1f
			view.setLayoutParams(params)
			ifmeCardBinding.poseRadiogroup.addView(view)
		}
		ifmeCardBinding.backgroundRadiogroup.setOnCheckedChangeListener(
			HomeSpaceMapper(this, 1)
		)
		ifmeCardBinding.poseRadiogroup.setOnCheckedChangeListener(IfmeCardRadioListener(this))

		// cardMessage TextWatcher
		ifmeCardBinding.cardMessage.addTextChangedListener(IfmeCardTextWatcher(this))

		// share, save, qr selected state
		ifmeCardBinding.tvShare.setSelected(true)
		ifmeCardBinding.tvSave.setSelected(true)
		ifmeCardBinding.tvQr.setSelected(true)

		// obtain the viewmodel
		ifmeCardViewModel = ViewModelProvider(this).get(IfmeCardViewModel::class.java)
		// Both observers are bound to this activity's lifecycle, so they receive updates only
		// while it is started.
		ifmeCardViewModel.cardLiveData.observe(this, ResultObserver(this, 1))
		ifmeCardViewModel.loadingLiveData.observe(this, HomeDialogAction(this, 1))

		// obtain the profile from the intent's extras
		if ((null != intent) && intent.hasExtra("Profile")) {
			val extras = intent.extras
			val profile =
				if (null != extras) extras.getParcelable<Profile>("Profile") else null
			ifmeCardViewModel.profile = profile as Profile
		}
		ifmeCardBinding.profile = ifmeCardViewModel.profile

		// fetch cardInfo
		ProfileRepository.getInstance()
			.fetchCardInfo(this)
			.subscribe(IfmeCardObserver(this, ifmeCardViewModel))
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * On a touch-down outside the focused EditText's on-screen bounds, the keyboard is hidden. Raw
	 * coordinates are used because getGlobalVisibleRect gives screen-space bounds. The event is
	 * always passed on, so the tap still reaches its target.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		if (ev.action == MotionEvent.ACTION_DOWN) {
			val view = getCurrentFocus()
			if (null != view && view is EditText) {
				val visibleRect = Rect()
				view.getGlobalVisibleRect(visibleRect)
				if (!visibleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
					KeyboardUtils.hideKeyboard(view)
				}
			}
		}
		return super.dispatchTouchEvent(ev)
	}


	/**
	 * If there are unsaved changes, a confirmation is shown. Confirm dismisses the dialog and
	 * finishes the activity; cancel only dismisses it and stays on the screen.
	 */
	override fun onBackPressed() {
		// 저장하지 않은 변경 사항이 있으면 종료 확인 팝업 노출
		if (ifmeCardBinding.btnSave.isEnabled) {
			val dialog = ConfirmDialog2(
				this,
				getString(R.string.dialog_type_popup),
				getString(R.string.dialog_nosave_confirm),
				getString(R.string.dialog_confirm_exit)
			)
			dialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
				override fun onConfirm(dialog: DialogInterface) {
					dialog.dismiss()
					finish()
				}

				override fun onCancel(dialog: DialogInterface) {
					dialog.dismiss()
				}
			}
			dialog.show()
		} else {
			super.onBackPressed()
		}
	}

	/**
	 * A StateListDrawable uses the first state set that matches. The empty set matches every
	 * state, so the checked entry must be added before it; otherwise the checked look would never
	 * appear. The 100 ms exit fade smooths switching between the two.
	 */
	fun createSelectorDrawable(
		defaultDrawable: Drawable,
		checkedDrawable: Drawable
	): StateListDrawable {
		val stlDrawable = StateListDrawable()
		stlDrawable.setExitFadeDuration(100)
		stlDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
		stlDrawable.addState(intArrayOf(), defaultDrawable)
		return stlDrawable
	}

	/**
	 * Builds an oval with the given fill color and a 3dp outline in the stroke color.
	 */
	fun createOvalDrawable(fill: Int, stroke: Int): GradientDrawable {
		val gd = GradientDrawable()
		gd.setShape(GradientDrawable.OVAL)
		gd.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
		gd.setColor(fill)
		gd.setStroke(DisplayUtil.dp(this, 3), stroke)
		return gd
	}

	/**
	 * The type of the listener handed to the layout binding in onCreate.
	 */
	interface ViewClickListener {
		fun onClick(view: View)
	}

	/**
	 * Returns true after showing a non-cancelable notice, which tells callers to stop their
	 * action. Only the close button dismisses the notice, and its confirm callback does nothing.
	 * Returns false when btnSave is disabled.
	 */
	fun showLoginDialogIfNeeded(): Boolean {
		// 저장하지 않은 변경 사항이 있으면 안내 팝업 노출
		if (ifmeCardBinding.btnSave.isEnabled) {
			val dialogData = TextDialog2.DialogData()
			dialogData.text = ""
			dialogData.subtitle = getString(R.string.dialog_login_card_message)
			dialogData.cancelText = getString(R.string.close)
			val dialog = TextDialog2(this)
			dialog.bindData(dialogData)
			dialog.binding.setListener(object : TextDialog2.ActionListener {
				override fun onCancel() {
					dialog.dismiss()
				}

				override fun onConfirm() {
					// do nothing.
				}
			})
			dialog.setCancelable(false)
			dialog.show()
			return true
		} else return false
	}

	/**
	 * Routes every click by view id. Clicks that DeviceUtil reports as a double click are ignored.
	 */
	val clickListener = object : ViewClickListener {
		override fun onClick(view: View) {
			if (DeviceUtil.isDoubleClickDefault()) return

			when (view.getId()) {
				// Copies the pending color, text and motion id onto the current card. Each value
				// is copied only when it is non-null. The card is then reassigned to cardLiveData,
				// which notifies its observers again even though it is the same object. If there
				// is no card yet, null is reassigned.
				R.id.refresh_button -> {
					val ifmeCard = ifmeCardViewModel.cardLiveData.value
					if (null != ifmeCard) {
						val color = ifmeCardViewModel.cardColorLiveData.value
						if (null != color) ifmeCard.cardColor = color
						val msg = ifmeCardViewModel.cardTextLiveData.value
						if (null != msg) ifmeCard.cardText = msg
						val motionId = ifmeCardViewModel.cardMotionLiveData.value
						if (null != motionId) ifmeCard.cardMotionId = motionId
					}
					ifmeCardViewModel.cardLiveData.value = ifmeCard
				}

				// Each check can end the click: first the unsaved-changes notice, then the
				// permission request with code 103 when it returns false. Only after both does the
				// card dialog open.
				R.id.save_button -> {
					// unsaved changes check
					run {
						val result = showLoginDialogIfNeeded()
						if (result) return
					}

					// permission check
					run {
						val result = PermissionUtil.requestPermissions(
							this@IfmeCardActivity, 103
						)
						if (!result) return
					}

					// profile card dialog
					ProfileCardDialog(
						this@IfmeCardActivity,
						this@IfmeCardActivity,
						ifmeCardBinding.profile,
						ifmeCardBinding.profileCard,
						ifmeCardBinding.ifmeCard
					).showDialog()
				}

				// The message is built from the share format string, the nickname and the deep
				// link, and sent as plain text through the system chooser with no title.
				R.id.share_button -> {
					// unsaved changes check
					run {
						val result = showLoginDialogIfNeeded()
						if (result) return
					}

					// share
					val message = resources.getString(
						R.string.ifmecard_share_format,
						ifmeCardViewModel.profile.userNickname,
						ifmeCardViewModel.profile.userIdDeepLink
					)
					val intent = Intent()
					intent.setAction(Intent.ACTION_SEND)
					intent.setType("text/plain")
					intent.putExtra(Intent.EXTRA_TEXT, message)
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
					startActivity(Intent.createChooser(intent, null))
				}

				// Unlike save_button, this path runs no unsaved-changes or permission check. It
				// marks the dialog as pending, gives it DispatchingListener with code 10, and
				// loads it before showing it.
				R.id.btn_save -> {
					val dlg = ProfileCardDialog(
						this@IfmeCardActivity,
						this@IfmeCardActivity,
						ifmeCardBinding.profile,
						ifmeCardBinding.profileCard,
						ifmeCardBinding.ifmeCard
					)
					dlg.listener = DispatchingListener(this@IfmeCardActivity, 10)
					dlg.pending = true
					dlg.loadAndShow()
				}

				// Copies the profile's deep link with an empty label. If the binding has no
				// profile, the clip text is null.
				R.id.clipboard_button -> {
					val manager =
						getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
					manager.setPrimaryClip(
						ClipData.newPlainText(
							"",
							ifmeCardBinding.profile?.userIdDeepLink
						)
					)
					ToastManager.getInstance(this@IfmeCardActivity).showToastResource(R.string.toast_copy_ifme_link)
				}

				// After the unsaved-changes check, an analytics event is logged and TextDialog2 is
				// reused to show the QR code.
				R.id.qr_code_btn -> {
					// unsaved changes check
					run {
						val result = showLoginDialogIfNeeded()
						if (result) return
					}

					// qr code dialog
					AnalyticsTracker.getInstance(this@IfmeCardActivity)
						.trackEvent("TAP_MYPROFILE_QRCODE", null)

					val dialog = TextDialog2(this@IfmeCardActivity)
					val dialogData = TextDialog2.DialogData().apply {
						// The QR URL is built from the client's base URL, the qr endpoint and the
						// profile's deep link, and placed in fontFile. Both spacing values are
						// 100dp converted to pixels.
						val serverUrl: String =
							RetrofitClient.getBaseUrl(dialog.context) + "/api/v3/application/qr?url="
						fontFile = serverUrl + ifmeCardViewModel.profile.userIdDeepLink
						lineSpacing = DisplayUtil.dpToPxFloat(dialog.context, 100)
						letterSpacing = DisplayUtil.dpToPxFloat(dialog.context, 100)
						subtitle = getString(R.string.profile_qrcode_dialog_desc)
						textColor = Color.parseColor("#5737d6")
						fontResId = R.font.noto_sans_regular
						cancelText = getString(R.string.close)
					}
					dialog.bindData(dialogData)
					dialog.binding.setListener(object : TextDialog2.ActionListener {
						override fun onCancel() {
							dialog.dismiss()
						}

						override fun onConfirm() {
						}
					})
					dialog.show()
				}
			}
		}
	}
}
