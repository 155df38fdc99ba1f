/*
 * Follows recitations from the main screen's home page: the recitation home's hot and new lists,
 * recording over a soundtrack, mixing and publishing, my works with its audit states, the
 * background pictures and sharing a poster. The helpers walk the view tree for visible lists and
 * texts, and open each screen from the intent the previous one started, through ScreenPath.
 * openMix writes two constant-value WAV files, so the mixed samples can be checked by arithmetic.
 * produce idles until the upload dialog appears and returns the preview it opens. The class's
 * shadow lets HostJobs.run carry out the jobs the screens schedule, such as the soundtrack
 * downloads. Short real sleeps separate taps on the same screen.
 */
package com.quatatec.hulumusic.ui.recitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.provider.Settings;
import com.quatatec.hulumusic.ui.playback.PlaybackActivity;
import android.widget.SeekBar;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity;
import com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity;
import com.quatatec.hulumusic.ui.recitation.activity.MyWorksActivity;
import com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity;
import com.quatatec.hulumusic.ui.recitation.activity.ShareImagePosterActivity;
import com.quatatec.hulumusic.ui.recitation.view.PosterView;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.user.HuLuUser;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.common.URLHandler;
import com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity;
import com.quatatec.hulumusic.ui.recitation.fragment.HotSongsFragment;
import com.quatatec.hulumusic.ui.recitation.fragment.NewSongsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.quatatec.hulumusic.HostJobs;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.quatatec.hulumusic.ui.recitation.activity.EditBackgroundActivity;
import com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity;
import com.quatatec.hulumusic.ui.usersong.LocalSongTest.DeviceMedia;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import java.util.concurrent.TimeUnit;
import stubs.server.BackendStandIn;
import com.quatatec.hulumusic.ui.recitation.activity.RecordActivity;
import com.quatatec.hulumusic.ui.recitation.activity.SoundtrackActivity;
import com.quatatec.hulumusic.ui.recitation.fragment.SoundtrackFragment;
import com.quatatec.hulumusic.ui.recitation.utils.DownloadHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recitations from the program's start: the recitation home the main screen's home page offers,
 * recording over a soundtrack and publishing, the background pictures, my works and sharing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobs.Scheduler.class)
public class RecitationTest {

