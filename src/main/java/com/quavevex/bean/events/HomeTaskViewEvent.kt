/*
 * Carries one Boolean, isShow, which defaults to true when the caller leaves it out.
 */
package com.quavevex.bean.events

class HomeTaskViewEvent(val isShow: Boolean = true) {

}
