/*
 * Declares a member-less subclass of androidx.paging.g0_2 parameterized with Int and
 * MainListModel.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.dataset.MainListModel

class MainListDataSourceFactory() : androidx.paging.g0_2<Int, MainListModel>()
