package com.skt.jumpvr.repository

import io.reactivex.Single

interface MyActionRepository {

    /**
     * A null query is the default and is passed on unchanged.
     */
    fun loadMyActions(query: String? = null): Single
}
