package com.bytedance.novel.pangolin;

/**
 * Stand-in for the ByteDance novel SDK's docker (content SDK, not served): holds the config.
 */
public class PangolinDocker {

    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
