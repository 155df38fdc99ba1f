package com.quatatec.hulumusic.ui.home

import androidx.fragment.app.Fragment

/**
 * 空Fragment
 */
class HomeNullFragment:Fragment() {

}
