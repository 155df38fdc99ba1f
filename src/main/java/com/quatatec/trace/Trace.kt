/*
 * Describes one tracking event: a code, a type, a name, a page id and a map of extra parameters.
 * Builder fixes the four identifying fields, since their setters are private. The param and params
 * methods then add values fluently to the trace it returns. commit hands the finished event to
 * Tracer, which forwards it to the injected sink.
 */
package com.quatatec.trace

import androidx.collection.ArrayMap

/**
 * 事件埋点
 */
class Trace {
    /**
     * 事件标识
     */
    var eventCode: String? = null
        private set

    /**
     * 事件类型
     */
    var eventType: String? = null
        private set

    /**
     * 事件名称
     */
    var eventName: String? = null
        private set

    /**
     * 事件发生页面id
     */
    var pageId: String? = null
        private set

    /**
     * [params] 事件携带的参数
     */
    val params: ArrayMap<String, Any?> = ArrayMap()

    /**
     * A null value adds no entry, so an existing entry for that key is left as it was.
     */
    fun param(k: String, v: String?): Trace {
        v?.let { params[k] = v }
        return this
    }

    fun param(k: String, v: Int): Trace {
        params[k] = v
        return this
    }

    fun param(k: String, v: Long): Trace {
        params[k] = v
        return this
    }

    /**
     * Entries with an empty key are skipped. Values overwrite any earlier value under the same
     * key.
     */
    fun params(params: Map<String, Any>): Trace {
        for (entry in params.entries) {
            if (entry.key.isNotEmpty() && entry.value != null) this.params[entry.key] = entry.value ?: ""
        }
        return this
    }

    /**
     * This throws an IllegalArgumentException if Tracer.inject has not been called yet.
     */
    fun commit() {
        Tracer.commit(this)
    }

    override fun toString(): String {
        return "Trace(eventCode=$eventCode, eventType=$eventType, eventName=$eventName, pageId=$pageId, params=$params)"
    }

    /**
     * The event code is fixed when the builder is created. The other fields can be set in any
     * order before building.
     */
    class Builder(private val eventCode: String = "") {
        private var eventType: String? = null
        private var eventName: String? = null
        private var pageId: String? = null

        fun setEventType(eventType: String?): Builder {
            this.eventType = eventType
            return this
        }

        fun setEventName(eventName: String?): Builder {
            this.eventName = eventName
            return this
        }

        fun setPageId(pageId: String): Builder {
            this.pageId = pageId
            return this
        }

        /**
         * Each call creates a new Trace with an empty parameter map. Fields that were never set
         * stay null.
         */
        fun builder(): Trace {
            val trace = Trace()
            trace.eventCode = eventCode
            eventName?.let { trace.eventName = it }
            eventType?.let { trace.eventType = it }
            trace.pageId = pageId

            return trace
        }
    }

}
