package com.quavevex.bean.api

/**
 * 任务奖励
 */
class TaskAwardVO {
    var finishCondition: Int? = null//完成真实点击次数
    var showText: String? = null//任务提示框显示文案
    var type: Int? = null//上报奖励：1-赠品，2-电子券，3-金币，4-图币，5-会员天数/金币
    var cdTime: Int? = null//广告倒计时
    /**
     * Private setters here and on adPos, dgc and jumpUrl make these read-only outside this class.
     */
    var doubleAdPos: String? = null // 翻倍广告位
        private set
    var adPos:String? = null // 广告位
        private set
    var doubleText:String? = null // 翻倍按钮文案
    var dgc:String? = null // 权益
        private set
    var doType:String? = null // 点击按钮类型
    var jumpUrl:String? = null //跳转地址
        private set
}
