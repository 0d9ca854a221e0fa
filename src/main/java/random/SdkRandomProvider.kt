/*
 * Chooses a Random implementation by Android API level, with the level read once through
 * reflection. createRandom returns a FallbackThreadLocalRandom below level 34, otherwise a
 * ThreadLocalRandomSource; off Android, or when the lookup fails, the level is null and the second
 * branch is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import kotlin.random.Random
import kotlin.random.FallbackThreadLocalRandom
import provider.RandomProvider
import app.random.ThreadLocalRandomSource

class SdkRandomProvider : RandomProvider() {

    override fun createRandom(): Random {
        val sdkInt = SdkVersion.sdkInt
        // Below API 34 the fallback implementation is used
        return if (sdkInt != null && sdkInt < 34) {
            FallbackThreadLocalRandom()
        } else {
            ThreadLocalRandomSource()
        }
    }

    object SdkVersion {
        // Looked up by reflection so that this also works outside Android
        @JvmField
        val sdkInt: Int? =
            runCatching {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                (sdkIntField.get(null) as? Int)
            }
                .getOrNull()
                ?.takeIf { it > 0 }
    }
}
