/*
 * An app-exit confirmation fragment that runs in one of two modes, fixed by the constructor used.
 * In standalone mode it inflates the dialog layout with data binding and hands its click listener
 * to the binding. It reports that it is visible through isShowingFinish, which is true once the
 * view exists and false after dismiss. The owner can close it by posting true to callDismiss,
 * which onDismiss resets to false. In embedded mode no view is built and both LiveData are null.
 * In both modes the companion's handleClick routes clicks to whichever listener the constructor
 * chose.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.skt.sktbslib.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.util.AnalyticsTracker
import app.databinding.AppFinishDialogBinding

/**
 * 이 다이얼로그는 임베드 형태(기본 생성자)와 별도 다이얼로그 형태 두 가지로 동작한다.
 * 임베드 형태에서는 다이얼로그를 띄우지 않고 뷰도 만들지 않는다.
 *
 */


class AppFinishDialog: DialogFragment {

    /**
     * handleClick forwards a click to the instance's clickListener, so the mode chosen at
     * construction decides what the click does.
     */
    companion object {
        /** A click on one of the dialog's buttons, handed on by a shared click listener. */
        @JvmStatic
        fun handleClick(dialog: AppFinishDialog, view: View) = dialog.clickListener.onClick(view)
    }

    /**
     * The embedded click listener casts this to BaseActivity.AppFinishCallback and uses its
     * activity for logging and exit; when it is null, a click only dismisses.
     */
    var listener: AppFinishListener? = null
    interface AppFinishListener {
    }
    private var binding: AppFinishDialogBinding? = null
    private val clickListener: View.OnClickListener
    private val embedded: Boolean
    val isShowingFinish: MutableLiveData<Boolean>?
    val callDismiss: MutableLiveData<Boolean>?

    constructor() {
        // The when compares the clicked view with the bound buttons by identity, so any other view
        // falls through with no effect.
        this.clickListener = View.OnClickListener { view ->
            when (view) {
                binding!!.leftButtonText -> {
                    listener?.let {
                        it as BaseActivity.AppFinishCallback
                        AnalyticsTracker.getInstance(it.activity).trackEvent("TAP_APP_EXIT_POPUP_EXIT", null)
                        it.activity.finishApp()
                    }
                    this@AppFinishDialog.dismiss()
                }
                binding!!.rightButtonText -> {
                    listener?.let {
                        it as BaseActivity.AppFinishCallback
                        AnalyticsTracker.getInstance(it.activity).trackEvent("TAP_APP_EXIT_POPUP_CANCEL", null)
                    }
                    this@AppFinishDialog.dismiss()
                }
            }
        }
        this.embedded = true
        this.isShowingFinish = null
        this.callDismiss = null
    }

    constructor(
        isShowingFinish: MutableLiveData<Boolean>,
        callDismiss: MutableLiveData<Boolean>
    ) {
           // The left button finishes the host activity together with the activities below it in
           // its task, without dismissing first; the right button only dismisses, which runs
           // onDismiss.
           this.clickListener = View.OnClickListener { view ->
               when (view) {
                   binding!!.leftButtonText -> {
                       activity?.finishAffinity()
                   }
                   binding!!.rightButtonText -> {
                       this@AppFinishDialog.dismiss()
                   }
               }
           }
           this.embedded = false
           this.isShowingFinish = isShowingFinish
           this.callDismiss = callDismiss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment then shows no dialog window.
        if (embedded) { setShowsDialog(false) }
    }

    override fun getTheme(): Int = R.style.FullEntireDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Embedded instances create no view, so binding stays null.
        if(embedded) return null
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_finish, container, false)
        binding?.let { binding ->
            binding.lifecycleOwner = this
            binding.clickHandler = clickListener
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the view so the binding does not outlive it.
        binding = null
    }

    /**
     * Resetting callDismiss to false lets a later true close the next shown instance.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(embedded) return
        isShowingFinish?.value = false
        callDismiss?.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(embedded) return
        // The observer is tied to the view lifecycle, and LiveData delivers its current value on
        // start, so a callDismiss that is already true closes the dialog at once.
        callDismiss?.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }
        // Set after the observer is attached, and it stays true until onDismiss.
        isShowingFinish?.value = true
    }
}
