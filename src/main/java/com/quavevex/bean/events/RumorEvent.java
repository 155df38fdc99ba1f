/*
 * Declares no fields, so its type alone is the whole message.
 */
package com.quavevex.bean.events;

public class RumorEvent {
}
