/*
 * Carries one gold string that may be null, and nothing else.
 */
package com.quavevex.bean.events

class TaskGoldEvent(val gold: String?) {

}
