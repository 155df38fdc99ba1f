/*
 * Holds the given LinkedList by reference, so callers share the same list.
 */
package com.quatatec.hulumusic.events

import com.quatatec.hulumusic.model.ImagePic
import java.util.LinkedList

class ImgAddEvent (val codes : LinkedList<ImagePic>)
