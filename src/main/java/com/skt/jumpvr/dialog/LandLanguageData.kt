/*
 * Pairs a LandLang entry with an observable selection flag for data binding.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.ObservableBoolean
import com.skt.jumpvr.model.dataset.LandLang

data class LandLanguageData(
    val landLang: LandLang,
    val select: ObservableBoolean
)
