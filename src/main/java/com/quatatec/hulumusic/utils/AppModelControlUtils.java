/*
 * Reads the audit-mode flag from the shared TaskActionManager so callers need not reach that
 * manager directly.
 */
package com.quatatec.hulumusic.utils;

import com.quatatec.hulumusic.task.TaskActionManager;

/**
 * APP模式控制工具
 */
public class AppModelControlUtils {

    /**
     * 当前是否在审核模式
     */
    public static boolean isAuditingMode() {
        return TaskActionManager.getSharedManager().isAuditModel();
    }
}
