package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import app.databinding.MySpaceCommentBinding

/**
 * 피드 상세 코멘트 목록 표시들을 담당하는 adapter 클래스이다.
 * @property comments 코멘트 목록 데이터 리스트
 * @property callback 빠른 코멘트 리스너
 */
class FeedCommentAdapter(private val callback: MySpaceFeedDetailDialog.FastCommentCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setComments supplies a list.
     */
    private var comments: MutableList<String> = mutableListOf()

    /**
     * 레이아웃 바인드 class
     * @property binding 코멘트 레이아웃 바인드
     */
    inner class CommentViewHolder(val binding: MySpaceCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CommentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_fast_comment,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: onCreateViewHolder only ever creates CommentViewHolder, so any other
        // holder type would throw here.
        val commentViewHolder = holder as CommentViewHolder

        commentViewHolder.binding.apply {
            setCommentText(comments[position])
            // Every row shares the same callback instance.
            setListener(callback)
        }
    }

    /**
     * 코멘트 목록을 가져오는 함수
     * @return comments 목록 데이터 리스트
     */
    fun getComments(): MutableList<String> {
        // Returns the live list, not a copy; changing it alters what the adapter shows without any
        // notify call.
        return comments
    }

    /**
     * 코멘트 목록을 설정하는 함수
     * @param comments 설정하고자 하는 코멘트 목록
     */
    fun setComments(comments: MutableList<String>) {
        // Replaces the reference only and issues no notify call, so the caller must refresh the
        // view after setting.
        this.comments = comments
    }
}
