package com.bytedance.novel.channel;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance novel SDK's reading page (content SDK, not served): a plain fragment.
 */
public class NovelSupportFragment extends Fragment {
}
