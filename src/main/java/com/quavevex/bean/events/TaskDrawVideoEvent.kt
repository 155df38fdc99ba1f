/*
 * Class with no fields, state or behaviour; its type is its whole content.
 */
package com.quavevex.bean.events

class TaskDrawVideoEvent {
}
