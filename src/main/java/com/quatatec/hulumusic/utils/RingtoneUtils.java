/*
 * Makes an audio file the phone's ringtone by registering it with MediaStore and pointing
 * RingtoneManager at the new content Uri. The public entry point chooses a path by API level. From
 * 29 on, it inserts a new row under Music/ringtone and copies the file's bytes into it. Below 29,
 * it deletes any row for the file path, inserts it again with its absolute path, and moves old
 * defaults that named the deleted row over to the new one. getFilePathFromContentUri only feeds
 * log output.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class RingtoneUtils {

    public static void setRingtone(Activity activity, String path, String fileNameShort) {
        File k = new File(path);
        Log.d("test", "exists = " + k.exists() + "   path = " + path + " --- " + k.getName());

        // From API 29 the file is copied into a MediaStore entry rather than referenced through
        // its DATA path, since scoped storage applies there.
        if (Build.VERSION.SDK_INT >= 29) {
            setRingtoneAndroidQ(activity, k, fileNameShort);
        } else {
            // The ringtone type is always requested here, though the overload also marks the row
            // as notification, alarm and music.
            setRingtone(activity, RingtoneManager.TYPE_RINGTONE, path, fileNameShort);
        }
    }

    private static void setRingtoneAndroidQ(Activity activity, File k, String fileNameShort) {
        Log.d("test", "---setRingtoneAndroidQ---");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameShort);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.TITLE, fileNameShort);
        // RELATIVE_PATH files the new entry under Music/ringtone in shared storage.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC+"/ringtone");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = activity.getContentResolver();

        // insert returns null when MediaStore rejects the row; the method then returns without
        // copying or changing any default.
        Uri insertUri = resolver.insert(uri, values);
        Log.d("test", "insertUri: " + insertUri);
        String uriPath = getFilePathFromContentUri(insertUri, activity.getContentResolver());
        Log.d("test", "setRingtoneAndroidQ uriPaht: " + uriPath);
        if (insertUri != null) {
            try {
                // Copies the source in 1024-byte chunks. An exception while opening or copying
                // returns early, which keeps the inserted row but leaves the default ringtone
                // unchanged.
                OutputStream os = resolver.openOutputStream(insertUri);
                if(os != null) {
                    FileInputStream fis = new FileInputStream(k);
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = fis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    fis.close();
                    os.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else {
            return;
        }
        // Also reached when openOutputStream returns null, because that case skips the copy
        // without returning.
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, insertUri);
        Log.d("test", "123 insertUri: " + insertUri);
    }

    /**
     * type picks the default that is always moved to the new row; path is both the DATA lookup key
     * and the file that gets registered.
     */
    public static void setRingtone(Context context, int type, String path, String musicName) {
        // The three current defaults are read before the delete, so any of them naming the old row
        // can be redirected afterwards.
        Uri ringtoneold = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        Uri notificationold = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Uri alarmold = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        File k = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, musicName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // getContentUriForPath selects the internal or external audio table from the file's
        // location.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
        Uri newUri = null;
        String uid = "";
        try {
            Cursor c = context.getContentResolver().query(uri, null,
                MediaStore.MediaColumns.DATA + "=?"
                , new String[] { path }, null);
            // uid stays empty when no row matches the path; it keeps the old _ID for the
            // comparison below.
            if (c.moveToFirst()) {
                uid = c.getString(c.getColumnIndex(MediaStore.MediaColumns._ID));
            }
            Log.d("test", "checkFilePermission");
            // Deleting and inserting again gives the file a new _ID, which is why the old id was
            // saved first.
            context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { k.getAbsolutePath() });
            newUri = context.getContentResolver().insert(uri, values);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String uriPath = getFilePathFromContentUri(newUri, context.getContentResolver());
        Log.d("test", "setRingtone uriPaht: " + uriPath);

        if (newUri != null) {
            String ringtoneUid = ringtoneold != null ? ringtoneold.getLastPathSegment() : "";
            String notificationUid = notificationold != null ? notificationold.getLastPathSegment() : "";
            String alarmUid = alarmold != null ? alarmold.getLastPathSegment() : "";

            // A default moves to newUri when it is the requested type or when its last path
            // segment equals the old _ID. Example: the type is ringtone, the alarm was
            // .../media/42 and uid is "42"; ringtone and alarm become newUri and the notification
            // keeps its Uri. With no old row and an unset default, both strings are empty and that
            // default also takes newUri.
            ringtoneold = (type == RingtoneManager.TYPE_RINGTONE || ringtoneUid.equals(uid)) ? newUri : ringtoneold;
            notificationold = (type == RingtoneManager.TYPE_NOTIFICATION || notificationUid.equals(uid)) ? newUri : notificationold;
            alarmold = (type == RingtoneManager.TYPE_ALARM || alarmUid.equals(uid)) ? newUri : alarmold;

            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneold);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, notificationold);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, alarmold);

            // Logs a success message per requested type; other type values log nothing.
            switch (type) {
                case RingtoneManager.TYPE_RINGTONE:
                    Apputils.log(context, "设置来电铃声成功！");
                    break;
                case RingtoneManager.TYPE_NOTIFICATION:
                    Apputils.log(context, "设置通知铃声成功！");
                    break;
                case RingtoneManager.TYPE_ALARM:
                    Apputils.log(context, "设置闹钟铃声成功！");
                    break;
            }
        }
    }

    /**
     * Returns the DATA column of the row behind the Uri, or null for a null Uri or a null cursor.
     */
    private static String getFilePathFromContentUri(Uri selectedVideoUri,
        ContentResolver contentResolver) {
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        if (selectedVideoUri == null) {
            return null;
        }
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }
}
