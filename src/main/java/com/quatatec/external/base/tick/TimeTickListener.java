package com.quatatec.external.base.tick;

import android.content.Context;
import android.content.Intent;

/**
 * Receives each broadcast matched by the manager's filter. For TimeTickManager these are minute
 * ticks and date changes.
 */
public interface TimeTickListener {

    void onReceive(Context context, Intent intent);
}
