package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import java.util.Optional

/**
 * 메인화면 화면 항목 최상위 프래그먼트
 */
open class BaseMainFragment : Fragment() {
	companion object {
		// -- TAG SECTION --
		val className : String = BaseMainFragment::class.java.name

		/** Screen name of a fragment that names no screen of its own */
		const val DEFAULT_SCREEN_NAME : String = ""
		/** Screen name of the moment screen */
		const val SCREEN_MOMENT : String = "MOMENT"
	}

	// -- DATA SECTION --

	/**	최상위에 등록된 리시버, 소멸 시 해제하기 위해 사용된다 */
	private var receiver: BroadcastReceiver? = null

	/** view model lazy 객체 */
	private val guestLandViewModel : LoginViewModel by activityViewModels {
		// Runs on first access and calls requireContext, so the fragment must be attached; the
		// instance is shared with the host activity.
		LoginViewModelFactory(UserRepository.getInstance(requireContext()))
	}

	// -- GET SECTION --

	/**
	 * 백버튼 사용 설정
	 *
	 * @return 사용 된 경우 true, 사용하지 않거나 처리가 필요치 않는 경우 false
	 */
	fun consumeBackPress() : Boolean {
		// A missing activity, view model or event value counts as not logged in, so the back press
		// is not consumed.
		val consumed = mainActivity?.loginViewModel?.loggedInEvent?.value == true
		// A consumed back press triggers a normal-login request.
		if (consumed) mainActivity?.loginViewModel?.requestNormalLogin()
		return consumed
	}

	/** 소유 된 베이스 액비티를 반환한다, 소유 하지 않은 경우 null */
	val baseActivity: BaseActivity? get() = activity as? BaseActivity

	/**
	 * Same activity-scoped instance as guestLandViewModel; reading it before attach throws.
	 */
	val loginViewModel : LoginViewModel get() = guestLandViewModel

	/** The activity-scoped view model, as the profile screens name it. */
	fun mainViewModel() : LoginViewModel = guestLandViewModel

	/** 하위에서 채워야 함 */
	open fun getReceiverAction() : String? { return null }

	/** 하위에서 채워야 함 */
	open fun getReceiverHolder(): Supplier<BroadcastReceiver>? { return null }

	/**
	 * Throws IllegalStateException when the host activity is not a BaseActivity.
	 */
	val localViewModelStoreOwner : ViewModelStoreOwner get() = requireBaseActivity().getLocalViewModelStoreOwner()

	// -- LOGIC SECTION --

	//region LIFECYCLE
	//이 프래그먼트가 컨텍스트에 연결될 때 호출됩니다.
	override fun onAttach(context: Context)
	{
		//기본 액션 처리
		super.onAttach(context)
	}

	//이 프래그먼트가 생성될 때 호출됩니다.
	override fun onCreate(savedInstanceState: Bundle?)
	{
		//기본 액션 처리
		super.onCreate(savedInstanceState)
	}

	//이 프래그먼트의 뷰가 생성될 때 호출됩니다.
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// 기본 액션 처리
		super.onViewCreated(view, savedInstanceState)

		// 등록 된 리시버가 없고, 리시버 액션과 리시버가 제공 되는 경우 등록
		if (this.receiver == null)
		{
			val action = this.getReceiverAction()
			// Both an action and a non-null receiver are needed; otherwise nothing is registered
			// and nothing is released later.
			if (action != null)
			{
				val receiver = this.getReceiverHolder()?.get()
				if (receiver != null)
				{
					// Kept so onDestroyView unregisters this exact instance.
					this.receiver = receiver

					LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter(action))
				}
			}
		}
	}

	//이 프래그먼트의 뷰가 소멸되기 전에 호출됩니다.
	//등록 된 리시버 해제
	override fun onDestroyView() {
		//받으턴 리시버 해제
		receiver?.also {
			LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
			// Cleared so the next onViewCreated, after the view is recreated, registers again.
			receiver = null
		}

		//기본 액션 처리
		super.onDestroyView()
	}

	//이 프래그먼트가 소멸될 때 호출됩니다.
	override fun onDestroy() {
		// 기본 액션 처리
		super.onDestroy()
	}

	/** 하위에서 채워야 함 */
	open fun handleNewIntent(intent: Intent) {
	}

	/** Screen name of this fragment; subclasses name theirs */
	open fun getScreenName() : String = DEFAULT_SCREEN_NAME
	//endregion

	//region GET DATA
	/**
	 * 소유 된 메인 액티비티 객체를 가져온다. 소유 하지 않은 경우 null
	 *
	 * @return 메인 액티비티 객체
	 */
	val mainActivity: MainActivity? get() = activity as? MainActivity

	/**
	 * 소유 된 베이스 액티비티 옵셔널 객체를 반환한다
	 *
	 * @return 베이스액티비티 옵셔널 객체
	 */
	val baseActivityOptional: Optional<BaseActivity> get() = Optional.ofNullable(this.baseActivity)

	/**
	 * 소유 된 메인 액티비티 옵셔널 객체를 가져온다
	 *
	 * @return 메인 액티비티 옵셔널 객체
	 */
	val mainActivityOptional: Optional<MainActivity> get() = Optional.ofNullable(this.mainActivity)

	/**
	 * 소유 된 베이스 액비티를 반환한다, 만약 소유하지 않은 경우 예외를 발생시킨다
	 *
	 * @return 소유 된 베이스 액비티
	 * @throws IllegalStateException : 소유 하지 않은 경우
	 */
	fun requireBaseActivity(): BaseActivity = baseActivity
		?: throw IllegalStateException("Fragment " + this + " not attached to an BaseActivity.")

	/**
	 * 소유 된 메인 액비티를 반환한다, 만약 소유하지 않은 경우 예외를 발생시킨다
	 *
	 * @return 소유 된 메인 액비티
	 * @throws IllegalStateException : 소유 하지 않은 경우
	 */
	val requireMainActivity get() = mainActivity
		?: throw IllegalStateException("Fragment " + this + " not attached to an MainActivity.")
	//endregion
}
