/*
 * A SpannableString in which every occurrence of the given keywords is recolored and, when a click
 * callback was supplied, made clickable. setKeyword scans the original text, lowercased when case
 * is ignored, and adds a color span for each match, plus a ClickableSpan when a callback is set.
 * setKeywords applies setKeyword once per keyword with the color at the same array index.
 */
package com.quatatec.hulumusic.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class KeywordSpannableString extends SpannableString {

    /**
     * Unmodified source text; every search runs against this text, not against spans already
     * added.
     */
    String originalString = "";
    GenericCompact.Functor<String, Void> onClick = null;

    public KeywordSpannableString(String source) {
        super(source);
        originalString = source;
        onClick = null;
    }

    public KeywordSpannableString(String source, GenericCompact.Functor<String, Void> onClick) {
        super(source);
        originalString = source;
        this.onClick = onClick;
    }

    public void setKeyword(String keyword, int color, boolean ignoreCase) {
        String searchText = originalString;
        if (ignoreCase) {
            searchText = searchText.toLowerCase();
        }
        String key = keyword;
        if (ignoreCase) {
            key = key.toLowerCase();
        }
        // an empty keyword would never advance the search position
        if (key.isEmpty()) {
            return;
        }
        int start = 0;
        while (start < searchText.length()) {
            int index = searchText.indexOf(key, start);
            if (index >= 0) {
                // The span end is clamped to the text length because lowercasing can change the
                // string length, so keyword.length might not fit. Example: "Hi hi" with keyword
                // "hi" and case ignored matches at 0 and 3, giving spans [0,2) and [3,5).
                setSpan(new ForegroundColorSpan(color),
                        index, Math.min(index + keyword.length(), originalString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (onClick != null) {
                    setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Passes the keyword as the caller gave it, not the matched text,
                            // which may differ in case.
                            onClick.apply(keyword);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color);
                        }
                    },index, Math.min(index + keyword.length(), originalString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Searching resumes after the whole match, so overlapping matches are not marked;
                // for example, "aa" in "aaa" is marked only at index 0.
                start = index + key.length();
            } else {
                break;
            }
        }
    }

    public void setKeywords(String[] keywords, int[] colors, boolean ignoreCase) {
        // Mismatched array lengths make the whole call a no-op.
        if (keywords.length != colors.length) {
            return;
        }
        String searchText = originalString;
        if (ignoreCase) {
            searchText.toLowerCase();
        }
        for (int i = 0; i < keywords.length; i++) {
            setKeyword(keywords[i], colors[i], ignoreCase);
        }
    }
}
