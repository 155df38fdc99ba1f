/*
 * Runs call once on the disk IO executor and posts its result to the LiveData returned by
 * asLiveData.
 */
package com.quatatec.framework.repository

import androidx.lifecycle.MutableLiveData
import com.quatatec.framework.AppExecutors
import java.util.concurrent.atomic.AtomicBoolean

abstract class LiveDataAdapter <ResultType>constructor(private val appExecutors: AppExecutors) {

    private val result = MutableLiveData<ResultType>()

    private val started = AtomicBoolean(false)

    private fun start() {
        // compareAndSet lets only the first caller start the work, even across threads, so later
        // calls share the same result.
        if (started.compareAndSet(false, true)) {
            appExecutors.diskIO().execute {
                result.postValue(call())
            }
        }
    }

    abstract fun call(): ResultType

    fun asLiveData() = result.also { start() }
}
