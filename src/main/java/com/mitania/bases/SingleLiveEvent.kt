/*
 * Marks every set value as pending, so the wrapped observer is called once per set and lifecycle
 * redeliveries of an already seen value are dropped.
 */
package com.mitania.bases

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var pending = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // The flag is shared, so with several observers only the first one called receives the
            // value.
            if (pending) observer.onChanged(it)
            pending = false
        }
    }

    override fun setValue(value: T?) {
        pending = true
        super.setValue(value)
    }
}
