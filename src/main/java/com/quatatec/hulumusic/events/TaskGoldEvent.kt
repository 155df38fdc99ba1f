/*
 * Holds a nullable gold String, which is stored without any check.
 */
package com.quatatec.hulumusic.events

class TaskGoldEvent (val gold : String?)
