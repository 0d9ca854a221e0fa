// Stand-in for Unity's platform checks, which are not served (part of Unity's player library).
package com.unity3d.player;

import android.os.Build;

final class PlatformSupport {
    static final boolean NOUGAT_SUPPORT = Build.VERSION.SDK_INT >= 24;
}
