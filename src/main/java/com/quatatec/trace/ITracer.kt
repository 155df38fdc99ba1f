/*
 * Takes finished Trace records one at a time through commit; implementations decide where they go.
 */
package com.quatatec.trace

interface ITracer {

    fun commit(trace: Trace)
}
