/*
 * Holds a nullable sumMinute String as text, without parsing it as a number.
 */
package com.quatatec.hulumusic.events

class TaskNextEvent(val sumMinute : String?)
