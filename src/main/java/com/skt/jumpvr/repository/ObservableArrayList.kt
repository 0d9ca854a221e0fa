/*
 * A LiveData whose ArrayList is edited in place; changes are announced by posting the same list
 * again, so observers are notified but receive the same object.
 */
package com.skt.jumpvr.repository

import androidx.lifecycle.MutableLiveData

class ObservableArrayList<T>() : MutableLiveData<java.util.ArrayList<T>?>() {
    init {
        // postValue is asynchronous, so value stays null until the main thread handles the post.
        // Until then, clearItems and setItemAt do nothing and indexOfItem returns -1.
        this.postValue(ArrayList<T>())
    }

    fun clearItems(notifyObservers: Boolean) {
        this.value?.let {
            it.clear()
            if(notifyObservers) this.postValue(it)
        }
    }

    fun indexOfItem(item : T):Int {
        this.value?.let {
            return it.indexOf(item)
        }

        return -1
    }

    fun setItemAt(index : Int, item : T) {
        this.value?.let {
            it.set(index, item)
            this.postValue(it)
        }
    }
}
