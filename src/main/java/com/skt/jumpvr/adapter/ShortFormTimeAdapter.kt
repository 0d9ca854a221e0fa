/*
 * Shows a list of millisecond times as mm:ss labels, each followed by a 22 dp right margin except
 * the last, whose margin is scaled by the sub-second part of the first selected media's duration.
 * The context and ShortFormEditViewModel are not passed in but captured in onCreateViewHolder from
 * the parent's context, which must be a ViewModelStoreOwner. onBindViewHolder relies on both being
 * set and on selectedMedia holding at least one item.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel
import app.databinding.TimeItemBinding
import java.util.concurrent.TimeUnit

class ShortFormTimeAdapter
    : ListAdapter<Long, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Both lateinit fields are set on each onCreateViewHolder call, and reading them before the
    // first holder is created throws.
    lateinit var context : Context
    lateinit var viewModel : ShortFormEditViewModel

    companion object {
        /**
         * Items are bare Long values, so identity and contents are both plain value equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Long>() {
            override fun areItemsTheSame(oldItem: Long, newItem: Long): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Long, newItem: Long): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as TimeViewHolder
        val item = getItem(position)
        itemViewHolder.let {
            val lastIndex = currentList.count() - 1

            // For example, 83500 ms is 1 minute and 83 - 60 = 23 seconds, shown as 01:23; minutes
            // are not wrapped at 60.
            it.binding.timeView.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(item),
                TimeUnit.MILLISECONDS.toSeconds(item) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(item)))

            // last view position calc
            val selectedMedia = viewModel.selectedMedia.value!!
            val duration = selectedMedia.get(0).duration
            // Fraction of the last partial second times the holder's 32 dp spacing; a duration of
            // 10250 ms gives 0.25 times the spacing, which toInt then truncates to whole pixels.
            val spacing = (duration % 1000).toFloat() / 1000.0f  * it.spacing
            val fixedSpacing = spacing.toInt()

            // Margins are set on both branches, so a recycled holder never keeps the margin of its
            // previous position.
            if (position == lastIndex) {
                it.binding.timeView.layoutParams = (it.binding.timeView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 0, fixedSpacing, 0)
                }
            } else {
                it.binding.timeView.layoutParams =
                    (it.binding.timeView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, DisplayUtil.dpToPx(it.context, 22), 0)
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // The view model comes from the context's ViewModelStore, so this adapter shares one
        // instance with others using the same owner.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(ShortFormEditViewModel::class.java)

        val binding = DataBindingUtil.inflate<TimeItemBinding>(LayoutInflater.from(context), 2131558917, parent, false)

        return TimeViewHolder(context, binding)
    }

    inner class TimeViewHolder(val context: Context, val binding: TimeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 32 dp converted to pixels with the holder's context, used only for the last item's
         * margin.
         */
        val spacing = DisplayUtil.dpToPx(context, 32)
    }
}
