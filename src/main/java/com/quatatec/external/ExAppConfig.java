/*
 * Reads the external module's feature switches from MMKV-backed storage through MMKVSpUtils and
 * holds fixed ad position identifiers and a Baidu app id alongside the inherited AppConfig. The
 * charge switch is stored as a boolean, while the lock screen and external switches are stored as
 * strings in which only "1" turns the feature on.
 */
package com.quatatec.external;

import com.quatatec.external.business.ui.charge.enums.BatteryPowerStyleEnum;
import com.quatatec.hulumusic.config.AppConfig;
import com.quatatec.hulumusic.utils.MMKVSpUtils;

public class ExAppConfig extends AppConfig {


   public static final String KEY_CHARGE_ENABLE = "chargeEnable";
   public static final String KEY_EXTERNAL_ENABLE = "externalEnable";
   public static final String KEY_LOCK_SCREEN_ENABLE = "lockScreenEnable";
   public static final String SONG_AD_INSERT_ORDER = "songAdInsertOrder";

   /**
    * The default of false keeps the charge screen off until the key has been written.
    */
   public static boolean isShowChargeActivity() {
      return MMKVSpUtils.getBoolean(KEY_CHARGE_ENABLE, false);
   }

   public static boolean isShowLockActivity() {
      // Only the exact string "1" enables; the default "-1" for a missing key, and any other value
      // such as "0", give false.
      return "1".equals(MMKVSpUtils.getString(KEY_LOCK_SCREEN_ENABLE, "-1"));
   }

   public static boolean isShowExActivity() {
      return "1".equals(MMKVSpUtils.getString(KEY_EXTERNAL_ENABLE, "-1"));
   }

   /**
    * Always returns the BATTERY style value; no stored setting is consulted.
    */
   public static String getChargingType() {
      return BatteryPowerStyleEnum.BATTERY.getValue();
   }

   public static final String BAIDU_INFOMATION_APP_ID = "YOUR_BAIDU_APP_ID";

   public static final String CONNECT_AD_POSITION = "adpos_5082975161";

   public static final String DISCONNECT_AD_POSITION = "adpos_7603054661";

   public static final String ACCELERATE_AD_POSITION = "adpos_7655077361";

   public static final String LOCK_CLOSE_AD_POSITION = "adpos_4080104261";

   public static final String LOCK_AD_POSITION = "adpos_4080104261";


}
