package com.quavevex.bean.events

/**
 * An uploaded picture, by code, was deleted.
 */
class ImgDelEvent(val code: String)
