/*
 * Turns media-button presses from wired or Bluetooth headsets into an app broadcast that names a
 * playback command. Only the key-up event of a press is used. The key code picks a next, previous,
 * pause or play command, which is put in the MediaControlActionKey extra and sent with
 * context.sendBroadcast to whatever listens on the MediaControl action.
 */
package com.quatatec.hulumusic.player;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class HLHeadsetButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        //蓝牙连接状态改变
        if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
            intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
        }

        //耳机插拔
        if (action.equals(Intent.ACTION_HEADSET_PLUG) && intent.hasExtra("state")
                && intent.getIntExtra("state", 2) != 0) {
            intent.getIntExtra("state", 2);
        }

        // 监听MEDIA按键的操作（耳机线控）
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Each press delivers a down and then an up event; acting only on ACTION_UP keeps one
            // press from firing the command twice.
            if (keyEvent.getAction() != KeyEvent.ACTION_UP)
                return;
            // This action string must match the filter of the receiver that carries out the
            // command; the command itself goes in the MediaControlActionKey extra as one of
            // PlaybackService's constants.
            Intent i = new Intent("com.quatatec.hulumusic.player.PlaybackService.MediaControl");
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                i.putExtra("MediaControlActionKey",PlaybackService.MediaControlActionNext);
            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                i.putExtra("MediaControlActionKey",PlaybackService.MediaControlActionPrevious);
            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                i.putExtra("MediaControlActionKey",PlaybackService.MediaControlActionPause);
            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                i.putExtra("MediaControlActionKey",PlaybackService.MediaControlActionPlay);
            }
            // Sent even when none of the four key codes matched, for example
            // KEYCODE_MEDIA_PLAY_PAUSE or KEYCODE_HEADSETHOOK; the receiver then gets the intent
            // without a MediaControlActionKey extra.
            context.sendBroadcast(i);

        }
    }
}
