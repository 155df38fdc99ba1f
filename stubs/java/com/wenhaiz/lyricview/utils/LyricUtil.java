package com.wenhaiz.lyricview.utils;

import com.wenhaiz.lyricview.bean.Lyric;
import com.wenhaiz.lyricview.bean.Sentence;

import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for LyricView's LRC parser (UI library, not served). A line may carry several time tags
 * ([mm:ss], [mm:ss.xx] or [mm:ss.xxx]); lines without one are skipped, tags like [ti:...] fill the
 * lyric's fields.
 */
public class LyricUtil {

    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private static final Pattern TAG = Pattern.compile("^\\[(ti|ar|al|by|offset):(.*)]$");

    /**
     * charset names the encoding of the text's source; the text is already decoded here.
     */
    public static Lyric parseLyric(String text, String charset) {
        Lyric lyric = new Lyric();
        if (text == null) return lyric;
        for (String raw : text.split("\\r?\\n|\\r")) {
            String line = raw.trim();
            Matcher tag = TAG.matcher(line);
            if (tag.matches()) {
                String value = tag.group(2).trim();
                switch (tag.group(1)) {
                    case "ti": lyric.title = value; break;
                    case "ar": lyric.artist = value; break;
                    case "al": lyric.album = value; break;
                    case "by": lyric.by = value; break;
                    default:
                        try {
                            lyric.offset = Long.parseLong(value);
                        } catch (NumberFormatException ignored) {
                        }
                }
                continue;
            }
            Matcher m = TIME.matcher(line);
            int end = 0;
            java.util.List<Long> times = new java.util.ArrayList<>();
            while (m.find() && m.start() == end) {
                long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                String frac = m.group(3);
                if (frac != null) {
                    ms += Long.parseLong(frac) * (frac.length() == 1 ? 100 : frac.length() == 2 ? 10 : 1);
                }
                times.add(ms);
                end = m.end();
            }
            String content = line.substring(end).trim();
            for (long t : times) lyric.getSentenceList().add(new Sentence(t, content));
        }
        Collections.sort(lyric.getSentenceList(), Comparator.comparingLong(Sentence::getFromTime));
        return lyric;
    }
}
