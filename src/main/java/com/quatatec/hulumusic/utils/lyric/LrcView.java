/*
 * Playback calls updateTime, which records the time and lets the library scroll to the matching
 * line. A drag measures how far the finger has moved in line heights and shows the line it lands
 * on. On release, that line's time and text go to the listener; on cancel, or with no listener,
 * the view returns to the recorded time.
 */
package com.quatatec.hulumusic.utils.lyric;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.wenhaiz.lyricview.LyricView;
import com.wenhaiz.lyricview.bean.Sentence;

import java.util.List;

/**
 * Lyric view of the play screen. Dragging the lines up or down moves the indicator line to
 * another line; on release the listener gets that line's start time and text.
 */
public class LrcView extends LyricView {

    public interface OnPlayIndicatorLineListener {
        void onPlay(long time, String content);
    }

    private Lrc lrc;
    /**
     * The last playback time from updateTime. Drag previews never change it, so the view can go
     * back to it.
     */
    private long time;
    private OnPlayIndicatorLineListener listener;
    private float downY;
    /**
     * The line being played when the finger touched down; drag offsets count from it.
     */
    private int downIndex;
    /**
     * -1 while no drag has reached another line; a plain tap leaves it at -1.
     */
    private int dragIndex = -1;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLrcData(Lrc lrc) {
        // With null, the empty text is cleared as well. A non-null Lrc leaves the empty text as it
        // was.
        if (lrc == null) setEmptyContent("");
        this.lrc = lrc;
        time = 0;
        setLyric(lrc);
    }

    /**
     * Shows the timed lines; with none, the lyric text itself stands as the empty content.
     */
    public void setLrcData(List<Sentence> sentences, String lyric) {
        Lrc lrc = new Lrc();
        if (sentences != null) lrc.getSentenceList().addAll(sentences);
        setLrcData(lrc);
        // Set after setLrcData so it wins. The lyric text shows only when no timed lines exist;
        // otherwise the empty text is cleared.
        setEmptyContent(lrc.getSentenceList().isEmpty() && lyric != null ? lyric : "");
    }

    public boolean isLrcEmpty() {
        return lrc == null || lrc.getSentenceList().isEmpty();
    }

    public void setEmptyContent(String content) {
        setEmptyText(content);
    }

    public void setOnPlayIndicatorLineListener(OnPlayIndicatorLineListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateTime(long time) {
        this.time = time;
        super.updateTime(time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no lines there is nothing to drag, so the library handles the touch.
        if (isLrcEmpty()) return super.onTouchEvent(event);
        List<Sentence> lines = lrc.getSentenceList();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = Math.max(lrc.indexAt(time), 0);
                dragIndex = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                // One line per two text heights, the spacing LyricView draws its lines with.
                float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()) * 2;
                // For example, at a density of 2 with the default font scale, a line is 16 sp × 2
                // = 64 px. Dragging up by 130 px gives −130 / 64 ≈ −2.03, which rounds to −2, so
                // the index becomes downIndex + 2: dragging up moves to later lines.
                int index = downIndex - Math.round((event.getY() - downY) / lineHeight);
                // Clamped so that a long drag stops at the first or last line.
                index = Math.max(0, Math.min(lines.size() - 1, index));
                // Once a drag has left its line, moving back to the starting line still updates
                // the view.
                if (index != downIndex || dragIndex != -1) {
                    dragIndex = index;
                    // Calls the superclass directly, so the view scrolls while the recorded
                    // playback time stays unchanged.
                    super.updateTime(lines.get(index).getFromTime());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragIndex != -1 && listener != null) {
                    Sentence line = lines.get(dragIndex);
                    listener.onPlay(line.getFromTime(), line.getContent());
                } else if (dragIndex != -1) {
                    // Without a listener, nothing can play the chosen line, so the view returns to
                    // the playback time.
                    super.updateTime(time);
                }
                dragIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never plays the line; it only restores the view.
                if (dragIndex != -1) super.updateTime(time);
                dragIndex = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
