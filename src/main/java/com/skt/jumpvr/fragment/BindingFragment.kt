/*
 * Base fragment that inflates a data-binding layout in onCreateView and keeps the binding only
 * while the view exists. Subclasses supply layoutResId. binding is set during view creation and
 * cleared in onDestroyView, so code that reads it must run between those two calls or check for
 * null.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment의 View 생성/파기를 담당한다.
 *
 * 내부적으로 binding 객체를 관리하며, View가 파기(onDestroyView)된 상태에서는 binding이 null이다.
 */
abstract class BindingFragment<T : ViewDataBinding> : Fragment() {
    /**
     * inflate할 레이아웃 리소스 ID (0이면 예외 발생)
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    @JvmField
    var binding: T?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, instanceState: Bundle?): View {
        val resourceId = layoutResId
        // Fails early with a RuntimeException rather than handing an ID of 0 to inflate.
        if (resourceId == 0) throw RuntimeException("Invalid Layout Resource ID")
        val dataBinding = DataBindingUtil.inflate<T>(inflater, layoutResId, container, false).also {
            binding = it
        }
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    init {
        binding = null
    }
}
