/*
 * Builds EventDialogViewModel for ViewModelProvider, passing the factory's service and repository
 * values to its constructor.
 */
package com.skt.jumpvr.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.repository.MyActionRepositoryImpl
import com.skt.jumpvr.repository.ServiceHolder
import com.skt.jumpvr.viewmodel.EventDialogViewModel

class EventDialogViewModelFactory(
    private val service: MyActionRepositoryImpl,
    private val repository: ServiceHolder
): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts EventDialogViewModel or a supertype of it, so the cast to T
        // holds; any other class gets IllegalArgumentException.
        if(modelClass.isAssignableFrom(EventDialogViewModel::class.java)) {
            return EventDialogViewModel(service, repository) as T
        }
        throw IllegalArgumentException("unknown viewModel class")
    }
}
