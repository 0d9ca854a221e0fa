package com.skt.jumpvr.repository

import reactive.Single

interface MyActionRepository {

    /**
     * A null query is the default and is passed on unchanged.
     */
    fun loadMyActions(query: String? = null): Single
}
