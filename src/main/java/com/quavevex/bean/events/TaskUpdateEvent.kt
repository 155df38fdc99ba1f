/*
 * Class with no fields or methods; its type is its whole content.
 */
package com.quavevex.bean.events

class TaskUpdateEvent {

}
