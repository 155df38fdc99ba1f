/*
 * Event carrying three promotion flags in public fields that are read directly.
 */
package com.quatatec.hulumusic.events;

public class AdSceneRecviEvent {

    public boolean hasShowDayPromotion; //是否展示过日日赚
    public boolean hasGoDayPromotionToOther;//是否通过其他地方进入的日日赚
    public boolean hasDayPromotion;//当前请求是否有日日赚


    /**
     * The constructor takes hasDayPromotion first, unlike the field order, so callers passing
     * arguments in field order would swap the flags.
     */
    public AdSceneRecviEvent(boolean hasDayPromotion,boolean hasShowDayPromotion,boolean hasGoDayPromotionToOther) {
        this.hasShowDayPromotion = hasShowDayPromotion;
        this.hasGoDayPromotionToOther = hasGoDayPromotionToOther;
        this.hasDayPromotion = hasDayPromotion;
    }

    @Override
    public String toString() {
        return "AdSceneRecviEvent{" +
                "hasShowDayPromotion=" + hasShowDayPromotion +
                ", hasGoDayPromotionToOther=" + hasGoDayPromotionToOther +
                ", hasDayPromotion=" + hasDayPromotion +
                '}';
    }
}
