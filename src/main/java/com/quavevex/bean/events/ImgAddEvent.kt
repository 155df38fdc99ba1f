/*
 * Keeps the LinkedList of ImagePic by reference, so later changes to that list show through this
 * field.
 */
package com.quavevex.bean.events

import com.quavevex.bean.api.ImagePic

import java.util.LinkedList

class ImgAddEvent(val codes: LinkedList<ImagePic>) {


}
