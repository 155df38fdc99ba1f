package com.quatatec.hulumusic.ui.advertising.draw;

/**
 * The video tab on the volcano route: the same draw feed and coin counter as DrawFragment.
 */
public class HSDrawFragment extends DrawFragment {
}
