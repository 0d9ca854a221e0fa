package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.InviteUser
import app.databinding.ItemInviteUserBinding

/**
 * 초대된 사용자 목록을 표시하여 사용자에게 전달하는 adapter 클래스이다.
 * @property invitedUsers 초대된 사람 리스트
 */
class InviteUserAdapter(private val invitedUsers: ArrayList<InviteUser>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 초대된 사람의 정보 바인드를 위해 viewholder 클래스
     * @property binding 레이아웃 바인드
     *
     */
    inner class InviteUserViewHolder(val binding: ItemInviteUserBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        /**
         * The list is held by reference, so outside changes need a notify call from the owner.
         */
        return invitedUsers.size
    }

    /**
     * 초대된 사람의 정보를 화면에 연결
     * @param holder 뷰 홀더,
     * @param position 포지션 값
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InviteUserViewHolder

        // The safe call lets a null entry leave the row with its previous binding, which a
        // recycled view may show.
        invitedUsers[position]?.let {
            viewHolder.binding.inviteUser = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InviteUserViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_invite_reservation,
                parent,
                false
            )
        )
    }
}
