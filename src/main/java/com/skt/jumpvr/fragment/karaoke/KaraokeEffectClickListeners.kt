package com.skt.jumpvr.fragment.karaoke

import android.view.View
import app.karaoke.KaraokeUCFEventPublisher
import com.skt.jumpvr.model.karaoke.EffectInfo
import com.skt.jumpvr.util.LogUtil
import effect.EffectAdapter

/**
 * A tapped sound effect becomes the only one selected and is played; the entry without an effect
 * id plays nothing.
 */
class KaraokeSoundEffectClickListener(val fragment: KaraokeSoundEffectListFragment) : EffectAdapter.OnEffectClickListener {
    override fun onEffectClick(effectInfo: EffectInfo, v: View) {
        LogUtil.logDebug("[KaraokeSoundEffectListFragment]", "[onEffectClick] $effectInfo")
        val items = fragment.viewModel.effectList.value ?: return
        for (item in items) {
            item.selected = item === effectInfo
        }
        fragment.viewModel.effectList.postValue(items)
        val effectId = effectInfo.effectId ?: return
        KaraokeUCFEventPublisher.getInstance().requestSoundEffect(true, effectId)
    }
}

/**
 * A tapped visual effect becomes the only one selected and is shown; the entry without an effect
 * id stops the shown one.
 */
class KaraokeVisualEffectClickListener(val fragment: KaraokeVisualEffectListFragment) : EffectAdapter.OnEffectClickListener {
    override fun onEffectClick(effectInfo: EffectInfo, v: View) {
        LogUtil.logDebug("[KaraokeVisualEffectListFragment]", "[onEffectClick] $effectInfo")
        val items = fragment.viewModel.effectList.value ?: return
        for (item in items) {
            item.selected = item === effectInfo
        }
        fragment.viewModel.effectList.postValue(items)
        val effectId = effectInfo.effectId
        KaraokeUCFEventPublisher.getInstance().requestVisualEffect(effectId != null, effectId ?: "")
    }
}
