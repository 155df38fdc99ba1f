/*
 * Class with no fields, so only its type tells one instance kind from another.
 */
package com.quavevex.bean.events

class ConfigUpdateEvent {
}
