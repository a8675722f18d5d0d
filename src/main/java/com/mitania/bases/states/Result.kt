/*
 * Holds a call's outcome: data on success, or null data with the caught throwable.
 */
package com.mitania.bases.states

interface IResult<T> {
    fun fetchData(): T?
}

class Result<T>(private val data: T?, val error: Throwable? = null) : IResult<T> {

    override fun fetchData() = data

    companion object {
        fun <T> success(data: T?) = Result(data)
    }
}
