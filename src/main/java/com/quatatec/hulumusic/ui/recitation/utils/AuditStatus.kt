/*
 * Integer audit codes: machine check 0 or -1, pending -2, human review 1 to 3.
 */
package com.quatatec.hulumusic.ui.recitation.utils

object AuditStatus {
    //机器检测通过
    val AUDIT_MACHINE_PASS = 0
    //待审核
    val AUDIT_INITIAL = -2
    //机器检测未通过
    val AUDIT_MACHINE_REFUSE = -1
    //人工审核通过，音频可用
    val AUDIT_HUMAN_PASS_STATUSON = 1
    //人工审核通过，音频不可用
    val AUDIT_HUMAN_PASS_STATUSOFF = 2
    //人工审核未通过
    val AUDIT_HUMAN_REFUSE = 3
}
