/*
 * Names a Consumer of View as its own interface type.
 */
package com.skt.jumpvr.util

import android.view.View
import java.util.function.Consumer

interface ViewConsumer : Consumer<View>
