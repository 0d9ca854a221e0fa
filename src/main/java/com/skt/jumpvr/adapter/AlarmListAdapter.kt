/*
 * Pages alarm entries into a RecyclerView and fills each row with several pieces: a section
 * heading from AlarmDateClassifier, a category label picked from the alarm code, an HTML-rendered
 * description and a relative age string. getItemViewType returns the item's contentsType.
 * onBindViewHolder passes the previous row's type to the classifier, which decides whether a
 * heading is shown. Clicks on the row and on the profile image go to listener objects built from
 * this adapter and the item. The companion diffCallback lets the paging library match items by
 * meetup, moment or talk host number.
 */
package com.skt.jumpvr.adapter

import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.activity.AlertListActivity
import com.skt.jumpvr.model.dataset.AlarmMember.UserAlarmList
import com.skt.jumpvr.viewmodel.AlarmDateClassifier
import com.skt.jumpvr.R
import app.databinding.AlarmNotiItemBinding
import java.util.Calendar
import java.util.Date

class AlarmListAdapter(var listener: AlertListActivity.TabClickListener) : PagingDataAdapter<UserAlarmList, RecyclerView.ViewHolder>(
    diffCallback) {
    class AlarmViewHolder(val binding : AlarmNotiItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * onCreateViewHolder ignores the type and inflates one layout for every type. The type is used
     * when a row compares itself with the row above.
     */
    override fun getItemViewType(position: Int): Int {
          return getItem(position)!!.contentsType
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = AlarmNotiItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return AlarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item has not been loaded yet, so binding returns before any view is changed.
        if(getItem(position) == null) return
        val data = getItem(position)!!
        // Null title and description are set to empty strings on the item itself, so the bound
        // userAlarm also sees non-null values.
        if(data.userAlarmTit==null) data.userAlarmTit = ""
        if(data.userAlarmDesc==null) data.userAlarmDesc = ""
        val binding = (holder as AlarmViewHolder).binding
        // The first row compares against type 0, and every other row against the row above. For
        // example, types 2, 2, 3 pass 0, 2, 2 as the previous type.
        var strDate = if(position>0){
            AlarmDateClassifier.getAlarmTitle(binding.itemParent.context, getItem(position)!!.contentsType, getItemViewType(position-1))
        }else{
            AlarmDateClassifier.getAlarmTitle(binding.itemParent.context, getItem(position)!!.contentsType, 0)

        }

        // A non-empty title turns on the new-alarm heading and shows the title as its time label.
        // An empty title hides the heading.
        if(!strDate.equals("")) {
            binding.setNewAlarm(true)
            binding.setNotiTime(strDate)
        }else{
            binding.setNewAlarm(false)
        }

        // Any code not listed, including null, gives an empty category.
        var category: String?
        when (data.userAlarmCode) {
            "FRIEND" -> {
                category =
                    binding.root.context.getString(R.string.noti_friend_manage)
            }
            "MEETUP" -> {
                category =
                    binding.root.context.getString(R.string.alarm_ifsquare)
            }
            "INVITE" -> {
                category =
                    binding.root.context.getString(R.string.alarm_invite)
            }
            "SERVICE" -> {
                category =
                    binding.root.context.getString(R.string.noti_system)
            }
            "GIFTBOX" -> {
                category =
                    binding.root.context.getString(R.string.gift_box)
            }
            else -> {
                category = ""
            }
        }

        binding.setCategory(category?:"")
        // Both listeners carry the item itself and index 0, not the row position.
        binding.itemParent.setOnClickListener(AlarmItemClickListener(this, data, 0))
        binding.profileImage.setOnClickListener(AlarmButtonClickListener(this, data, 0))

        binding.notiTitleView.text = Html.fromHtml(data.userAlarmDesc,
            FROM_HTML_MODE_LEGACY)
        binding.notiTitleView.text = Html.fromHtml(data.userAlarmDesc,
            FROM_HTML_MODE_LEGACY)

        // userAlarmUtc is in seconds and is multiplied by 1000 to get milliseconds. If the alarm
        // is on today's calendar day, the text shows elapsed time: hours when at least 1,
        // otherwise minutes when at least 5, otherwise the just-now string. For example, 90
        // minutes ago gives hour 1, and 3 minutes ago gives just-now.
        binding.notiTimeView.text = binding.itemParent.context.run{
            val AYearDate = Date(data.userAlarmUtc*1000)
            val nowCalender = Calendar.getInstance()
            val alarmCalender = Calendar.getInstance()
            alarmCalender.time = AYearDate
             if(nowCalender.get(Calendar.YEAR) == alarmCalender.get(Calendar.YEAR)
                 && nowCalender.get(Calendar.DAY_OF_YEAR) == alarmCalender.get(Calendar.DAY_OF_YEAR)){
                 //오늘
                 val messageDate = Date(data.userAlarmUtc*1000)
                 val nowDate = Date(System.currentTimeMillis())
                 val diff = nowDate.time - messageDate.time
                 val min = (diff/(1000 * 60)).toInt()
                 val hour = (diff / (1000 *60 * 60)).toInt()
                 val naming = if(hour >= 1){
                     binding.itemParent.context.getString(R.string.alarm_list_hour, hour)
                 }else if(min >= 5){
                     binding.itemParent.context.getString(R.string.alarm_list_min, min)
                 }else{
                     binding.itemParent.context.getString(R.string.alarm_list_just)
                 }
                 naming


            }else{

                 // compareToDate is today's midnight. Setting time on compareFromDate afterwards
                 // replaces its zeroed fields, so it holds the exact alarm instant. diffDays is
                 // the whole days between the two, plus 1. For example, yesterday at 15:00 is 9
                 // hours before midnight, giving 0+1 = 1 day. An alarm 9.5 days back gives 10,
                 // shown as 10/7 = 1 week. Tomorrow at 10:00 gives -1+1 = 0, which yields an empty
                 // string.
                 val messageDate = Date(data.userAlarmUtc*1000)
                 val compareToDate = Calendar.getInstance()
                 compareToDate[Calendar.MILLISECOND] = 0
                 compareToDate[Calendar.SECOND] = 0
                 compareToDate[Calendar.MINUTE] =0
                 compareToDate[Calendar.HOUR_OF_DAY] = 0
                 val compareFromDate = Calendar.getInstance()
                 compareFromDate[Calendar.MILLISECOND] = 0
                 compareFromDate[Calendar.SECOND] = 0
                 compareFromDate[Calendar.MINUTE] =0
                 compareFromDate[Calendar.HOUR_OF_DAY] = 0
                 compareFromDate.time = messageDate
                 var diffMillis = compareToDate.timeInMillis - compareFromDate.timeInMillis
                 var diffDays = ((diffMillis / (24*60*60*1000L)).toInt())+1
                 val naming = if( diffDays >= 7){
                    binding.itemParent.context.getString(R.string.alarm_list_week, diffDays/7)
                }else if(diffDays >= 1){
                    binding.itemParent.context.getString(R.string.alarm_list_day, diffDays)
                 }else{
                    ""
                 }
                naming

                 }


        }

        // executePendingBindings applies the binding expressions now rather than on the next
        // frame, so a recycled row shows this item at once.
        binding.userAlarm = data

        binding.executePendingBindings()
    }
    companion object{

        /**
         * Items match when old has a nonzero meetupNo, mbrMomentNo or talkHostUserIdx equal to
         * new's. A zero means that id is unused. If all three are zero, the item never matches,
         * even itself.
         */
        val diffCallback = object : DiffUtil.ItemCallback<UserAlarmList>(){
            override fun areItemsTheSame(
                old: UserAlarmList,
                new: UserAlarmList
            ): Boolean {
                return (old.meetupNo!= 0L && old?.meetupNo == new?.meetupNo)
                        || (old.mbrMomentNo!= 0L && old?.mbrMomentNo == new?.mbrMomentNo)
                        || (old.talkHostUserIdx!= 0 && old?.talkHostUserIdx == new?.talkHostUserIdx)
            }

            override fun areContentsTheSame(
                old: UserAlarmList,
                new: UserAlarmList
            ): Boolean {
                // Contents are compared with ==, that is, equals on the whole item.
                return old == new
            }
        }
    }
}
