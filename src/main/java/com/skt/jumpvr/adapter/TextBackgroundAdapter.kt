package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.PostTextFragment
import com.skt.jumpvr.model.dataset.TextBackground
import app.databinding.PostTextBinding

/**
 * post text에서 배경 정보 등의 정보를 표시하여 사용자에게 전달하는 adapter 클래스이다.
 * @property backgrounds 배경 리스트
 * @property selectedNo 선택된 배경 번호
 * @property callback 배경 선택 리스너
 * @property context context
 */
class TextBackgroundAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var backgrounds = listOf<TextBackground>()
    /**
     * Backgrounds are matched to this value by backgroundNo; 0 highlights nothing unless a
     * background has number 0.
     */
    var selectedNo = 0L
    var callback: PostTextFragment.BackgroundSelectListener? = null

    /**
     * textBackground view holder 클래스
     * @property binding 레이아웃 바인드
     */
    inner class TextBackgroundViewHolder(val binding: PostTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return backgrounds.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Captures the parent context for inflation; it must run before anything reads context, or
        // the lateinit access throws.
        context = parent.context
        return TextBackgroundViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.post_text_background,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TextBackgroundViewHolder

        //bind data
        val background = backgrounds[position]
        viewHolder.binding.apply {
            textBackground = background
            // Exactly the row whose backgroundNo equals selectedNo is shown as enabled; changing
            // selectedNo needs a notify for rows to update.
            enabled = (background.backgroundNo == selectedNo)
            // Reads callback at bind time, so a listener set after binding only reaches rows bound
            // later.
            listener = callback
        }
    }

    private lateinit var context: Context

}
