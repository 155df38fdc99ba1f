/*
 * Empty class with no fields, so an instance carries nothing but its type.
 */
package com.quavevex.bean.events

class ArrivalFinishEvent {

}
