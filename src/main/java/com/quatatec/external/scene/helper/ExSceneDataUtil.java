/*
 * Writes scene display settings and one shared public config row to the database, each write as
 * its own RxJava job on the io scheduler that only logs success or failure. Because each call
 * subscribes separately, calls made back to back are not guaranteed to run in order. Scene beans
 * are expanded into ExternalSceneConfig rows, one per time slot, keyed by scene code, id and slot
 * bounds. A stored isShow flag is kept by looking up the same key before the new row replaces it.
 * The public config carries a daily show count, a hide timestamp and an insert time:
 * assemblePublicConfigToDb resets or carries the count, and assembleFrequencyToDb increments it.
 */
package com.quatatec.external.scene.helper;

import android.text.TextUtils;

import com.quavevex.db.ex.ExDataBaseUtils;
import com.quavevex.db.ex.entity.ExternalPublicConfig;
import com.quavevex.db.ex.entity.ExternalSceneConfig;
import com.quatatec.external.business.ui.lock.utils.AppTimeUtils;
import com.quatatec.external.business.utils.log.ExLogUtils;
import com.quatatec.external.scene.bean.ExSceneConfigBean;
import com.quatatec.external.scene.bean.ExSceneConfigTimeBean;
import com.quatatec.hulumusic.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class ExSceneDataUtil {
    private static final String TAG = "ex_lib";

    /**
     * 记录展示次数
     *
     * @param externalSceneConfig
     */
    protected static void assembleFrequencyToDb(ExternalSceneConfig externalSceneConfig) {
        // If no public config row exists, nothing is written and nothing is emitted, so neither
        // log line runs.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            ExternalPublicConfig externalPublicConfig = ExDataBaseUtils.getInstance().queryExternalPublicConfig();
            if (externalPublicConfig != null) {
                // Records now as the hide time and adds one to the daily count, e.g. 2 becomes 3,
                // then writes the row back.
                externalPublicConfig.setExternalSceneHideTime(System.currentTimeMillis());
                externalPublicConfig.setDayShowCount(externalPublicConfig.getDayShowCount() + 1);
                ExDataBaseUtils.getInstance().insertPublicConfig(externalPublicConfig);
                // A null scene config still counts toward the daily total; only a non-null one
                // gets isShow set and saved.
                if (externalSceneConfig != null) {
                    externalSceneConfig.setIsShow(true);
                    ExDataBaseUtils.getInstance().updateExternalSceneConfig(externalSceneConfig);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        r -> {
                            ExLogUtils.d(TAG, "记录次数成功");
                        },
                        t -> {
                            ExLogUtils.d(TAG, "记录次数失败" + t.getMessage());
                        });
    }

    /**
     * 新增公共配置
     *
     * @param externalPublicConfig 公共配置
     */
    protected static void assemblePublicConfigToDb(ExternalPublicConfig externalPublicConfig) {
        // The passed config is changed in place before it is saved, and a null argument throws
        // inside the job, showing up only as the failure log.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            ExternalPublicConfig sConfig = ExDataBaseUtils.getInstance().queryExternalPublicConfig();
            if (sConfig != null) {
                // When the stored row's insert time is not on today's date, the count and hide
                // time start from zero and both tables are cleared, so isShow flags saved earlier
                // are lost. Otherwise the new config inherits today's count and hide time from the
                // stored row. With no stored row, the incoming values are kept.
                if (!AppTimeUtils.isSameDate(new Date(sConfig.getInsertTime()), new Date())) {
                    ExLogUtils.d(TAG, "非当天，清空次数上限");
                    externalPublicConfig.setDayShowCount(0);
                    externalPublicConfig.setExternalSceneHideTime(0L);
                    ExDataBaseUtils.getInstance().clearExternalPublicConfig();
                    ExDataBaseUtils.getInstance().clearExternalSceneConfig();
                } else {
                    externalPublicConfig.setDayShowCount(sConfig.getDayShowCount());
                    externalPublicConfig.setExternalSceneHideTime(sConfig.getExternalSceneHideTime());
                }
            }
            // The insert time is always refreshed, and it is what the next call's date check
            // compares against.
            externalPublicConfig.setInsertTime(System.currentTimeMillis());
            ExDataBaseUtils.getInstance().insertPublicConfig(externalPublicConfig);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        r -> {
                            ExLogUtils.d(TAG, "公共配置保存成功");
                        },
                        t -> {
                            ExLogUtils.d(TAG, "公共配置保存失败" + t.getMessage());
                        });
    }

    /**
     * 清除公共配置
     */
    protected static void clearPublicConfigToDb() {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            ExDataBaseUtils.getInstance().clearExternalPublicConfig();
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        r -> {
                            ExLogUtils.d(TAG, "清除公共配置成功");
                        },
                        t -> {
                            ExLogUtils.d(TAG, "清除公共配置失败" + t.getMessage());
                        });
    }

    /**
     * 清除场景配置
     */
    protected static void clearSceneConfigToDb() {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            ExDataBaseUtils.getInstance().clearExternalSceneConfig();
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        r -> {
                            ExLogUtils.d(TAG, "清除场景配置成功");
                        },
                        t -> {
                            ExLogUtils.d(TAG, "清除场景配置失败" + t.getMessage());
                        });
    }

    /**
     * 场景外显拆分时段存储数据库
     *
     * @param sceneConfigBeans
     */
    protected static void assembleSceneConfigToDb(List<ExSceneConfigBean> sceneConfigBeans) {
        // A null or empty list returns before any job is scheduled.
        if (CollectionUtils.isEmpty(sceneConfigBeans)) {
            return;
        }
        Observable.create(
                        (ObservableOnSubscribe<Boolean>) emitter -> {
                            // Rows are collected first and written in one insertSceneConfig call.
                            // If every bean is null or produces no rows, nothing is written and no
                            // log line runs.
                            List<ExternalSceneConfig> externalSceneConfigs = new ArrayList<>();
                            for (ExSceneConfigBean sceneConfigBean :
                                    sceneConfigBeans) {
                                if (sceneConfigBean == null) {
                                    continue;
                                }
                                timeSlot(sceneConfigBean, externalSceneConfigs);
                            }
                            if (!CollectionUtils.isEmpty(externalSceneConfigs)) {
                                ExDataBaseUtils.getInstance().insertSceneConfig(externalSceneConfigs);
                                emitter.onNext(true);
                                emitter.onComplete();
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        r -> {
                            ExLogUtils.d(TAG, "场景配置保存成功");
                        },
                        t -> {
                            ExLogUtils.d(TAG, "场景配置保存失败" + t.getMessage());
                        });
    }

    /**
     * 时段拆分
     *
     * @param sceneConfigBean
     * @param externalSceneConfigs
     */
    private static void timeSlot(ExSceneConfigBean sceneConfigBean, List<ExternalSceneConfig> externalSceneConfigs) {
        // When isAllTime is "0", one row is made per bean, keyed sceneCode_id, with "0" as both
        // slot start and slot end. Otherwise each time entry yields one or more slot rows.
        if (Objects.equals("0", sceneConfigBean.getIsAllTime())) {
            ExternalSceneConfig externalSceneConfig = null;
            String rowKey = sceneConfigBean.getSceneCode() + "_" + sceneConfigBean.getId();
            // The existing row under this key supplies isShow, so saving again keeps it; a new key
            // starts with false.
            externalSceneConfig = ExDataBaseUtils.getInstance().queryExternalSceneConfig(rowKey);
            externalSceneConfigs.add(new ExternalSceneConfig(sceneConfigBean.getSceneCode() + "_" + sceneConfigBean.getId(),
                    sceneConfigBean.getSceneCode(), sceneConfigBean.getCloseIsShow(),
                    sceneConfigBean.getDayStartDateTimestamp(), sceneConfigBean.getDayEndDateTimestamp(), sceneConfigBean.getIsAllDay(),
                    sceneConfigBean.getIsAllTime(), sceneConfigBean.getSort(), "0",
                    "0", sceneConfigBean.getSceneTitle(), sceneConfigBean.getSceneDesc(),
                    sceneConfigBean.getButtonName(), sceneConfigBean.getSceneUrl(), sceneConfigBean.getSceneImageUrl(),
                    sceneConfigBean.getMarketUrl(), externalSceneConfig == null ? false : externalSceneConfig.getIsShow()));
        } else {
            // A bean with a null or empty slot list contributes no rows.
            if (CollectionUtils.isEmpty(sceneConfigBean.getConfigSceneTime())) {
                return;
            }
            for (ExSceneConfigTimeBean sceneConfigTimeBean :
                    sceneConfigBean.getConfigSceneTime()) {
                if (sceneConfigTimeBean == null) {
                    continue;
                }
                // A blank showTimes, or a value of 1 or less, gives a single row with the slot
                // bounds as given.
                if (!TextUtils.isEmpty(sceneConfigTimeBean.getShowTimes())) {
                    try {
                        int showTimesInt = Integer.parseInt(sceneConfigTimeBean.getShowTimes());
                        if (showTimesInt <= 1) {
                            timeSlotInsertSignData(sceneConfigBean, sceneConfigTimeBean, externalSceneConfigs);
                        } else {
                            // A window is split into showTimes equal parts: item = (end - start) /
                            // showTimes, and part i runs from start + i*item to start +
                            // (i+1)*item. For example, a four-hour window with showTimes 4 gives
                            // four one-hour slots. Integer division drops the remainder, so a span
                            // of 10,000 ms with showTimes 3 uses item 3,333 and stops 1 ms short
                            // of the end. A null parse result counts as 0 ms.
                            Date startTime = AppTimeUtils.HHMMSS_FORMAT.parse(sceneConfigTimeBean.getTimeStart());
                            long startMs = startTime == null ? 0 : startTime.getTime();
                            Date endTime = AppTimeUtils.HHMMSS_FORMAT.parse(sceneConfigTimeBean.getTimeEnd());
                            long endMs = endTime == null ? 0 : endTime.getTime();
                            long total = endMs - startMs;
                            if (total > 0) {
                                long item = total / showTimesInt;
                                for (int index = 0; index < showTimesInt; index++) {
                                    // The same time bean is overwritten on each pass, so
                                    // timeSlotInsertSignData must read its bounds before the next
                                    // pass. After the loop, the bean holds the last slot.
                                    sceneConfigTimeBean.setTimeStart(AppTimeUtils.HHMMSS_FORMAT.format(item * index + startMs));
                                    sceneConfigTimeBean.setTimeEnd(AppTimeUtils.HHMMSS_FORMAT.format(((index + 1) * item) + startMs));
                                    timeSlotInsertSignData(sceneConfigBean, sceneConfigTimeBean, externalSceneConfigs);
                                }
                            } else {
                                timeSlotInsertSignData(sceneConfigBean, sceneConfigTimeBean, externalSceneConfigs);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        timeSlotInsertSignData(sceneConfigBean, sceneConfigTimeBean, externalSceneConfigs);
                    }
                } else {
                    timeSlotInsertSignData(sceneConfigBean, sceneConfigTimeBean, externalSceneConfigs);
                }
            }
        }
    }

    /**
     * 拆分单个存储
     *
     * @param sceneConfigBean
     * @param sceneConfigTimeBean
     * @param externalSceneConfigs
     */
    private static void timeSlotInsertSignData(ExSceneConfigBean sceneConfigBean,
                                               ExSceneConfigTimeBean sceneConfigTimeBean,
                                               List<ExternalSceneConfig> externalSceneConfigs) {
        ExternalSceneConfig externalSceneConfig1 = null;
        // The key sceneCode_id_start_end makes each slot its own row. If a slot's bounds change,
        // its key changes and the slot starts with isShow false.
        String rowKey = sceneConfigBean.getSceneCode() + "_" + sceneConfigBean.getId()
                + "_" + sceneConfigTimeBean.getTimeStart() + "_" + sceneConfigTimeBean.getTimeEnd();
        externalSceneConfig1 = ExDataBaseUtils.getInstance().queryExternalSceneConfig(rowKey);
        ExternalSceneConfig externalSceneConfig = new ExternalSceneConfig(rowKey,
                sceneConfigBean.getSceneCode(), sceneConfigBean.getCloseIsShow(),
                sceneConfigBean.getDayStartDateTimestamp(), sceneConfigBean.getDayEndDateTimestamp(), sceneConfigBean.getIsAllDay(),
                sceneConfigBean.getIsAllTime(), sceneConfigBean.getSort(), sceneConfigTimeBean.getTimeStart(),
                sceneConfigTimeBean.getTimeEnd(), sceneConfigBean.getSceneTitle(), sceneConfigBean.getSceneDesc(),
                sceneConfigBean.getButtonName(), sceneConfigBean.getSceneUrl(), sceneConfigBean.getSceneImageUrl(),
                sceneConfigBean.getMarketUrl(), externalSceneConfig1 == null ? false : externalSceneConfig1.getIsShow());
        externalSceneConfigs.add(externalSceneConfig);
    }

    /**
     * Show counts are reset only when the two timestamps fall on different local days; otherwise
     * no job is scheduled.
     */
    public static void resetShowCount(long todayZeroTime, long sTime) {
        if (!isSameDay(todayZeroTime, sTime)) {
            ExLogUtils.d(TAG, "跨越凌晨，重置展示次数");
            Observable.create(
                            (ObservableOnSubscribe<Boolean>) emitter -> {
                                ExDataBaseUtils.getInstance().resetShowCount();
                                emitter.onNext(true);
                                emitter.onComplete();
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            r -> {
                                ExLogUtils.d(TAG, "跨越凌晨，重置展示次数成功");
                            },
                            t -> {
                                ExLogUtils.d(TAG, "跨越凌晨，重置展示次数失败" + t.getMessage());
                            });
        }
    }

    /**
     * 判断时间戳是否属于同一天
     *
     * @param millis1
     * @param millis2
     * @return
     */
    public static boolean isSameDay(long millis1, long millis2) {
        // Both conditions must hold: the timestamps are less than 24 hours apart, and they share
        // the same local day number. For example, 23:30 and 00:30 the next day are one hour apart,
        // but their day numbers differ, so the result is false.
        long interval = millis1 - millis2;
        // 毫秒ms
        long oneDay = 1000 * 3600 * 24;
        return interval < oneDay
                && interval > -1 * oneDay
                && millis2Days(millis1, TimeZone.getDefault())
                == millis2Days(millis2, TimeZone.getDefault());
    }

    private static long millis2Days(long millis, TimeZone timeZone) {
        // The zone offset at that instant, including daylight saving, is added before dividing by
        // the 86,400,000 ms in a day, so the quotient changes at local midnight rather than UTC
        // midnight.
        return (millis + timeZone.getOffset(millis)) / (1000 * 3600 * 24);
    }
}
