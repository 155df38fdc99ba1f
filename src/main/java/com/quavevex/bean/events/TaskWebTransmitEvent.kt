/*
 * Class with no state, so its type alone is its content.
 */
package com.quavevex.bean.events

class TaskWebTransmitEvent {

}
