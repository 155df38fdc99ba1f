/*
 * Empty ViewModel that adds no state or behavior to its lifecycle base.
 */
package com.quatatec.hulumusic.ui.splash.viewmodel;

import androidx.lifecycle.ViewModel;

public class AdSceneAttributionViewModel extends ViewModel {
}
