/*
 * Lets ViewModelProvider build LoginViewModel instances that hold the UserRepository given to this
 * factory.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.repository.UserRepository

class LoginViewModelFactory(private val userRepository : UserRepository) : ViewModelProvider.Factory {
    /**
     *  LoginViewModel 을 생성하는 factory
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for a supertype of LoginViewModel, such as ViewModel. It is what
        // makes the unchecked cast below succeed, and any other class throws.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)){
            return LoginViewModel(userRepository) as T
        }
        throw IllegalArgumentException("unknown viewModel class")
    }
}
