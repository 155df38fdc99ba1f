/*
 * Declares private file-level argument key constants, compiled into a class named
 * PolicyFragmentKt.
 */
@file:JvmName("PolicyFragmentKt")

package com.quatatec.hulumusic.ui.common

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
