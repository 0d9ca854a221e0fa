/*
 * Shows talk photos in data-bound rows and diffs lists with TalkPhotoDiffUtil.DIFF_CALLBACK. Each
 * bind sets the row's item plus a ViewFilter and a TalkPhotoListener, both taken from Suppliers
 * built with this adapter, so rows get whatever those suppliers return at bind time. New bindings
 * are attached to the optional lifecycle owner.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.talk.TalkPhotoItem
import com.skt.jumpvr.util.ViewFilter
import app.databinding.TalkPhotoItemBindingBase
import com.skt.jumpvr.R
import java.util.function.Supplier

public class TalkPhotoAdapter(context: Context,
                              private val lifecycleOwner: LifecycleOwner?)
    : ListAdapter<TalkPhotoItem, TalkPhotoAdapter.PhotoViewHolder>(TalkPhotoDiffUtil.DIFF_CALLBACK)
{
    //region SubClasses
    public interface TalkPhotoListener
    {
        fun onAddPhotoClick()
        fun onPhotoClick(item: TalkPhotoItem)
    }

    public inner class PhotoViewHolder(dataBinding: TalkPhotoItemBindingBase) : RecyclerView.ViewHolder(dataBinding.root)
    {
        val binding: TalkPhotoItemBindingBase = dataBinding
    }
    //endregion

    private val inflater = LayoutInflater.from(context)
    var listener: TalkPhotoListener? = null
    var cachedState: ViewFilter? = null

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int)
    {
        if(position in 0..itemCount)
        {
            val item = if(position in 0..itemCount){getItem(position)}else{null}
            // When no item is found, the item, user info and callback are all set to null, so a
            // recycled row keeps none of its earlier data.
            if(item != null)
            {
                holder.binding.setItem(item)
                holder.binding.setUserInfo(this.stateProvider.get())
                holder.binding.setCallback(this.listenerProvider.get())
            }
            else
            {
                holder.binding.setItem(null)
                holder.binding.setUserInfo(null)
                holder.binding.setCallback(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder
    {
        // Every row is inflated from R.layout.item_talk_photo, and viewType is ignored.
        val binding = DataBindingUtil.inflate<TalkPhotoItemBindingBase>(inflater, R.layout.item_talk_photo, parent, false)
        val holder = PhotoViewHolder(binding)
        // With an owner set, LiveData used in the layout updates the row; a null owner leaves the
        // binding without one.
        binding.lifecycleOwner = lifecycleOwner
        return holder
    }

    /**
     * Both suppliers are created once per adapter and queried on every bind, so their values can
     * change between binds without a new adapter.
     */
    private val stateProvider: Supplier<ViewFilter?> = SecondStateSupplier(this)
    private val listenerProvider: Supplier<TalkPhotoListener?> = FirstStateSupplier(this)
}