    /**
     * Every screen opened in a test goes through this ScreenPath, which tearDown closes.
     */
    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    /**
     * Collects the visible RecyclerViews depth-first in layout order. A hidden view drops its
     * whole subtree, and nested lists follow the list that holds them.
     */
    private static void lists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first visible TextView, depth-first, whose whole text equals the given text, or
     * null if there is none. Other tests in the package use it too.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private RecitationHomeActivity openRecitationHome() {
        MainActivity main = path.agreeAndOpenMain();
        // the home page's recitation item: the server's jumpUrl, as the home page hands it on
        assertTrue(URLHandler.handleURL(main, "/recitation/home/"));
        // handleURL returns true when it takes the route, and the screen is then built from the
        // intent it started from main.
        return path.open(RecitationHomeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The names shown in the rows of the list a page of the screen shows. */
    private static List<String> rowNames(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                List<RecyclerView> lists = new ArrayList<>();
                lists(fragment.requireView(), lists);
                List<String> names = new ArrayList<>();
                RecyclerView list = lists.get(0);
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    // scrolled to, as the user reads on down the list
                    list.scrollToPosition(i);
                    ShadowLooper.idleMainLooper();
                    View row = list.findViewHolderForAdapterPosition(i).itemView;
                    TextView name = row.findViewById(R.id.tv_song_name);
                    // Searching the row for the name's own text keeps the name only if its view is
                    // visible within the row.
                    if (name != null && find(row, name.getText().toString()) != null) {
                        names.add(name.getText().toString());
                    }
                }
                return names;
            }
        }
        return null;
    }

    @Test
    public void recitationHomeShowsCategoriesHotAndNew() {
        RecitationHomeActivity home = openRecitationHome();
        assertNotNull(find(home.getWindow().getDecorView(), "古诗词"));
        assertNotNull(find(home.getWindow().getDecorView(), "现代诗"));
        home.findViewById(R.id.fl_tab_hot).performClick();
        AppHost.idle();
        // most played first
        assertEquals(Arrays.asList("再别康桥", "乡愁", "静夜思", "春晓", "登鹳雀楼"), rowNames(home, HotSongsFragment.class));
        home.findViewById(R.id.fl_tab_new).performClick();
        AppHost.idle();
        // latest first
        assertEquals(Arrays.asList("再别康桥", "乡愁", "登鹳雀楼", "春晓", "静夜思"), rowNames(home, NewSongsFragment.class));
    }

    /** The recitation home with the user logged in by the one-key login its 我的作品 button starts. */
    private RecitationHomeActivity openRecitationHomeLoggedIn() {
        RecitationHomeActivity home = openRecitationHome();
        // Tapping the button while logged out runs the one-key login. The check below proves it
        // completed.
        home.findViewById(R.id.tv).performClick();
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
        return home;
    }

    /** Taps the 朗读 button of the hot list's row and returns the screen it starts. */
    private Intent reciteFromHotList(RecitationHomeActivity home, String name) {
        home.findViewById(R.id.fl_tab_hot).performClick();
        AppHost.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotSongsFragment) {
                List<RecyclerView> lists = new ArrayList<>();
                lists(fragment.requireView(), lists);
                for (int i = 0; i < lists.get(0).getChildCount(); i++) {
                    View row = lists.get(0).getChildAt(i);
                    if (name.contentEquals(((TextView) row.findViewById(R.id.tv_song_name)).getText())) {
                        row.findViewById(R.id.btn_recitation_mic).performClick();
                        AppHost.idle();
                        return shadowOf(home).getNextStartedActivity();
                    }
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A mono 16-bit 44.1 kHz WAV file holding one value for the given time. */
    private static File wav(File file, short value, int ms) throws Exception {
        // 44100 * ms is computed as an int, so ms stays within range only up to 48695. For 20000
        // ms this gives 882000 frames and 1764000 data bytes.
        int frames = 44100 * ms / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The standard 44-byte PCM header: RIFF size of 36 plus the data bytes, a 16-byte fmt
        // chunk, format 1, one channel, 44100 Hz, a byte rate of 88200 (44100 times 2 bytes),
        // block align 2, 16 bits, then the data chunk's size.
        b.put("RIFF".getBytes()).putInt(36 + frames * 2).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(44100).putInt(88200)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(frames * 2);
        // Every sample holds the same value, so any sample of a mix reveals the volumes applied.
        for (int i = 0; i < frames; i++) b.putShort(value);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), b.array());
        return file;
    }

    /**
     * Reads the 16-bit sample at the index after the 44-byte header. Index 100, for example, is at
     * byte 244.
     */
    private static short sample(File wav, int index) throws Exception {
        return ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN).getShort(44 + index * 2);
    }

    /** Drags a slider to the value, as a user's touch does. */
    private static void drag(SeekBar bar, int progress) {
        // setProgress alone reports the change as not from the user, so it is wrapped in the start
        // and stop of a touch, as a finger's drag is.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** The mix screen with a recording and a soundtrack of 20 s each, as the record screen opens it for the example. */
    private MixAudioActivity openMix(RecitationHomeActivity home, Intent example) throws Exception {
        // The intent must be for the example screen, whose "song" extra the mix screen is given.
        assertEquals(RecitationExampleActivity.class.getName(), example.getComponent().getClassName());
        Song song = (Song) example.getSerializableExtra("song");

        // the recording and the soundtrack as the record screen hands them to the mix screen
        File dir = new File(home.getCacheDir(), "record");
        // The soundtrack holds 1000 and the recording 2000 in every sample, both lasting 20 s, in
        // the cache's record folder.
        File accompany = wav(new File(dir, "accompany.wav"), (short) 1000, 20000);
        File record = wav(new File(dir, "record.wav"), (short) 2000, 20000);
        // The mix screen's route with the extras the record screen passes on. Only the started
        // intent is kept, and the next line builds the screen from it.
        ARouter.getInstance().build("/recitation/mix/")
                .withString("recordAudioPath", record.getPath())
                .withString("accompanyAudioWavPath", accompany.getPath())
                .withSerializable("song", song)
                .withString("origin", "1")
                .navigation(home);
        return path.open(MixAudioActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Produces the work on the mix screen: MP3s, both uploads, the confirmation; returns the preview it opens. */
    private Intent produce(MixAudioActivity mix) {
        mix.findViewById(R.id.btn_produce_works).performClick();
        // converting to MP3, uploading both files and confirming the work
        Dialog done = null;
        // Converting and uploading take several rounds of idling. Up to 30 rounds are allowed,
        // stopping as soon as the showing dialog carries the uploaded text.
        for (int i = 0; i < 30 && done == null; i++) {
            AppHost.idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && find(latest.getWindow().getDecorView(), "作品已上传") != null) {
                done = latest;
            }
        }
        assertNotNull("the upload did not complete", done);
        // The confirm button comes from the dialog's own resource module, com.quavevex.db.R, not
        // the app's R.
        done.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        AppHost.idle();
        // Confirming opens the preview, and the returned intent is what callers check or open.
        return shadowOf(mix).getNextStartedActivity();
    }

    /** The row of the soundtrack list shown on the screen that names the soundtrack. */
    private static View soundtrackRow(SoundtrackActivity screen, String name) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Only the resumed SoundtrackFragment is searched, meaning the page on screen, and
            // only rows already laid out.
            if (fragment instanceof SoundtrackFragment && fragment.isResumed()) {
                List<RecyclerView> lists = new ArrayList<>();
                lists(fragment.requireView(), lists);
                for (RecyclerView list : lists) {
                    for (int i = 0; i < list.getChildCount(); i++) {
                        View row = list.getChildAt(i);
                        if (find(row, name) != null) return row;
                    }
                }
            }
        }
        throw new AssertionError("no soundtrack " + name);
    }

    @Test
    public void recordOverAPickedSoundtrackFromTheExampleToMyWorks() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        // the user has allowed the microphone and the storage
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecitationExampleActivity example = path.open(RecitationExampleActivity.class, reciteFromHotList(home, "静夜思"));
        // the example reading plays while the recitation's own soundtrack downloads
        assertTrue(example.findViewById(R.id.btn_layout_play_play).isSelected());
        assertEquals("配乐下载中", ((TextView) example.findViewById(R.id.tv_redord_status_bottom)).getText().toString());
        // Runs the jobs the screens scheduled through the class's shadow, here the download of the
        // recitation's own soundtrack.
        HostJobs.run();
        // Peeking leaves the started intent in place, so follow can still take it on the next
        // line.
        Song song = (Song) shadowOf(example).peekNextStartedActivity().getSerializableExtra("song");
        assertTrue(new File(DownloadHelper.getAccompanyDownloadLocalFilePath(example, song)).isFile());

        // downloaded, the example goes on to the recording, which starts after its count-down
        RecordActivity record = path.follow(example, RecordActivity.class);
        // Five rounds of idling let the count-down finish and the recording start.
        for (int i = 0; i < 5; i++) AppHost.idle();

        // another soundtrack: the recording pauses first
        record.findViewById(R.id.iv_music_name).performClick();
        AppHost.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), "录制中无法更换配乐，是否暂停录制？"));
        // Confirming pauses the recording and opens the soundtrack list.
        ask.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        SoundtrackActivity soundtracks = path.follow(record, SoundtrackActivity.class);
        AppHost.idle();

        // previewed, then picked
        View row = soundtrackRow(soundtracks, "古琴清音");
        row.findViewById(R.id.btn_play).performClick();
        AppHost.idle();
        assertTrue(row.findViewById(R.id.btn_play).isSelected());
        // A real pause longer than 800 ms separates the row's two taps, as between taps on my
        // works below.
        Thread.sleep(850);
        row.findViewById(R.id.tv_status).performClick();
        AppHost.idle();
        assertTrue(soundtracks.isFinishing());
        // Back on the record screen, the second HostJobs.run downloads the soundtrack just picked.
        path.back();

        HostJobs.run();
        assertEquals("配乐：古琴清音", ((TextView) record.findViewById(R.id.tv_bg_music_name)).getText().toString());
        // recorded to the end of the recitation's time
        for (int i = 0; i < 60 && !record.isFinishing(); i++) {
            AppHost.idle();
        }
        assertTrue(record.isFinishing());
        // mixed over the picked soundtrack
        assertTrue(shadowOf(record).peekNextStartedActivity().getStringExtra("accompanyAudioWavPath").contains("古琴清音"));
        MixAudioActivity mix = path.follow(record, MixAudioActivity.class);

        Intent preview = produce(mix);
        assertEquals(MixAudioCompletePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Now logged in, the same button opens my works instead of the login.
        home.findViewById(R.id.tv).performClick();
        MyWorksActivity works = path.open(MyWorksActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = works.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());
        assertEquals("静夜思", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The length of a WAV file's audio, in ms, by its header. */
    private static long lengthMs(String wav) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(new File(wav).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        return b.getInt(40) * 1000L / b.getInt(28);
    }

    @Test
    public void aTakeOverTheRecitationsOwnSoundtrackLastsTheRecitation() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecitationExampleActivity example = path.open(RecitationExampleActivity.class, reciteFromHotList(home, "春晓"));
        HostJobs.run();
        RecordActivity record = path.follow(example, RecordActivity.class);
        for (int i = 0; i < 60 && !record.isFinishing(); i++) {
            AppHost.idle();
        }
        assertTrue(record.isFinishing());

        // 春晓 lasts 28 s: its soundtrack, and the voice recorded over it
        Intent mix = shadowOf(record).peekNextStartedActivity();
        // The soundtrack's length is allowed to be 100 ms either side of 28000.
        assertEquals(28000, lengthMs(mix.getStringExtra("accompanyAudioWavPath")), 100);
        assertTrue(lengthMs(mix.getStringExtra("recordAudioPath")) >= 28000);
    }

    @Test
    public void mixAtTheChosenVolumesIsUploadedAndConfirmedAndShowsInMyWorks() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        Intent example = reciteFromHotList(home, "静夜思");
        MixAudioActivity mix = openMix(home, example);
        // The mix screen writes its result next to the recording, under the recording's name with
        // ".mix.wav" appended.
        File mixed = new File(mix.getCacheDir(), "record/record.wav.mix.wav");
        // both at half volume at first, as the sliders show
        assertEquals(1500, sample(mixed, 100));
        assertEquals(50, ((SeekBar) mix.findViewById(R.id.seek_bar_volume_accompany)).getProgress());
        assertEquals(50, ((SeekBar) mix.findViewById(R.id.seek_bar_volume_speaker)).getProgress());

        drag(mix.findViewById(R.id.seek_bar_volume_accompany), 20);
        drag(mix.findViewById(R.id.seek_bar_volume_speaker), 80);
        mix.findViewById(R.id.btn_layout_play_play).performClick();
        AppHost.idle();
        // Playing after the drags mixes again at the new volumes: 1000 × 0.2 + 2000 × 0.8 = 1800,
        // allowing 1 for rounding.
        assertEquals(1000 * 0.2 + 2000 * 0.8, sample(mixed, 100), 1);

        Intent preview = produce(mix);
        assertEquals(MixAudioCompletePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the new work's code as "myWorksCode".
        String work = preview.getStringExtra("myWorksCode");
        assertNotNull(work);

        home.findViewById(R.id.tv).performClick();
        MyWorksActivity works = path.open(MyWorksActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = works.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());
        assertEquals("静夜思", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void myWorksListsPlaysShowsTheAuditStateAndDeletes() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        produce(openMix(home, reciteFromHotList(home, "静夜思")));

        home.findViewById(R.id.tv).performClick();
        MyWorksActivity works = path.open(MyWorksActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = works.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("静夜思", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // the machine check passed the new work: no audit state, the share button instead
        assertEquals(View.GONE, row.findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_share).getVisibility());

        row.findViewById(R.id.btn_play).performClick();
        AppHost.idle();
        assertTrue(row.findViewById(R.id.btn_play).isSelected());

        // the screen takes no second tap within 800 ms of the last
        Thread.sleep(800);
        row.findViewById(R.id.iv_bg).performClick();
        AppHost.idle();
        Intent detail = shadowOf(works).getNextStartedActivity();
        MixAudioCompletePreviewActivity preview = path.open(MixAudioCompletePreviewActivity.class, detail);
        // The preview hides the verify status for a passed work but keeps its space, leaving it
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.verify_status).getVisibility());

        Thread.sleep(800);
        preview.findViewById(R.id.btn_audio_delete).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        AppHost.idle();
        assertTrue(preview.isFinishing());

        // back on my works, which reloads as it shows again
        path.back();
        AppHost.idle();
        // The same list object now has no rows, because my works reloaded when it showed again.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void myWorksShowsEachAuditStateOfAWork() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        String work = produce(openMix(home, reciteFromHotList(home, "静夜思"))).getStringExtra("myWorksCode");
        // the audit states the platform gives a work, and what my works shows for each:
        // waiting, refused by the machine, passed by the machine, passed, taken off, refused
        int[] states = {-2, -1, 0, 1, 2, 3};
        String[] shown = {"审核中", "未通过", null, null, "审核中", "未通过"};
        for (int i = 0; i < states.length; i++) {
            BackendStandIn.audit(work, states[i]);
            // The pause makes sure the next tap on the home screen's button is taken.
            Thread.sleep(850);
            home.findViewById(R.id.tv).performClick();
            MyWorksActivity works = path.open(MyWorksActivity.class, shadowOf(home).getNextStartedActivity());
            View row = ((RecyclerView) works.findViewById(R.id.recycler_view)).getChildAt(0);
            TextView status = row.findViewById(R.id.tv_status);
            if (shown[i] == null) {
                // passed: no state, the share button instead
                assertEquals("state " + states[i], View.GONE, status.getVisibility());
                assertEquals("state " + states[i], View.VISIBLE, row.findViewById(R.id.btn_share).getVisibility());
            } else {
                assertEquals("state " + states[i], View.VISIBLE, status.getVisibility());
                assertEquals("state " + states[i], shown[i], status.getText().toString());
                assertEquals("state " + states[i], View.GONE, row.findViewById(R.id.btn_share).getVisibility());
            }
            // Going back to the home screen lets the next round open my works afresh.
            path.back();
        }
    }

    /** The pictures of the edit screen's strip, as their thumbnails show them, in the order shown (the add tile left out). */
    private static List<String> strip(RecyclerView strip) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            String tag = (String) strip.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.button).getTag();
            if (!tag.isEmpty()) shown.add(tag.replace("/80/80/", "/"));
        }
        strip.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        return shown;
    }

    /** Drags a picture of the strip by a long press onto the place of another, as a finger does. */
    private static void dragPicture(RecyclerView strip, int from, int to) {
        View a = strip.findViewHolderForAdapterPosition(from).itemView;
        View b = strip.findViewHolderForAdapterPosition(to).itemView;
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // past the other's middle, as a finger drops a picture onto another's place
        float toX = b.getLeft() + b.getWidth() * 3 / 4f;
        long down = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for 100 ms past the long-press timeout turns it into a drag.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // Ten evenly spaced moves, 50 ms apart, carry the picture from its own centre to the drop
        // point.
        for (int i = 1; i <= 10; i++) {
            strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
        // 500 ms lets the drop and any moves that follow it finish before the strip is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void backgroundPicturesArePickedUploadedReorderedDeletedAndKeptInTheOrderShown() throws Exception {
        DeviceMedia media = new DeviceMedia();
        media.onCreate();
        // DeviceMedia is registered as the media store provider, so the gallery insert below and
        // the later read of the picked picture go through it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // the phone's storage, where the gallery's pictures are and the app compresses them
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        MixAudioCompletePreviewActivity preview = path.open(MixAudioCompletePreviewActivity.class,
                produce(openMix(home, reciteFromHotList(home, "静夜思"))));

        // A real pause before tapping the preview's change-background button.
        Thread.sleep(850);
        ScreenPath.findText(preview.getWindow().getDecorView(), "更换背景").performClick();
        EditBackgroundActivity edit = path.follow(preview, EditBackgroundActivity.class);
        RecyclerView strip = edit.findViewById(R.id.fl_fragment).findViewById(R.id.recyclerview);
        // no pictures yet: the add tile only
        assertEquals(1, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        SelectImageActivity select = path.follow(edit, SelectImageActivity.class);
        RecyclerView recommended = select.findViewById(R.id.recyclerview);
        // The user's own pictures form a list nested in the first item of the recommended list.
        RecyclerView own = ((ViewGroup) recommended.getChildAt(0)).findViewById(R.id.recyclerview);

        // a picture from the phone's gallery, uploaded as one of the user's own
        File photo = new File(select.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png");
        photo.getParentFile().mkdirs();
        // A 64 × 64 blue PNG is written to the app's external pictures folder, and its path is
        // registered in the media store as the picked image.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
        Uri picked = select.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The first item of the own list opens the gallery with ACTION_PICK, for a result.
        own.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        Intent gallery = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Handing back the media store URI plays the user picking the photo, which is then
        // uploaded.
        shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // Up to 10 rounds of idling, stopping as soon as the own list grows by the uploaded
        // picture.
        for (int i = 0; i < 10 && own.getAdapter().getItemCount() < 2; i++) AppHost.idle();
        assertEquals(2, own.getAdapter().getItemCount());

        // two recommended pictures and the own one
        recommended.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb).performClick();
        Thread.sleep(20);
        recommended.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb).performClick();
        Thread.sleep(20);
        own.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb).performClick();
        select.findViewById(R.id.tv_right).performClick();
        AppHost.idle();
        assertTrue(select.isFinishing());
        path.back();
        List<String> chosen = strip(strip);
        assertEquals(3, chosen.size());

        // the last deleted, then the first dragged to the second place
        strip.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button).performClick();
        AppHost.idle();
        assertEquals(chosen.subList(0, 2), strip(strip));
        dragPicture(strip, 0, 1);
        List<String> shown = strip(strip);
        // After the drag the first two pictures have swapped places.
        assertEquals(Arrays.asList(chosen.get(1), chosen.get(0)), shown);

        edit.findViewById(R.id.btn_save).performClick();
        AppHost.idle();
        assertTrue(edit.isFinishing());
        // the work's pictures as the backend keeps them, which the preview shows again
        assertEquals(shown, preview.getImages());
    }

    @Test
    public void aPublishedWorkIsSharedAsAPoster() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        MixAudioActivity mix = openMix(home, reciteFromHotList(home, "静夜思"));
        Intent done = produce(mix);
        String work = done.getStringExtra("myWorksCode");
        MixAudioCompletePreviewActivity preview = path.open(MixAudioCompletePreviewActivity.class, done);

        preview.findViewById(R.id.shareToPoster).performClick();
        AppHost.idle();
        Intent poster = shadowOf(preview).getNextStartedActivity();
        assertNotNull(poster);
        assertEquals("静夜思", poster.getStringExtra("title"));
        // The share URL is the Application's shareBaseUrl followed by the poem's read page and the
        // work's code.
        assertEquals(HuluMusicApplication.getInstance().shareBaseUrl + "/html/poetry/read.html?code=" + work,
                poster.getStringExtra("shareUrl"));
        ShareImagePosterActivity image = path.open(ShareImagePosterActivity.class, poster);
        ViewGroup bg = image.findViewById(R.id.ll_bg);
        // The poster drawn for sharing is the last child of the background layout.
        assertTrue(bg.getChildAt(bg.getChildCount() - 1) instanceof PosterView);
    }

    @Test
    public void recitingWithoutTheMicrophonePermissionSendsTheUserToTheAppSettings() throws Exception {
        RecitationHomeActivity home = openRecitationHomeLoggedIn();
        // the recitation's playback page, by the route the app opens it with
        ARouter.getInstance().build("/playback/").withString("code", "p2001").withString("type", "2").navigation(home);
        PlaybackActivity playback = path.open(PlaybackActivity.class, shadowOf(home).getNextStartedActivity());

        // No permissions have been granted in this test, so the button asks for them instead of
        // opening the example.
        playback.findViewById(R.id.layout_recitation).performClick();
        AppHost.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("朗诵功能需要开启录音权限和存储权限", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        ask.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        Intent settings = shadowOf(playback).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent opens this app's details page through a "package:" URI.
        assertEquals("package:" + playback.getPackageName(), settings.getDataString());

        // allowed in the settings, the same button opens the recitation's example
        shadowOf(playback.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After permissions are granted, a real pause lets the second tap on the same button be
        // taken.
        Thread.sleep(800);
        playback.findViewById(R.id.layout_recitation).performClick();
        AppHost.idle();
        Intent example = shadowOf(playback).getNextStartedActivity();
        assertEquals(RecitationExampleActivity.class.getName(), example.getComponent().getClassName());
        // The example opened is for the poem this playback page was opened with.
        assertEquals("静夜思", ((Song) example.getSerializableExtra("song")).getSongName());
    }
}
