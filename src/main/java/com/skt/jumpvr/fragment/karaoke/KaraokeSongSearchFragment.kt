package com.skt.jumpvr.fragment.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.KaraokeSearchBinding
import com.skt.jumpvr.R

/**
 * The song search page of the select-song tab (karaoke_search_song_layout): the search input, its
 * clear icon and cancel text, and the result list below.
 */
class KaraokeSongSearchFragment : Fragment() {

    /** Clicks of the search bar's views, bound in the layout. */
    interface SearchActionListener {
        fun onClearIconClick(view: View)
        fun onCancelClick(view: View)
        fun onSearchInputClick(view: View)
    }

    lateinit var binding: KaraokeSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_search_song_layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(object : SearchActionListener {
            override fun onClearIconClick(view: View) {
                binding.searchInput.text = ""
            }

            // Cancel closes the search page.
            override fun onCancelClick(view: View) {
                parentFragmentManager.beginTransaction().remove(this@KaraokeSongSearchFragment).commit()
            }

            override fun onSearchInputClick(view: View) {
                binding.searchInput.requestFocus()
            }
        })
        return binding.root
    }
}
