/*
 * Class with no fields; instances differ from one another only by identity.
 */
package com.quavevex.bean.events

class HomeUpdateEvent {

}
