/*
 * Subclasses MySpaceDecoBaseViewModel unchanged, only passing the Application to its constructor.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application

@Suppress("unused")
class MySpaceDecoViewModel2(application: Application) : MySpaceDecoBaseViewModel(application)
