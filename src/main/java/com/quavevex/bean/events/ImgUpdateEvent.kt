/*
 * Keeps a MutableList of strings by reference, so anyone holding the class can change its
 * contents.
 */
package com.quavevex.bean.events

class ImgUpdateEvent (val code: MutableList<String>){
}
