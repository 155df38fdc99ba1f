/*
 * Class with no fields; an instance carries nothing but its type.
 */
package com.quavevex.bean.events

class HomeErrorEvent {

}
