package com.skt.jumpvr.fragment.karaoke

import com.google.android.play.core.assetpacks.d_2
import kotlin.jvm.functions.Function1

/**
 * Only logs the fullMode change; a null value is logged as is.
 */
internal object KaraokeModeFragmentObserveData11 : Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        d_2.o("[KaraokeModeFragment]", "[fullMode][changed] fullMode: $b")
    }
}
