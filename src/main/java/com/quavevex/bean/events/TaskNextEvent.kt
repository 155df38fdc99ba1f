/*
 * Carries one sumMinute string that may be null; whoever reads it must handle null.
 */
package com.quavevex.bean.events

class TaskNextEvent(val sumMinute: String?) {

}
