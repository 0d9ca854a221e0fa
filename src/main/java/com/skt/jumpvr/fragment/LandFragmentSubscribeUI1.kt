/*
 * Pushes received language strings into the fragment's binding once its view exists, using
 * LandLang.allLang when null arrives; updates before view creation are dropped.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.LandLang

class LandFragmentSubscribeUI1(private val landFragment: LandFragment) :
    (LandLang?) -> Unit {
    override fun invoke(lang: LandLang?) {
        if (landFragment.viewCreated) {
            checkNotNull(landFragment.binding)

            val binding = landFragment.binding
            checkNotNull(binding)
            binding.setStrings(lang ?: LandLang.allLang)
        }
    }
}
