/*
 * Holds no state; the fragment obtains it scoped to itself in onActivityCreated.
 */
package com.quatatec.hulumusic.ui.dialog;

import androidx.lifecycle.ViewModel;

public class SongActionViewModel extends ViewModel {
}
