/*
 * Declares an empty class that has no properties, constructors or methods.
 */
package com.quatatec.hulumusic.model

class HotSearchItemK
