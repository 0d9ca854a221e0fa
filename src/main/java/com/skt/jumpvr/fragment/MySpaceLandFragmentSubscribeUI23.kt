/*
 * Stores the flag from the holder on the fragment, then calls loadInitialData when it is true and
 * refreshData when it is false.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUI23(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Boolean>, Unit> {
    override fun invoke(input: ValueHolder<Boolean>) {
              outer.isRefreshing = input.value
              if (outer.isRefreshing) {
                  outer.loadInitialData()
              } else {
                outer.refreshData()
              }
    }

}
