package com.quatatec.external.business.ui.lock.widget;

public interface OnLockListener {

    /**
     * 滑动解锁
     */
    void unLock();

    /**
     * 滑动了 distance 像素；reset 为 true 时松手未解锁，内容回到原位
     */
    void removeDistance(int distance, boolean reset);
}
