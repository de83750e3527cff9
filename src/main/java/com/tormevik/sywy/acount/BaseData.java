/*
 * Keeps a weather code, a fixed set of weather labels and a new_genesisfield value in the same
 * SharedPreferences file that Account uses, mirroring the last value read or written in public
 * static fields. Labels are written in bulk by save and read back one at a time by getWeather, so
 * save must have run for getWeather to return anything but "". The code and the field value are
 * stored and read through their own single-key methods.
 */
package com.tormevik.sywy.acount;

import android.content.Context;
import android.content.SharedPreferences;

import com.tormevik.utils.L;

public class BaseData {

    /**
     * WEATHER_CODE_0 is declared but neither written nor read, so code 0 has no label.
     */
    private static final String WEATHER_CODE_0 = "WEATHER_CODE_0";
    private static final String WEATHER_CODE_1 = "WEATHER_CODE_1";
    private static final String WEATHER_CODE_2 = "WEATHER_CODE_2";
    private static final String WEATHER_CODE_3 = "WEATHER_CODE_3";
    private static final String WEATHER_CODE_4 = "WEATHER_CODE_4";
    private static final String WEATHER_CODE_5 = "WEATHER_CODE_5";

    private static final String WEATHER_CODE = "WEATHER_CODE";
    /**
     * Mirrors the stored code; both saveWeatherCode and getWeatherCode assign it.
     */
    public static int weatherCode;


    private static final String NEW_GENSISFIELD = "new_genesisfield";

    /**
     * Null until saveGenesisfield or getGenesisfield assigns it.
     */
    public static String new_genesisfield;

    public void putDefoutWeater() {
    }


    /**
     * 存储数据
     *
     * @param context 上下文
     */
    public static void save(Context context) {
        // Writes fixed labels under the keys for codes 1 to 5 in the Account preferences file,
        // replacing any earlier values; nothing is written for code 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);

        sharedPreferences
                .edit()
                .putString(WEATHER_CODE_1, "台风")
                .putString(WEATHER_CODE_2, "暴雨")
                .putString(WEATHER_CODE_3, "雪天")
                .putString(WEATHER_CODE_4, "沙尘")
                .putString(WEATHER_CODE_5, "高温")
                .apply();
    }

    /**
     * Updates the static field first, then persists only the WEATHER_CODE key.
     */
    public static void saveWeatherCode(Context context, int weatherCode) {
        BaseData.weatherCode = weatherCode;
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        sharedPreferences
                .edit()
                .putInt(WEATHER_CODE, weatherCode)
                .apply();
    }

    public static void saveGenesisfield(Context context, String new_genesisfield) {
        BaseData.new_genesisfield = new_genesisfield;
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        sharedPreferences
                .edit()
                .putString(NEW_GENSISFIELD, new_genesisfield)
                .apply();
        L.e("SaveGenesisfield :" + new_genesisfield);
    }

    public static String getGenesisfield(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        // The current static value is the fallback, so with no stored key it returns whatever is
        // in memory, null before any save.
        new_genesisfield = sharedPreferences.getString(NEW_GENSISFIELD, new_genesisfield);
        return new_genesisfield;
    }

    public static int getWeatherCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        // Returns 0 when no code was ever saved, and overwrites the static field with what it
        // reads.
        weatherCode = sharedPreferences.getInt(WEATHER_CODE, 0);
        return weatherCode;
    }

    /**
     * Maps 1 to 5 to the label stored by save; any other number, including 0 and negatives, falls
     * to default and returns "". For example, no = 3 reads WEATHER_CODE_3, which is "" if save has
     * not run.
     */
    public static String getWeather(Context context, int no) {
        String weatherString = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        switch (no) {
            case 1:
                weatherString = sharedPreferences.getString(WEATHER_CODE_1, "");
                break;
            case 2:
                weatherString = sharedPreferences.getString(WEATHER_CODE_2, "");
                break;
            case 3:
                weatherString = sharedPreferences.getString(WEATHER_CODE_3, "");
                break;
            case 4:
                weatherString = sharedPreferences.getString(WEATHER_CODE_4, "");
                break;
            case 5:
                weatherString = sharedPreferences.getString(WEATHER_CODE_5, "");
                break;
            default:
                break;
        }

        return weatherString;
    }
}
