/*
 * Holds three LiveData values that let callers push a title, a JavaScript call string and an event
 * bean to observers. Each setter assigns through value, so it must be called on the main thread,
 * and observers see only the latest value.
 */
package com.cyveno.web.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyveno.web.vo.EventBean

class WebviewPromotionViewmodel() : ViewModel() {
    fun notifyTitle(title: String) {
        titleLiveData.value = title
    }

    val jsMethodCall = MutableLiveData<String>()

    fun callJsMethod(param: String) {
        jsMethodCall.value = param
    }

    val jsEvent = MutableLiveData<EventBean>()
    val titleLiveData = MutableLiveData<String>()
    fun updateJsEvent(jsEventBean: EventBean) {
        jsEvent.value = jsEventBean
    }

}
