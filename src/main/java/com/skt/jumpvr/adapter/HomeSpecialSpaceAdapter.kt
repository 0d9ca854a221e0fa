/*
 * Lists special spaces through a ListAdapter diffed by SpecialSpaceDiffCallback, building every
 * row with the ITEM factory of HomeSpaceSpecialSpaceViewHolderEnum whatever the viewType. Binding
 * gives each holder this adapter's lifecycle owner and listener, then the item at that position in
 * currentList.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace

/**
 * 메인 홈 화면의 스페셜 스페이스 표시를 담당하는 adapter 클래스이다.
 * @property lifecycleOwner lifecycle owner
 * @property listener 스페셜 스페이스 리스너
 * @property inflater 인플레이터 레이아웃 값
 */
class HomeSpecialSpaceAdapter(context: Context, private val lifecycleOwner: LifecycleOwner, private val listener: HomeSpecialSpaceActionListener): ListAdapter<HomeSpaceSpecialSpace, RecyclerView.ViewHolder>(SpecialSpaceDiffCallback) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface HomeSpecialSpaceActionListener {
        fun onClick(item: HomeSpaceSpecialSpace, position: Int)
        fun onClickProfile(item: HomeSpaceSpecialSpace, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SpecialSpaceBaseAdapter<*>) {
            // Assigns the owner and the callback only when they differ, so rebinding a recycled
            // holder skips repeat writes. A holder with no binding still gets the callback and the
            // item.
            binding?.let {
                if(it.lifecycleOwner != lifecycleOwner)
                    it.lifecycleOwner = lifecycleOwner
            }

            if(callback != listener) callback = listener
            bindItem(currentList[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeSpaceSpecialSpaceViewHolderEnum.ITEM.run { mkViewHolder.invoke(inflater, parent) }
    }
}
