/*
 * Runs a blocking call on a new thread on each execute, then posts its data or its thrown error
 * into the given LiveData.
 */
package com.mitania.network

import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import com.mitania.bases.states.Result
import kotlin.concurrent.thread

class ApiCall<T>(private val call: () -> T) {

    fun execute(result: MutableLiveData<IResult<T>>) {
        thread {
            result.postValue(runCatching { Result.success(call()) }.getOrElse { Result<T>(null, it) })
        }
    }
}
