/*
 * Has no fields or constructor parameters, so every instance is empty.
 */
package com.quatatec.hulumusic.events

class TaskUpdateEvent
