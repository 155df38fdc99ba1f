/*
 * Process-wide holder for the ITracer that receives committed traces; inject must run before any
 * commit, which otherwise throws.
 */
package com.quatatec.trace

object Tracer {

    private var tracer: ITracer? = null

    fun inject(tracer: ITracer) {
        this.tracer = tracer
    }

    fun commit(trace: Trace){
        tracer?.apply {
            commit(trace)
        } ?: also {
            throw IllegalArgumentException("调用inject进行初始化 ")
        }
    }

}
