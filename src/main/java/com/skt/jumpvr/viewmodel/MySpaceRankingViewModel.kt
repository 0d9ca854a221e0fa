package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel

/** The space ranking's activity-scoped view model; IfhomeFragment only creates it. */
class MySpaceRankingViewModel : ViewModel()
