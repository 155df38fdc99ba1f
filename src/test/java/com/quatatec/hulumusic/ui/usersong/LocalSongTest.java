/*
 * Robolectric test of uploading a song from the device. A hand-made media-store provider replaces
 * the platform one, so the app's song picker reads only rows that the test inserts. The test then
 * walks from the main screen through the picker and the publish page to the upload-history tab.
 * ScreenPath tracks the activities opened along the way and is closed after each test. addSong has
 * to run before the picker opens, because the picker's query sees only rows that are already
 * there.
 */
package com.quatatec.hulumusic.ui.usersong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Uploading a song from the device: the home page's upload button, the device's songs as the media
 * store lists them, the publish page and the upload history.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSongTest {

    /** The device's media store: the audio files its scanner has added. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Rows in insertion order, held per instance, so the provider built for each test starts
         * empty.
         */
        private final List<ContentValues> audio = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the uri, projection, selection, arguments and sort order, and always returns
         * every inserted row under the same six columns, so any query the app makes gets all songs
         * in insertion order; a column missing from a row comes back as null, because
         * ContentValues.get returns null for an absent key.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues v : audio) {
                Object[] row = new Object[columns.length];
                // Copies each value by column name, so the order of the row's cells matches the
                // columns array.
                for (int i = 0; i < columns.length; i++) row[i] = v.get(columns[i]);
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            audio.add(values);
            // Appends the row's 1-based position to the uri; for example, the first insert returns
            // the uri followed by "/1".
            return Uri.withAppendedPath(uri, String.valueOf(audio.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Nothing is ever removed or changed: delete and update both report zero rows.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens screens along the test's route; it must be closed in tearDown.
     */
    private final ScreenPath path = new ScreenPath();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        DeviceMedia media = new DeviceMedia();
        // The provider is built by hand and not by the framework, so onCreate is called here
        // before it is registered.
        media.onCreate();
        // Registering under the media store authority sends the app's content resolver queries for
        // that authority to this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    @After
    public void tearDown() {
        path.close();
    }

    /** A song file on the device, added to the media store as the scanner would. */
    private void addSong(String title, int bytes) throws Exception {
        // The file holds the stated number of zero bytes, so DATA names a path that exists and
        // whose length equals SIZE (900000 bytes in the test).
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        File file = new File(dir, title + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, "<unknown>");
        values.put(MediaStore.Audio.Media.ALBUM, "");
        values.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Audio.Media.DURATION, 185000);
        values.put(MediaStore.Audio.Media.SIZE, (long) bytes);
        // Goes through the app's content resolver, which routes the call to DeviceMedia.insert, so
        // the picker can see the row.
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void aSongFromTheDeviceIsUploadedAndListedInTheHistory() throws Exception {
        // The artist column holds only a placeholder, yet the picker page is expected to show each
        // half of this hyphenated title separately.
        addSong("林晓月-山间晨曲", 900000);
        MainActivity main = path.agreeAndOpenMain();

        // logged out, the upload button asks for a login first
        main.findViewById(R.id.iv_push).performClick();
        AppHost.idle();
        // the app takes no second tap within 800 ms (of the wall clock) of the last; 850 ms leaves room
        Thread.sleep(850);
        main.findViewById(R.id.iv_push).performClick();
        // follow finds the picker activity that main started from the second tap.
        LocalSongActivity local = path.follow(main, LocalSongActivity.class);
        AppHost.idle();
        View page = local.getWindow().getDecorView();
        assertTrue(ScreenPath.showsText(page, "山间晨曲"));
        assertTrue(ScreenPath.showsText(page, "林晓月"));

        // The song's check box is ticked before the next step; otherwise no song would be chosen.
        page.findViewById(R.id.ck).performClick();
        page.findViewById(R.id.btn_next_step).performClick();
        PublishWorksActivity publish = path.follow(local, PublishWorksActivity.class);
        assertTrue(ScreenPath.showsText(publish.getWindow().getDecorView(), "山间晨曲"));

        Thread.sleep(850);
        publish.findViewById(R.id.btn_publish).performClick();
        AppHost.idle();
        // Moves the main looper's clock on by 60 seconds so that delayed work started by
        // publishing can finish before the success dialog is looked for.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Dialog done = null;
        // If several shown dialogs carry the success text, the last one in the list is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ScreenPath.showsText(d.getWindow().getDecorView(), "发布成功，作品审核通过后将展示给大家")) done = d;
        }
        // The confirm button's id comes from another module's R class, not the app's.
        done.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        AppHost.idle();
        assertTrue(publish.isFinishing());

        // the history tab, which the page turns to, lists the upload
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) local.findViewById(R.id.view_pager)).getCurrentItem());
        // get throws if no history fragment is attached to the picker.
        View history = local.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocalUploadHistoryFragment).findFirst().get().requireView();
        List<String> rows = ScreenPath.texts(history);
        assertTrue(rows.toString(), rows.contains("山间晨曲"));
        assertTrue(rows.toString(), rows.contains("林晓月"));
    }
}
