/*
 * Event with no fields; its type alone is the signal.
 */
package com.quatatec.hulumusic.events;

public class RumorEvent {
}
