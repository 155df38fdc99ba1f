package com.wenhaiz.lyricview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.wenhaiz.lyricview.bean.Lyric;
import com.wenhaiz.lyricview.bean.Sentence;

import java.util.List;

/**
 * Stand-in for LyricView (UI library, not served): shows the line of the lyric for the current
 * time in the middle, highlighted, with the lines around it; the empty text when there is none.
 */
public class LyricView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Lyric lyric;
    private int currentIndex = -1;
    private String emptyText = "";

    public LyricView(Context context) {
        this(context, null);
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextSize(size);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(size);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLyric(Lyric lyric) {
        this.lyric = lyric;
        currentIndex = -1;
        invalidate();
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        invalidate();
    }

    public void updateTime(long time) {
        int index = lyric == null ? -1 : lyric.indexAt(time);
        if (index != currentIndex) {
            currentIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (lyric == null || lyric.getSentenceList().isEmpty()) {
            canvas.drawText(emptyText, x, centerY, currentPaint);
            return;
        }
        List<Sentence> lines = lyric.getSentenceList();
        int current = Math.max(currentIndex, 0);
        float lineHeight = paint.getTextSize() * 2;
        int around = (int) (centerY / lineHeight) + 1;
        for (int i = Math.max(0, current - around); i <= Math.min(lines.size() - 1, current + around); i++) {
            canvas.drawText(lines.get(i).getContent(), x, centerY + (i - current) * lineHeight,
                    i == currentIndex ? currentPaint : paint);
        }
    }
}
