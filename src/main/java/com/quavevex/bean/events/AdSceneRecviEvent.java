/*
 * Carries three public day-promotion flags, which toString prints by name.
 */
package com.quavevex.bean.events;

public class AdSceneRecviEvent {
    public boolean hasShowDayPromotion;
    public boolean hasGoDayPromotionToOther;
    public boolean hasDayPromotion;

    /**
     * Parameters start with hasDayPromotion, unlike the field order, so callers must pass
     * arguments in this order rather than the declared one.
     */
    public AdSceneRecviEvent(boolean hasDayPromotion, boolean hasShowDayPromotion, boolean hasGoDayPromotionToOther) {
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
