package com.quatatec.framework.repository

import androidx.lifecycle.MutableLiveData
import com.quatatec.framework.AppExecutors

abstract class LiveDataAdapter <ResultType>constructor(private val appExecutors: AppExecutors) {

    private val result = MutableLiveData<ResultType>()

    init {
        appExecutors.diskIO().execute {
            result.postValue(call())
        }
    }

    abstract fun call(): ResultType

    fun asLiveData() = result
}
