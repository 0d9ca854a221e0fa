/*
 * Hosts the single content view owned by the main activity inside each subclass's screen. On
 * attach it launches subscribeEvent in lifecycleScope, and on detach it cancels that job. On view
 * creation it moves the shared view into the subclass's container and then calls initContent.
 * Because one view instance is shared, whichever screen creates its view last ends up holding it.
 * Subclasses supply the container, the event handler and the content setup.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseMainUnityFragment: BaseMainGenericFragment() {

    val logTag: String = "BaseMainUnityFragment"
    private var subscribeJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The previous job is cancelled first, so attaching again does not leave two subscriptions
        // running side by side.
        subscribeJob?.cancel()
        // 컨텐츠에서 전달되는 이벤트를 구독
        subscribeJob = lifecycleScope.launch { subscribeEvent() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.logDebug(logTag, "onCreate : ${this::class.java.simpleName}")
        // The selection index is reset to -1 every time a subclass instance is created.
        userViewModel.selectedIndex = -1
    }

    override fun onDetach() {
        super.onDetach()
        subscribeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(logTag, "onResume : ${this::class.java.simpleName}")
        baseActivity?.setSystemUiMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment is not currently hosted by the main activity.
        val contentView: View = mainActivity!!.mUnityPlayer
        // 다른 부모에 붙어 있던 컨텐츠 뷰를 떼어 이 화면의 컨테이너로 옮김
        if (contentView.parent != null) {
            (contentView.parent as ViewGroup).removeView(contentView)
        }
        // A View can have only one parent, and addView throws IllegalStateException if the view is
        // still attached elsewhere. The removal above must therefore run first.
        getContainerView().addView(contentView)
        initContent()
    }

    open fun shouldHideBottomBar() = false
    abstract fun getContainerView(): ViewGroup
    abstract fun handleEvent(payload: Pair<String, String>)
    abstract fun initContent()
}
