/*
 * Builds MySpaceTraceViewModel with a memorial number and a UserRepository. That view model takes
 * constructor arguments, which a factory with no arguments could not supply.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.repository.UserRepository

class MySpaceTraceViewModelFactory(private val memorialNo: Int, private val repository: UserRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that MySpaceTraceViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MySpaceTraceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MySpaceTraceViewModel(memorialNo, repository) as T
        }

        throw IllegalArgumentException("unknown viewModel class")
    }

}
