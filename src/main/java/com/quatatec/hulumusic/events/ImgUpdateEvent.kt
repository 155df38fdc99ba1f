/*
 * Wraps the List of String codes exactly as it is passed in.
 */
package com.quatatec.hulumusic.events

class ImgUpdateEvent (val code : List<String>)
