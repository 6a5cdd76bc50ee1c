/*
 * Caches server-delivered SDK settings in fields and persists them under the name
 * "tt_sdk_settings". It uses MultiProcessStore when MultiProcessConfig.isMultiProcess() is true
 * and SharedPreferences otherwise. saveData parses a settings JSON into the fields, persists
 * everything through saveLocalData and then reapplies the forced language. loadLocalData reads
 * every stored value back on a worker thread and, on its first run in the main process, schedules
 * a settings fetch. Most getters treat Integer.MAX_VALUE, null or an empty string as "not read
 * yet" and fill the field from storage on first use. Per-slot template queries read fields of
 * SlotConfig entries held by SlotConfigStore.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bytedance.sdk.openadsdk.core.GlobalConfig;
import com.bytedance.sdk.openadsdk.core.HandlerProvider;
import com.bytedance.sdk.openadsdk.core.SdkGlobals;
import com.bytedance.sdk.openadsdk.l.BuildConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import executor.TaskExecutor;
import model.TemplateInfo;
import multiprocess.MultiProcessConfig;
import provider.MultiProcessStore;
import task.NamedTask;
import template.TemplateCache;
import template.TemplateManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.LocaleUtils;
import utils.Logger;
import utils.NetworkUtils;
import utils.ProcessUtils;
import utils.ResourceUtils;

/**
 * SdkSettings holds the SDK settings delivered by the server and persists them locally,
 * either in SharedPreferences or in the multi-process store.
 */
public class SdkSettings implements SettingsStore {

    /**
     * Sentinel that getDigest compares by identity. While digest still refers to this object, the
     * stored digest has not been read yet. Null means instead that nothing is stored or that the
     * server sent no digest.
     */
    public static final JSONObject EMPTY_DIGEST = new JSONObject();
    /**
     * 缓存摘要信息
     */
    public JSONObject digest = EMPTY_DIGEST;
    // Integer.MAX_VALUE marks a value that has not been read from storage yet
    /**
     * 数据更新时间
     */
    public long dataTime = Integer.MAX_VALUE;
    /**
     * 设置信息请求间隔
     */
    public long reqInterval = Integer.MAX_VALUE;
    /**
     * These fields share the Integer.MAX_VALUE sentinel. Each getter reads storage once while its
     * field holds it, and loadLocalData fills them all in one pass. saveData overwrites a field
     * only when its key is in the received JSON.
     */
    public int ifBothOpen = Integer.MAX_VALUE;
    public int supportTnc = Integer.MAX_VALUE;
    /**
     * Held in milliseconds: saveData multiplies feq_policy.duration seconds by 1000, so 10 becomes
     * 10000, which is also the storage default.
     */
    public long duration = Integer.MAX_VALUE;
    /**
     * Set from feq_policy.max by saveData and read from the storage key "max", with a default of
     * 50.
     */
    public int maxCount = Integer.MAX_VALUE;
    public int vbtt = Integer.MAX_VALUE;
    public int webviewCacheCount = Integer.MAX_VALUE;
    /**
     * saveData falls back to -99 when coppa is not an int. Every assignment from JSON or storage
     * is also handed to GlobalConfig.setCoppa.
     */
    public int coppa = Integer.MAX_VALUE;

    /**
     * Null until saveData or getApmUrl sets it. As with the other URL strings, an empty value
     * makes its getter read storage again on each call.
     */
    public String apmUrl;

    /**
     * 通用隐私政策Url
     */
    public String policyUrl = "";

    /**
     * Holds only -1, 0 or 1 once set from JSON, because parseGdprUser maps anything else to -1;
     * the storage default is -1.
     */
    public int isGdprUser = Integer.MAX_VALUE;
    /**
     * Consent Url
     */
    public String consentUrl = "https://lf-hs-sg.ibytedtos.com/obj/union-platform-i18n/union_platform_gdpr_607_en.html";

    /**
     * Zero is both the default and the unread marker, so getIvrvDownward goes back to storage on
     * every call while the value stays 0.
     */
    public int ivrvDownward = 0;

    /**
     * 动态模版地址
     */
    public String dynDrawEngineUrl = null;
    /**
     * Fallback used for storage reads of dyn_draw_engine_url when nothing is stored, and as the
     * optString fallback in updateDynDrawEngineUrl.
     */
    public static final String DEFAULT_DYN_DRAW_ENGINE_URL = BuildConstants.getDefaultDynDrawEngineUrl();
    /**
     * Read back with a null default in multi-process mode and an empty-string default otherwise.
     * isSecEnabled compares it case-insensitively with "VA".
     */
    public String dc = null;

    /**
     * Within this class, tplInfos and templateIds are only read by loadLocalData and written back
     * by saveLocalData when non-empty; saveData never assigns them.
     */
    public String tplInfos;//模板信息
    public String templateIds;//模板Ids
    /**
     * Null marks the A/B values as unread for their getters. saveData sets them from the abtest
     * object, or clears both when that object is missing.
     */
    public String abTestVersion;//分桶实验版本
    public String abTestParam;//分桶实验参数
    public String pyloadH5Url;
    /**
     * Comes from the JSON key pure_pyload_h5 but is stored and read back under the key
     * "playableLoadH5Url".
     */
    public String playableLoadH5Url;
    public String adsUrl; // 广告请求域名
    public String appLogUrl;
    /**
     * Kept as raw text; getInsertJsConfig wraps it in a new InsertJsConfig on every call.
     */
    public String insertJsConfig;

    /**
     * Set only at the end of saveData and reported by isLoaded. Unlike loaded, it does not change
     * when settings are merely read back from storage.
     */
    public boolean saved = false;//saveData 执行后置为 true
    /**
     * Persisted by saveLocalData only when non-empty and listed in supportedLanguages, so an
     * unsupported value from the server never reaches storage.
     */
    public String forceLanguage = "";

    /**
     * Not range-checked on assignment; getFetchTplTimeout turns 0 or a negative value into 3000.
     */
    public int fetchTplTimeoutCtrl = Integer.MAX_VALUE;//获取模板超时时间 ms
    /**
     * Defaults to 100 when read from storage or when max_tpl_cnts is present but not an int.
     */
    public int maxTplCounts = Integer.MAX_VALUE;//获取的模板个数
    //    隐私合规相关开关
    public int privacyAdEnable = Integer.MAX_VALUE;
    /**
     * Like privacyAdEnable, each privacy switch keeps Integer.MAX_VALUE when the server never sent
     * it. saveLocalData stores that sentinel as-is, so after a reload the getters still see it and
     * fall back to their country-code rules.
     */
    public int privacyPersonalizedAd = Integer.MAX_VALUE;
    public int privacySladarEnable = Integer.MAX_VALUE;
    public int privacyAppLogEnable = Integer.MAX_VALUE;
    public int privacySecEnable = Integer.MAX_VALUE;
    public int privacyDebugUnlock = Integer.MAX_VALUE;

    /**
     * Synchronized set filled from the JSON-array text in privacy.fields_allowed. When it is
     * empty, isPrivacyFieldAllowed decides by country code instead.
     */
    public final Set<String> privacyFieldsAllowed = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Volatile so that isLocalDataLoaded sees the flag from other threads. loadLocalData sets it
     * before its reads, so it can already be true while the fields are still being filled.
     */
    public volatile boolean loaded = false;
    /**
     * The storage default is 1, which makes isReadVideoFromCache true unless the server sent
     * another value.
     */
    public int readVideoFromCache = Integer.MAX_VALUE; //视频缓存开关
    /**
     * A float field using the int sentinel. Comparing it with Integer.MAX_VALUE converts the int
     * to float, so the unread check still matches.
     */
    public float globalRate = Integer.MAX_VALUE;

    /**
     * Returned unchanged by its getter, so callers may receive Integer.MAX_VALUE when neither the
     * server nor storage set it.
     */
    public int disableRotateBannerOnDislike = Integer.MAX_VALUE;
    /**
     * Set from lp_new_style in the JSON but stored under landingpage_new_style; only 1 makes
     * isLandingPageNewStyle true.
     */
    public int landingpageNewStyle = Integer.MAX_VALUE;
    /**
     * saveData keeps the value within 0..100, so 150 or -1 becomes 30. Values read from storage
     * are not range-checked, and getBlankDetectRate never reads storage itself.
     */
    public int blankDetectRate = 30; //default 30
    /**
     * Null until saveData, loadLocalData or getVideoCacheConfig supplies a parsed object.
     */
    public JSONObject videoCacheConfig = null;

    /**
     * Opens the preferences right away through SdkGlobals.getContext(), so the global context must
     * exist before an instance is created, even when the multi-process store is active.
     */
    public SdkSettings() {
        prefs = SdkGlobals.getContext().getSharedPreferences("tt_sdk_settings", Context.MODE_MULTI_PROCESS);
    }

    /**
     * 应用 force language 并重新读取本地化文案
     *
     * @param force 是否从存储中读取 force language
     */
    public void applyForceLanguage(Boolean force) {
        // Locale changes happen only on API 17 and above; on older releases the method does
        // nothing. With force set, an empty or unsupported forceLanguage is replaced by the value
        // last persisted by saveLocalData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (force) {
                if (TextUtils.isEmpty(forceLanguage) ||
                        !supportedLanguages.contains(forceLanguage)) {
                    if (MultiProcessConfig.isMultiProcess()) {
                        forceLanguage = MultiProcessStore.getString("tt_sdk_settings", "force_language", "");
                    } else {
                        forceLanguage = prefs.getString("force_language", "");
                    }
                }
            }
            if (!TextUtils.isEmpty(forceLanguage)) {
                // zh-Hant is the one entry that needs a region, so it maps to language zh with
                // region tw; every other value is passed as a bare language.
                if (forceLanguage.equals("zh-Hant")) {
                    LocaleUtils.setLocale(SdkGlobals.getContext(), "zh", "tw");
                } else {
                    LocaleUtils.setLocale(SdkGlobals.getContext(), forceLanguage, null);
                }
                // After the locale switch, the static skip and feedback texts are reloaded to
                // match the new language. A lookup failure is logged and leaves the earlier texts
                // in place.
                try {
                    skipText = ResourceUtils.getString(SdkGlobals.getContext(), "tt_txt_skip");
                    feedbackSubmitText = ResourceUtils.getString(SdkGlobals.getContext(), "tt_feedback_submit_text");
                    feedbackThankText = ResourceUtils.getString(SdkGlobals.getContext(), "tt_feedback_thank_text") + "\n" + ResourceUtils.getString(SdkGlobals.getContext(), "tt_feedback_experience_text");
                } catch (Throwable th) {
                    Logger.error("SdkSettings", "", th);
                }
            }
        }
    }


    /**
     * 获取模板超时时间
     *
     * @return
     */
    public int getFetchTplTimeout() {
        // Both stored values and values set by saveData are normalized here: -5 returns 3000 and
        // the field keeps 3000 from then on.
        if (fetchTplTimeoutCtrl == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                fetchTplTimeoutCtrl = MultiProcessStore.getInt("tt_sdk_settings", "fetch_tpl_timeout_ctrl", 3000);
            } else {
                fetchTplTimeoutCtrl = prefs.getInt("fetch_tpl_timeout_ctrl", 3000);
            }
        }
        if (fetchTplTimeoutCtrl <= 0) {
            fetchTplTimeoutCtrl = 3000;
        }
        return fetchTplTimeoutCtrl;
    }

    /**
     * An explicit 1 or 0 wins. The sentinel, or any other value, falls back to true only for
     * BuildConstants country codes 1, 2 and 3.
     */
    public boolean isPrivacyAdEnabled() {
        if (privacyAdEnable == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                privacyAdEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_ad_enable", Integer.MAX_VALUE);
            } else {
                privacyAdEnable = prefs.getInt("privacy_ad_enable", Integer.MAX_VALUE);
            }
        }
        if (privacyAdEnable == 1) {
            return true;
        }
        if (privacyAdEnable == 0) {
            return false;
        }
        int country = BuildConstants.getCountryCode();
        return country == 1 || country == 2 || country == 3;
    }

    /**
     * 精准广告开关
     *
     * @return
     */
    public int getPrivacyPersonalizedAd() {
        // Returns any value that the server set. Only the sentinel falls back to the country
        // mapping: codes 1 and 2 give 2, code 3 gives 1, and every other code gives 0.
        if (privacyPersonalizedAd == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                privacyPersonalizedAd = MultiProcessStore.getInt("tt_sdk_settings", "privacy_personalized_ad", Integer.MAX_VALUE);
            } else {
                privacyPersonalizedAd = prefs.getInt("privacy_personalized_ad", Integer.MAX_VALUE);
            }
        }
        if (privacyPersonalizedAd != Integer.MAX_VALUE) {
            return privacyPersonalizedAd;
        }
        int country = BuildConstants.getCountryCode();
        switch (country) {
            case 1:
                return 2;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * sladar开关
     * true: 开启
     * false: 禁止
     *
     * @return
     */
    public boolean isSladarEnabled() {
        // Only an explicit 1 enables it. The sentinel and every other value mean disabled, and
        // there is no country fallback.
        if (privacySladarEnable == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                privacySladarEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_sladar_enable", Integer.MAX_VALUE);
            } else {
                privacySladarEnable = prefs.getInt("privacy_sladar_enable", Integer.MAX_VALUE);
            }
        }
        return privacySladarEnable == 1;
    }

    /**
     * sec 开关
     *
     * @return
     */
    public boolean isSecEnabled() {
        if (privacySecEnable == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                privacySecEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_sec_enable", Integer.MAX_VALUE);
            } else {
                privacySecEnable = prefs.getInt("privacy_sec_enable", Integer.MAX_VALUE);
            }
        }
        // A dc of VA (in any case) or country code 3 returns false whatever the stored flag says.
        // Otherwise the flag and country fallback behave as in isPrivacyAdEnabled.
        if ("VA".equalsIgnoreCase(getDc()) || BuildConstants.getCountryCode() == 3) {
            return false;
        } else {
            if (privacySecEnable == 1) {
                return true;
            }
            if (privacySecEnable == 0) {
                return false;
            }
            int country = BuildConstants.getCountryCode();
            return country == 1 || country == 2 || country == 3;
        }
    }

    /**
     * debug 开关
     * <p>
     * true: 开启
     * false: 禁止
     *
     * @return
     */
    public boolean isDebugUnlocked() {
        if (privacyDebugUnlock == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                privacyDebugUnlock = MultiProcessStore.getInt("tt_sdk_settings", "privacy_debug_unlock", Integer.MAX_VALUE);
            } else {
                privacyDebugUnlock = prefs.getInt("privacy_debug_unlock", Integer.MAX_VALUE);
            }
        }

        // Opposite default to the other switches: every value except an explicit 0, including the
        // unread sentinel, counts as unlocked.
        return privacyDebugUnlock != 0;
    }


    /**
     * Reports whether loadLocalData has started at least once, not whether server settings were
     * saved; isLoaded reports the latter.
     */
    public boolean isLocalDataLoaded() {
        return this.loaded;
    }

    /**
     * 视频缓存开关
     */
    public boolean isReadVideoFromCache() {
        if (readVideoFromCache == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                readVideoFromCache = MultiProcessStore.getInt("tt_sdk_settings", "read_video_from_cache", 1);
            } else {
                readVideoFromCache = prefs.getInt("read_video_from_cache", 1);
            }
        }
        return readVideoFromCache == 1;

    }

    /**
     * 全局上报比率是否为 1
     *
     * @return
     */
    public boolean isFullLogRate() {
        // Exact float comparison: a rate of 0.5 or 0.999 returns false, and only exactly 1 counts
        // as full.
        if (globalRate == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                globalRate = MultiProcessStore.getFloat("tt_sdk_settings", "global_rate", 1f);
            } else {
                globalRate = prefs.getFloat("global_rate", 1f);
            }
        }

        return globalRate == 1;
    }

    public int getDisableRotateBannerOnDislike() {
        if (disableRotateBannerOnDislike == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                disableRotateBannerOnDislike =
                        MultiProcessStore.getInt("tt_sdk_settings", "disable_rotate_banner_on_dislike", Integer.MAX_VALUE);
            } else {
                disableRotateBannerOnDislike =
                        prefs.getInt("disable_rotate_banner_on_dislike", Integer.MAX_VALUE);
            }
        }
        return disableRotateBannerOnDislike;
    }

    /**
     * Returns the field without a storage read, so before loadLocalData or saveData it is the
     * initial 30.
     */
    public int getBlankDetectRate() {
        return blankDetectRate;
    }

    /**
     * Returns true only when the received digest serializes to the same text as the current one; a
     * missing digest on either side gives false. Most keys are applied only when present. digest
     * and data_time are always overwritten, and an absent data_time becomes 0.
     */
    @Override
    public boolean saveData(@NonNull JSONObject object) {
        // true when the received digest equals the previous one
        boolean sameDigest = false;


        JSONObject digestItem = object.optJSONObject("digest");
        if (digestItem != null && digest != null) {
            sameDigest = digestItem.toString().equals(digest.toString());
        }
        digest = digestItem;
        dataTime = object.optLong("data_time");
        if (object.has("req_inter_min")) {
            // req_inter_min arrives in minutes and becomes milliseconds, so 30 gives 1,800,000; a
            // non-numeric value counts as 10 minutes. Results below 0 or above one day
            // (86,400,000) fall back to 600,000, so 1441 minutes is rejected while 1440 is kept.
            reqInterval = object.optLong("req_inter_min", 10) * 60 * 1000L;
            if (reqInterval < 0 || reqInterval > 86400000L) {
                reqInterval = 600000L;
            }
        }
        if (GlobalConfig.getInstance().isDebug()) {
            Logger.info("SdkSettings", "saveData: mDigest=" + digest);
            Logger.info("SdkSettings", "saveData: mDataTime=" + dataTime);
            Logger.info("SdkSettings", "saveData: mSettingsRequestInterval=" + reqInterval);
        }
        if (object.has("lp_new_style")) {
            landingpageNewStyle = object.optInt("lp_new_style", Integer.MAX_VALUE);
        }

        if (object.has("blank_detect_rate")) {
            blankDetectRate = object.optInt("blank_detect_rate", 30);
            if (blankDetectRate < 0 || blankDetectRate > 100) {
                blankDetectRate = 30;
            }
        }
        JSONObject feqPolicy = object.optJSONObject("feq_policy");
        if (feqPolicy != null) {
            if (feqPolicy.has("duration")) {
                duration = feqPolicy.optLong("duration") * 1000L;
            }
            if (feqPolicy.has("max")) {
                maxCount = feqPolicy.optInt("max");
            }
        }
        if (object.has("vbtt")) {
            // The default of 5 applies only when vbtt is present but is not an int.
            vbtt = object.optInt("vbtt", 5);
        }
        JSONObject abtest = object.optJSONObject("abtest");
        if (abtest != null) {
            if (abtest.has("version")) {
                abTestVersion = abtest.optString("version");
            }
            if (abtest.has("param")) {
                abTestParam = abtest.optString("param");
            }
        } else {
            // A response without abtest clears both values and removes them from storage at once.
            // The later saveLocalData then writes nothing for them, because both are null.
            clearAbTest();
        }
        // Handling sampling rate configuration
        JSONObject logRateConf = object.optJSONObject("log_rate_conf");
        if (logRateConf != null) {
            if (logRateConf.has("global_rate")) {
                // Narrowed to float for storage; a non-numeric global_rate becomes 1.
                globalRate = (float) logRateConf.optDouble("global_rate", 1);
            }
        }
        if (object.has("pyload_h5")) {
            pyloadH5Url = object.optString("pyload_h5");
        }
        if (object.has("pure_pyload_h5")) {
            playableLoadH5Url = object.optString("pure_pyload_h5");
        }
        if (object.has("ads_url")) {
            adsUrl = object.optString("ads_url");
        }
        if (object.has("app_log_url")) {
            appLogUrl = object.optString("app_log_url");
        }
        if (object.has("apm_url")) {
            apmUrl = object.optString("apm_url");
        }
        if (object.has("coppa")) {
            coppa = object.optInt("coppa", -99);
            // GlobalConfig is updated while the JSON is parsed, before anything is persisted.
            GlobalConfig.getInstance().setCoppa(coppa);
        }
        if (object.has("privacy_url")) {
            policyUrl = object.optString("privacy_url");
        }
        if (object.has("consent_url")) {
            consentUrl = object.optString("consent_url");
        }
        if (object.has("ivrv_downward")) {
            ivrvDownward = object.optInt("ivrv_downward", 0);
        }
        if (object.has("dc")) {
            dc = object.optString("dc");
        }

        // Must run before saveLocalData. It compares the received URL with the one still in
        // storage, and after saving the two would always match.
        updateDynDrawEngineUrl(object);

        // Validates is_gdpr_user here, before saveLocalData persists it.
        parseGdprUser(object);

        if (object.has("if_both_open")) {
            ifBothOpen = object.optInt("if_both_open", 0);
        }
        if (object.has("support_tnc")) {
            supportTnc = object.optInt("support_tnc", 1);
        }
        if (object.has("insert_js_config")) {
            this.insertJsConfig = object.optString("insert_js_config", "");
        }
        if (object.has("max_tpl_cnts")) {
            maxTplCounts = object.optInt("max_tpl_cnts", 100);
        }
        //app_common_config 配置
        JSONObject appCommonConfig = object.optJSONObject("app_common_config");
        if (appCommonConfig != null) {
            if (appCommonConfig.has("force_language")) {
                // An unsupported language stays in the field only until applyForceLanguage at the
                // end swaps it for the stored one.
                forceLanguage = appCommonConfig.optString("force_language");
            }
            if (appCommonConfig.has("fetch_tpl_timeout_ctrl")) {
                // Defaults to 3000 when the value is not an int. A non-positive value is kept here
                // and corrected later by getFetchTplTimeout.
                fetchTplTimeoutCtrl = appCommonConfig.optInt("fetch_tpl_timeout_ctrl", 3000);
            }
            if (appCommonConfig.has("disable_rotate_banner_on_dislike")) {
                disableRotateBannerOnDislike =
                        appCommonConfig.optInt("disable_rotate_banner_on_dislike", Integer.MAX_VALUE);
            }
            if (appCommonConfig.has("webview_cache_count")) {
                webviewCacheCount = appCommonConfig.optInt("webview_cache_count", 20);
            }
        }

        //视频缓存开关
        if (object.has("read_video_from_cache")) {
            readVideoFromCache = object.optInt("read_video_from_cache", 1);
        }
        //广告位配置下发
        SlotConfigStore.update(object.optJSONArray("ad_slot_conf_list"));

        //隐私合规相关开关
        JSONObject privacy = object.optJSONObject("privacy");
        // Each privacy switch is replaced only when its key is present. A non-int value resets it
        // to the sentinel, which restores the getter's country fallback.
        if (privacy != null) {
            if (privacy.has("ad_enable")) {
                privacyAdEnable = privacy.optInt("ad_enable", Integer.MAX_VALUE);
            }
            if (privacy.has("personalized_ad")) {
                privacyPersonalizedAd = privacy.optInt("personalized_ad", Integer.MAX_VALUE);
            }
            if (privacy.has("sladar_enable")) {
                privacySladarEnable = privacy.optInt("sladar_enable", Integer.MAX_VALUE);
            }
            if (privacy.has("app_log_enable")) {
                privacyAppLogEnable = privacy.optInt("app_log_enable", Integer.MAX_VALUE);
            }
            if (privacy.has("sec_enable")) {
                privacySecEnable = privacy.optInt("sec_enable", Integer.MAX_VALUE);
            }
            if (privacy.has("debug_unlock")) {
                privacyDebugUnlock = privacy.optInt("debug_unlock", Integer.MAX_VALUE);
            }
            if (privacy.has("fields_allowed")) {
                // fields_allowed holds JSON-array text, for example ["mcc","mnc"]. An empty string
                // clears the set. Text that fails to parse as an array keeps the previous entries,
                // because clear runs only after parsing succeeds.
                String fieldsAllowed = privacy.optString("fields_allowed", "");
                if (!TextUtils.isEmpty(fieldsAllowed)) {
                    try {
                        JSONArray jsonArray = new JSONArray(fieldsAllowed);
                        int len = jsonArray.length();
                        privacyFieldsAllowed.clear();
                        for (int i = 0; i < len; i++) {
                            privacyFieldsAllowed.add(jsonArray.getString(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    privacyFieldsAllowed.clear();
                }
            }
        }

        if (object.has("video_cache_config")) {
            // A non-object value makes optJSONObject return null and clears the config in memory.
            // saveLocalData then leaves the stored copy untouched, since it writes this key only
            // when the value is non-null.
            videoCacheConfig = object.optJSONObject("video_cache_config");
        }

        // Persist first, then apply the language. applyForceLanguage(true) reads storage, where
        // only supported languages are ever written, so an unsupported server value gives way to
        // the last persisted one.
        saveLocalData();

        applyForceLanguage(true);
        // Set last, so isLoaded becomes true only after storage and locale have been updated.
        saved = true;
        return sameDigest;
    }

    /**
     * An absent key leaves the field unchanged. A non-int value, or any value outside -1, 0 and 1,
     * becomes -1, so 2 maps to -1 while 0 and 1 are kept.
     */
    public final void parseGdprUser(JSONObject object) {
        if (!object.has("is_gdpr_user")) {
            return;
        }
        isGdprUser = object.optInt("is_gdpr_user", -1);
        if (isGdprUser != -1 && isGdprUser != 1 && isGdprUser != 0) {
            isGdprUser = -1;
        }

    }

    /**
     * A null object or an absent key does nothing. The previous URL is read from storage, not from
     * the field, so the comparison is against what was last persisted.
     */
    public final void updateDynDrawEngineUrl(JSONObject object) {
        if (object != null && object.has("dyn_draw_engine_url")) {
            String oldDynDrawEngineUrl;
            if (MultiProcessConfig.isMultiProcess()) {
                oldDynDrawEngineUrl = MultiProcessStore.getString("tt_sdk_settings", "dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            } else {
                oldDynDrawEngineUrl = prefs.getString("dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            }
            dynDrawEngineUrl = object.optString("dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            Logger.verbose("TemplateManager", "settinng---TTDynamic.init().....oldDynDrawEngineUrl=" + oldDynDrawEngineUrl);
            Logger.verbose("TemplateManager", "settinng---TTDynamic.init().....newmDynDrawEngineUrl=" + dynDrawEngineUrl);
            // Reinitialization happens only when both URLs are non-empty and differ; switching to
            // or from an empty URL does not trigger it. The task is posted to the main handler
            // with a 5000 ms delay and is then handed to TaskExecutor.
            if (!TextUtils.isEmpty(oldDynDrawEngineUrl)
                    && !TextUtils.isEmpty(dynDrawEngineUrl)
                    && !dynDrawEngineUrl.equals(oldDynDrawEngineUrl)) {
                Logger.info("TemplateManager", "Reinitialize the template TTDynamic.init().....");
                HandlerProvider.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TaskExecutor.execute(getTemplateReinitTask());
                    }
                }, 5000);
            }
        }
    }


    public static String iabTcStringKey = "IABTCF_TCString";

    /**
     * A single static instance is reused for every reinitialization; its steps run in the order
     * reset, load(false), TemplateCache.clear, init.
     */
    public static final NamedTask templateReinitTask = new NamedTask("TemplateReInitTask") {
        @Override
        public void run() {
            TemplateManager.getInstance().reset();
            TemplateManager.getInstance().load(false);
            TemplateCache.clear();
            TemplateManager.getInstance().init();
        }
    };

    public static NamedTask getTemplateReinitTask() {
        return templateReinitTask;
    }

    /**
     * 存贮数据在xml中
     */
    public SharedPreferences prefs;

    /**
     * 是否获取了数据
     *
     * @return
     */
    public boolean isLoaded() {
        // True once saveData has completed on this instance, regardless of what loadLocalData
        // read.
        return saved;
    }

    /**
     * 获取更新时间
     *
     * @return
     */
    public long getDataTime() {
        // Defaults to 0 when nothing is stored; saveData always overwrites it, even when data_time
        // is absent.
        if (dataTime == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                dataTime = MultiProcessStore.getLong("tt_sdk_settings", "data_time", 0L);
            } else {
                dataTime = prefs.getLong("data_time", 0L);
            }
        }

        return dataTime;
    }

    public long getLastReqTime() {
        // Not cached in a field: every call reads storage, so it reflects the latest
        // setLastReqTime.
        if (MultiProcessConfig.isMultiProcess()) {
            return MultiProcessStore.getLong("tt_sdk_settings", "last_req_time", 0L);
        } else {
            return prefs.getLong("last_req_time", 0L);
        }
    }

    public void setLastReqTime(long lastReqTime) {
        if (MultiProcessConfig.isMultiProcess()) {
            MultiProcessStore.putLong("tt_sdk_settings", "last_req_time", lastReqTime);
        } else {
            // apply() writes to disk asynchronously, while the in-memory preferences hold the new
            // value immediately.
            prefs.edit().putLong("last_req_time", lastReqTime).apply();
        }
    }

    /**
     * 获取缓存摘要信息
     *
     * @return
     */
    public JSONObject getDigest() {
        // Identity check against EMPTY_DIGEST. An empty stored string caches null, so later calls
        // skip storage; a parse failure keeps the sentinel, so the next call tries again.
        if (digest == EMPTY_DIGEST) {
            String digestStr = "";
            if (MultiProcessConfig.isMultiProcess()) {
                digestStr = MultiProcessStore.getString("tt_sdk_settings", "digest", "");
            } else {
                digestStr = prefs.getString("digest", "");
            }
            if (!TextUtils.isEmpty(digestStr)) {
                try {
                    digest = new JSONObject(digestStr);
                } catch (JSONException e) {
                    Logger.error("SdkSettings", "", e);
                }
            } else {
                digest = null;
            }
        }
        return digest;
    }

    public boolean isBothOpen() {
        if (ifBothOpen == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                ifBothOpen = MultiProcessStore.getInt("tt_sdk_settings", "if_both_open", 0);
            } else {
                ifBothOpen = prefs.getInt("if_both_open", 0);
            }
        }
        // The storage default of 0 makes this false until the server sends 1.
        return ifBothOpen == 1;
    }

    public boolean isSupportTnc() {
        if (supportTnc == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                supportTnc = MultiProcessStore.getInt("tt_sdk_settings", "support_tnc", 1);
            } else {
                supportTnc = prefs.getInt("support_tnc", 1);
            }
        }
        // The storage default of 1 makes this true unless the server sends another value.
        return supportTnc == 1;
    }

    /**
     * 设置请求间隔
     *
     * @return
     */
    public long getReqInterval() {
        // The key req_inter_min holds milliseconds, as saveLocalData writes them. A stored value
        // outside 0..86,400,000 is replaced by 600,000 and cached.
        if (reqInterval == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                reqInterval = MultiProcessStore.getLong("tt_sdk_settings", "req_inter_min", 600000L);
            } else {
                reqInterval = prefs.getLong("req_inter_min", 600000L);
            }
            if (reqInterval < 0 || reqInterval > 86400000L) {
                reqInterval = 600000L;
            }
        }

        return reqInterval;
    }

    public int getVbtt() {
        if (vbtt == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                vbtt = MultiProcessStore.getInt("tt_sdk_settings", "vbtt", 5);
            } else {
                vbtt = prefs.getInt("vbtt", 5);
            }
        }
        return vbtt;
    }

    public long getDuration() {
        // Stored in milliseconds, with a default of 10000 when nothing is saved.
        if (duration == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                duration = MultiProcessStore.getLong("tt_sdk_settings", "duration", 1000 * 10);
            } else {
                duration = prefs.getLong("duration", 1000 * 10);
            }
        }
        return duration;
    }

    public int getMaxCount() {
        if (maxCount == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                // Uses the storage key "max", with a default of 50.
                maxCount = MultiProcessStore.getInt("tt_sdk_settings", "max", 50);
            } else {
                maxCount = prefs.getInt("max", 50);
            }
        }
        return maxCount;
    }

    /**
     * 获取webview缓存个数，负值时返回20
     *
     * @return
     */
    public int getWebviewCacheCount() {
        if (webviewCacheCount == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                webviewCacheCount = MultiProcessStore.getInt("tt_sdk_settings", "webview_cache_count", 20);
            } else {
                webviewCacheCount = prefs.getInt("webview_cache_count", 20);
            }
        }

        // A negative value returns 20 but stays in the field, so -3 is kept and 20 is returned on
        // every call; 0 is returned as it is.
        if (webviewCacheCount < 0) {
            return 20;
        } else {
            return webviewCacheCount;
        }
    }

    /**
     * 通用隐私政策url
     *
     * @return
     */
    public String getPolicyUrl() {
        // An empty string doubles as unread, so an empty stored value means a storage read on
        // every call. The same holds for the other string getters below.
        if (TextUtils.isEmpty(policyUrl)) {
            if (MultiProcessConfig.isMultiProcess()) {
                policyUrl = MultiProcessStore.getString("tt_sdk_settings", "policy_url", "");
            } else {
                policyUrl = prefs.getString("policy_url", "");
            }
        }
        return policyUrl;
    }

    public String getApmUrl() {
        if (TextUtils.isEmpty(apmUrl)) {
            if (MultiProcessConfig.isMultiProcess()) {
                apmUrl = MultiProcessStore.getString("tt_sdk_settings", "apm_url", "");
            } else {
                apmUrl = prefs.getString("apm_url", "");
            }
        }
        return apmUrl;
    }


    /**
     * 广告请求地址
     *
     * @return
     */
    public String getAdsUrl() {
        if (TextUtils.isEmpty(adsUrl)) {
            if (MultiProcessConfig.isMultiProcess()) {
                adsUrl = MultiProcessStore.getString("tt_sdk_settings", "ads_url", "");
            } else {
                adsUrl = prefs.getString("ads_url", "");
            }
        }
        return adsUrl;
    }

    public String getAppLogUrl() {
        if (TextUtils.isEmpty(appLogUrl)) {
            if (MultiProcessConfig.isMultiProcess()) {
                appLogUrl = MultiProcessStore.getString("tt_sdk_settings", "app_log_url", "");
            } else {
                appLogUrl = prefs.getString("app_log_url", "");
            }

        }
        return appLogUrl;
    }

    public int getIvrvDownward() {
        if (ivrvDownward == 0) {
            if (MultiProcessConfig.isMultiProcess()) {
                ivrvDownward = MultiProcessStore.getInt("tt_sdk_settings", "ivrv_downward", 0);
            } else {
                ivrvDownward = prefs.getInt("ivrv_downward", 0);
            }
        }
        return ivrvDownward;
    }

    /**
     * 动态模版地址
     *
     * @return
     */
    public String getDynDrawEngineUrl() {
        // Falls back to DEFAULT_DYN_DRAW_ENGINE_URL when nothing is stored.
        if (TextUtils.isEmpty(dynDrawEngineUrl)) {
            if (MultiProcessConfig.isMultiProcess()) {
                dynDrawEngineUrl = MultiProcessStore.getString("tt_sdk_settings", "dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            } else {
                dynDrawEngineUrl = prefs.getString("dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            }
        }
        return dynDrawEngineUrl;
    }

    public String getDc() {
        // In multi-process mode a missing key gives null; otherwise it gives an empty string, and
        // the read repeats on each call in both cases.
        if (TextUtils.isEmpty(dc)) {
            if (MultiProcessConfig.isMultiProcess()) {
                dc = MultiProcessStore.getString("tt_sdk_settings", "dc", null);
            } else {
                dc = prefs.getString("dc", "");
            }
        }
        return dc;
    }

    public int getGdprUser() {
        if (isGdprUser == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                // Defaults to -1 when nothing is stored, the same value parseGdprUser uses for
                // invalid input.
                isGdprUser = MultiProcessStore.getInt("tt_sdk_settings", "isGdprUser", -1);
            } else {
                isGdprUser = prefs.getInt("isGdprUser", -1);
            }
        }
        return isGdprUser;
    }

    /**
     * Consent地址
     *
     * @return
     */
    public String getConsentUrl() {
        if (TextUtils.isEmpty(consentUrl)) {
            if (MultiProcessConfig.isMultiProcess()) {
                // The default here is the same consent URL the field starts with, split across two
                // string literals.
                consentUrl = MultiProcessStore.getString("tt_sdk_settings", "consent_url", "https://lf-hs-sg.ibytedtos"
                        + ".com/obj/union-platform-i18n/union_platform_gdpr_607_en.html");
            } else {
                consentUrl = prefs.getString("consent_url", "https://lf-hs-sg" +
                        ".ibytedtos.com/obj/union-platform-i18n/union_platform_gdpr_607_en.html");
            }
        }
        return consentUrl;
    }


    public int getMaxTplCounts() {
        if (maxTplCounts == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                maxTplCounts = MultiProcessStore.getInt("tt_sdk_settings", "max_tpl_cnts", 100);
            } else {
                maxTplCounts = prefs.getInt("max_tpl_cnts", 100);
            }
        }
        return maxTplCounts;
    }

    /**
     * 插入 js 的配置
     *
     * @return
     */
    public InsertJsConfig getInsertJsConfig() {
        // Returns a fresh InsertJsConfig on every call, built from a string that may be null when
        // nothing is stored.
        if (TextUtils.isEmpty(insertJsConfig)) {
            if (MultiProcessConfig.isMultiProcess()) {
                insertJsConfig = MultiProcessStore.getString("tt_sdk_settings", "insert_js_config", null);
            } else {
                insertJsConfig = prefs.getString("insert_js_config", null);
            }
        }
        return new InsertJsConfig(insertJsConfig);
    }

    public String getPyloadH5Url() {
        if (TextUtils.isEmpty(pyloadH5Url)) {
            if (MultiProcessConfig.isMultiProcess()) {
                pyloadH5Url = MultiProcessStore.getString("tt_sdk_settings", "pyload_h5", null);
            } else {
                pyloadH5Url = prefs.getString("pyload_h5", null);
            }
        }
        return pyloadH5Url;
    }

    public String getPlayableLoadH5Url() {
        if (TextUtils.isEmpty(playableLoadH5Url)) {
            if (MultiProcessConfig.isMultiProcess()) {
                playableLoadH5Url = MultiProcessStore.getString("tt_sdk_settings", "playableLoadH5Url", null);
            } else {
                playableLoadH5Url = prefs.getString("playableLoadH5Url", null);
            }
        }
        return playableLoadH5Url;
    }

    public String getAbTestVersion() {
        // Only null counts as unread. Single-process reads default to "", which then stays cached
        // even when nothing is stored; multi-process reads default to null and retry on each call.
        if (abTestVersion == null) {
            if (MultiProcessConfig.isMultiProcess()) {
                abTestVersion = MultiProcessStore.getString("tt_sdk_settings", "ab_test_version", null);
            } else {
                abTestVersion = prefs.getString("ab_test_version", "");
            }

        }
        return abTestVersion;
    }

    public String getAbTestParam() {
        if (abTestParam == null) {
            if (MultiProcessConfig.isMultiProcess()) {
                abTestParam = MultiProcessStore.getString("tt_sdk_settings", "ab_test_param", null);
            } else {
                abTestParam = prefs.getString("ab_test_param", "");
            }

        }
        return abTestParam;
    }

    /**
     * Any exception from the lookup is logged and treated as false. The lookup goes through
     * SdkGlobals.getSettings(), not through this instance.
     */
    public boolean hasTemplateIds(String tplId) {
        try {
            SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(String.valueOf(tplId));
            return slotConfig != null && slotConfig.templateIds != null;
        } catch (Exception e) {
            Log.e("SdkSettings", "haveTplIds: ", e);
        }
        return false;
    }

    public boolean isFullScreenVideoAd(String templateId) {
        try {
            SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(String.valueOf(templateId));
            // True only for slotType 8; a missing slot or a lookup error gives false.
            return slotConfig != null && slotConfig.slotType == 8;
        } catch (Exception e) {
            Log.e("SdkSettings", "isFullScreenVideoAd: ", e);
        }
        return false;
    }

    public JSONObject getVideoCacheConfig() {
        if (videoCacheConfig == null) {
            try {
                String videoCacheConfigStr = "";
                if (MultiProcessConfig.isMultiProcess()) {
                    videoCacheConfigStr = MultiProcessStore.getString("tt_sdk_settings", "video_cache_config", "");
                } else {
                    videoCacheConfigStr = prefs.getString("video_cache_config", "");
                }
                if (!TextUtils.isEmpty(videoCacheConfigStr)) {
                    videoCacheConfig = new JSONObject(videoCacheConfigStr);
                }
            } catch (Throwable throwable) {
                // A parse failure is logged as a warning and leaves null, so the next call tries
                // again.
                Log.w("SdkSettings", throwable.getMessage());
            }
        }
        return videoCacheConfig;
    }

    /**
     * Synchronized so that concurrent loads do not interleave. digest, data_time and req_inter_min
     * are not read here and are left to their lazy getters.
     */
    @Override
    @WorkerThread
    public synchronized void loadLocalData() {
        if (GlobalConfig.getInstance().isDebug()) {
            Logger.info("SdkSettings", "loadLocalData() called");
        }
        long startTime = SystemClock.elapsedRealtime();
        // Captured before loaded is set, so that only the first call schedules the fetch at the
        // end.
        final boolean isTheFirstLoad = !this.loaded;
        this.loaded = true;
        // Slot configs are restored before the other fields.
        SlotConfigStore.loadLocal();
        if (MultiProcessConfig.isMultiProcess()) {
            duration = MultiProcessStore.getLong("tt_sdk_settings", "duration", 1000 * 10);
            maxCount = MultiProcessStore.getInt("tt_sdk_settings", "max", 50);
            vbtt = MultiProcessStore.getInt("tt_sdk_settings", "vbtt", 5);
            templateIds = MultiProcessStore.getString("tt_sdk_settings", "template_ids", null);
            // Multi-process reads of the A/B values default to null and single-process reads
            // default to "", which changes how getAbTestVersion and getAbTestParam cache them.
            abTestVersion = MultiProcessStore.getString("tt_sdk_settings", "ab_test_version", null);
            abTestParam = MultiProcessStore.getString("tt_sdk_settings", "ab_test_param", null);
            pyloadH5Url = MultiProcessStore.getString("tt_sdk_settings", "pyload_h5", null);
            playableLoadH5Url = MultiProcessStore.getString("tt_sdk_settings", "playableLoadH5Url", null);
            ifBothOpen = MultiProcessStore.getInt("tt_sdk_settings", "if_both_open", 0);
            supportTnc = MultiProcessStore.getInt("tt_sdk_settings", "support_tnc", 1);
            forceLanguage = MultiProcessStore.getString("tt_sdk_settings", "force_language", "");
            fetchTplTimeoutCtrl = MultiProcessStore.getInt("tt_sdk_settings", "fetch_tpl_timeout_ctrl", 3000);
            disableRotateBannerOnDislike =
                    MultiProcessStore.getInt("tt_sdk_settings", "disable_rotate_banner_on_dislike", Integer.MAX_VALUE);
            maxTplCounts = MultiProcessStore.getInt("tt_sdk_settings", "max_tpl_cnts", 100);
            tplInfos = MultiProcessStore.getString("tt_sdk_settings", "tpl_infos", null);
            insertJsConfig = MultiProcessStore.getString("tt_sdk_settings", "insert_js_config", null);
            adsUrl = MultiProcessStore.getString("tt_sdk_settings", "ads_url", "");
            appLogUrl = MultiProcessStore.getString("tt_sdk_settings", "app_log_url", "");
            apmUrl = MultiProcessStore.getString("tt_sdk_settings", "apm_url", "");
            coppa = MultiProcessStore.getInt("tt_sdk_settings", "coppa", -99);
            // Pushed to GlobalConfig as soon as it is read, as saveData does.
            GlobalConfig.getInstance().setCoppa(coppa);
            policyUrl = MultiProcessStore.getString("tt_sdk_settings", "policy_url", "");
            consentUrl = MultiProcessStore.getString("tt_sdk_settings", "consent_url", "https://lf-hs-sg" +
                    ".ibytedtos.com/obj/union-platform-i18n/union_platform_gdpr_607_en.html");
            ivrvDownward = MultiProcessStore.getInt("tt_sdk_settings", "ivrv_downward", 0);
            isGdprUser = MultiProcessStore.getInt("tt_sdk_settings", "isGdprUser", -1);
            dynDrawEngineUrl =
                    MultiProcessStore.getString("tt_sdk_settings", "dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            dc = MultiProcessStore.getString("tt_sdk_settings", "dc", null);
            //隐私合规相关开关
            privacyAdEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_ad_enable", Integer.MAX_VALUE);
            privacyPersonalizedAd = MultiProcessStore.getInt("tt_sdk_settings", "privacy_personalized_ad", Integer.MAX_VALUE);
            privacySladarEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_sladar_enable", Integer.MAX_VALUE);
            privacyAppLogEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_app_log_enable", Integer.MAX_VALUE);
            privacySecEnable = MultiProcessStore.getInt("tt_sdk_settings", "privacy_sec_enable", Integer.MAX_VALUE);
            privacyDebugUnlock = MultiProcessStore.getInt("tt_sdk_settings", "privacy_debug_unlock", Integer.MAX_VALUE);

            String fields = MultiProcessStore.getString("tt_sdk_settings", "privacy_fields_allowed", null);
            webviewCacheCount = MultiProcessStore.getInt("tt_sdk_settings", "webview_cache_count", 20);
            globalRate = MultiProcessStore.getFloat("tt_sdk_settings", "global_rate", 1f);
            landingpageNewStyle = MultiProcessStore.getInt("tt_sdk_settings", "landingpage_new_style", Integer.MAX_VALUE);
            // An empty stored list leaves the set as it was instead of clearing it.
            if (!TextUtils.isEmpty(fields)) {
                try {
                    JSONArray jsonArray = new JSONArray(fields);
                    int len = jsonArray.length();
                    privacyFieldsAllowed.clear();
                    for (int i = 0; i < len; i++) {
                        privacyFieldsAllowed.add(jsonArray.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            readVideoFromCache = MultiProcessStore.getInt("tt_sdk_settings", "read_video_from_cache", 1);
            blankDetectRate = MultiProcessStore.getInt("tt_sdk_settings", "blank_detect_rate", 30);
            String videoCacheConfigStr = MultiProcessStore.getString("tt_sdk_settings", "video_cache_config", "");
            if (!TextUtils.isEmpty(videoCacheConfigStr)) {
                try {
                    // A parse failure keeps any previous videoCacheConfig.
                    videoCacheConfig = new JSONObject(videoCacheConfigStr);
                } catch (JSONException e) {
                    Log.e("SdkSettings", "loadData: ", e);
                }
            }
        } else {
            // Reopens the preferences in the same mode as the constructor.
            this.prefs = SdkGlobals.getContext().getSharedPreferences("tt_sdk_settings", Context.MODE_MULTI_PROCESS);
            duration = prefs.getLong("duration", 1000 * 10);
            maxCount = prefs.getInt("max", 50);
            abTestVersion = prefs.getString("ab_test_version", "");
            abTestParam = prefs.getString("ab_test_param", "");
            vbtt = prefs.getInt("vbtt", 5);
            templateIds = prefs.getString("template_ids", null);
            pyloadH5Url = prefs.getString("pyload_h5", null);
            playableLoadH5Url = prefs.getString("playableLoadH5Url", null);
            ifBothOpen = prefs.getInt("if_both_open", 0);
            supportTnc = prefs.getInt("support_tnc", 1);
            tplInfos = prefs.getString("tpl_infos", null);
            insertJsConfig = prefs.getString("insert_js_config", null);
            forceLanguage = prefs.getString("force_language", "");
            fetchTplTimeoutCtrl = prefs.getInt("fetch_tpl_timeout_ctrl", 3000);
            disableRotateBannerOnDislike =
                    prefs.getInt("disable_rotate_banner_on_dislike", Integer.MAX_VALUE);
            maxTplCounts = prefs.getInt("max_tpl_cnts", 100);
            adsUrl = prefs.getString("ads_url", "");
            appLogUrl = prefs.getString("app_log_url", "");
            apmUrl = prefs.getString("apm_url", "");
            coppa = prefs.getInt("coppa", -99);
            GlobalConfig.getInstance().setCoppa(coppa);
            policyUrl = prefs.getString("policy_url", "");
            consentUrl = prefs.getString("consent_url", "https://lf-hs-sg.ibytedtos.com/obj/union-platform-i18n/union_platform_gdpr_607_en.html");
            ivrvDownward = prefs.getInt("ivrv_downward", 0);
            dynDrawEngineUrl = prefs.getString("dyn_draw_engine_url", DEFAULT_DYN_DRAW_ENGINE_URL);
            dc = prefs.getString("dc", "");
            isGdprUser = prefs.getInt("isGdprUser", -1);
            privacyAdEnable = prefs.getInt("privacy_ad_enable", Integer.MAX_VALUE);
            privacyPersonalizedAd = prefs.getInt("privacy_personalized_ad", Integer.MAX_VALUE);
            privacySladarEnable = prefs.getInt("privacy_sladar_enable", Integer.MAX_VALUE);
            privacyAppLogEnable = prefs.getInt("privacy_app_log_enable", Integer.MAX_VALUE);
            privacySecEnable = prefs.getInt("privacy_sec_enable", Integer.MAX_VALUE);
            privacyDebugUnlock = prefs.getInt("privacy_debug_unlock", Integer.MAX_VALUE);
            globalRate = prefs.getFloat("global_rate", 1f);
            landingpageNewStyle = prefs.getInt("landingpage_new_style", Integer.MAX_VALUE);
            String fieldsAllowed = prefs.getString("privacy_fields_allowed", null);
            // Same handling as the multi-process branch: empty text keeps the current set, and
            // malformed text is only logged.
            if (!TextUtils.isEmpty(fieldsAllowed)) {
                try {
                    JSONArray jsonArray = new JSONArray(fieldsAllowed);
                    int len = jsonArray.length();
                    privacyFieldsAllowed.clear();
                    for (int i = 0; i < len; i++) {
                        privacyFieldsAllowed.add(jsonArray.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            readVideoFromCache = prefs.getInt("read_video_from_cache", 1);
            webviewCacheCount = prefs.getInt("webview_cache_count", 20);
            blankDetectRate = prefs.getInt("blank_detect_rate", 30);
            String videoCacheConfigStr = prefs.getString("video_cache_config", "");
            if (!TextUtils.isEmpty(videoCacheConfigStr)) {
                try {
                    videoCacheConfig = new JSONObject(videoCacheConfigStr);
                } catch (JSONException e) {
                    Log.e("SdkSettings", "loadData: ", e);
                }
            }
        }

        Logger.debug("SdkSettings", "loadData: finished, used", SystemClock.elapsedRealtime() - startTime, "ms");
        // Only the first load, and only in the main process, posts fetch(1) and scheduleNext to
        // the main handler after 1000 ms. Other processes and later reloads never start a fetch
        // from here.
        if (isTheFirstLoad) {
            if (ProcessUtils.isMainProcess(SdkGlobals.getContext())) {
                HandlerProvider.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SettingsFetcher.getInstance().fetch(1);
                        SettingsFetcher.getInstance().scheduleNext();
                    }
                }, 1000);
            }
        }
    }

    /**
     * 构建模板json串
     *
     * @return
     */
    public JSONArray buildTemplateIdsJson(String generics) {
        // Returns null when generics maps to no ids or when anything throws. Ids without a cached
        // TemplateInfo are skipped, so the result can be an empty array; each entry carries id and
        // md5.
        try {
            Set<String> tplIds = TemplateCache.getTemplateIds(generics);
            if (tplIds == null || tplIds.size() == 0) {
                return null;
            }

            JSONArray jsonArray = new JSONArray();
            for (String tplId : tplIds) {
                TemplateInfo tplInfo = TemplateCache.getTemplate(tplId);
                if (tplInfo == null) {
                    continue;
                }
                JSONObject tplJson = new JSONObject();
                tplJson.put("id", tplInfo.getId());
                tplJson.put("md5", tplInfo.getMd5());
                jsonArray.put(tplJson);
            }
            return jsonArray;
        } catch (Exception e) {
            Log.e("SdkSettings", "getParentTplIds: ", e);
        }
        return null;
    }

    public boolean isTemplateEnabled(int templateId) {
        // Id 0 returns true without a slot lookup; any other id needs templateEnabled equal to 1.
        if (templateId == 0) {
            return true;
        }
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(String.valueOf(templateId));
        return slotConfig.templateEnabled == 1;
    }

    public boolean isTemplateAvailable(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.available == 1;
    }

    public int getTemplateShowLimit(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.showLimit;
    }

    public int getTemplateMode(String templateId, boolean isVideo) {
        // A null id, or a templateMode of -1, falls back to the default count: 20 for video and 5
        // otherwise.
        if (templateId == null) {
            return getDefaultTemplateCount(isVideo);
        }
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(templateId);
        int mode = slotConfig.templateMode;
        if (mode == -1) {
            mode = getDefaultTemplateCount(isVideo);
        }
        return mode;
    }

    public int getTemplateLayout(String templateId) {
        // String.valueOf on a String id passes null along as the text "null", which then becomes
        // the lookup key.
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.layout;
    }

    public int getTemplateCacheLimit(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.cacheLimit;
    }

    public int getTemplatePriorityLevel(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.priorityLevel;
    }

    public int getTemplateSortOrder(String templateId) {
        SlotConfig slotConfig = getSlotConfig(templateId);
        return slotConfig.sortOrder;
    }

    public boolean isTemplateDisplayEnabled(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.displayEnabled;
    }

    public int getTemplateDisplayType(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.displayType;
    }

    public int getTemplateAdType(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.adType;
    }

    public int getTemplateAnimation(String templateId) {
        SlotConfig slotConfig = getSlotConfig(templateId);
        return slotConfig.animation;
    }

    public int getTemplateWeight(int templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.weight;
    }

    public boolean isTemplateNative(String templateId) {
        // A null id returns false without a lookup; otherwise only nativeType 1 counts.
        if (templateId == null) {
            return false;
        }
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(templateId);
        return slotConfig.nativeType == 1;
    }

    public int getTemplateRetryCount(String templateId) {
        // A null id means 0 retries and skips the slot lookup.
        if (templateId == null) {
            return 0;
        }
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(templateId);
        return slotConfig.retryCount;
    }

    public int getTemplateMaxCount(String templateId) {
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(String.valueOf(templateId));
        return slotConfig.priorityLevel;
    }

    public boolean isTemplateUnlimited(String templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        return slotConfig.unlimitedFlag == 0;
    }

    public boolean isTemplateTncSupported(String templateId) {
        // A null id counts as supported without a lookup.
        if (templateId == null) {
            return true;
        }
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(templateId);
        return slotConfig.tncSupported == 1;
    }

    public int getTemplateTimeoutMs(String templateId) {
        // A null id gets 1500 ms; otherwise the slot's timeoutMs is returned unchanged.
        if (templateId == null) {
            return 1500;
        }
        SlotConfig slotConfig = SdkGlobals.getSettings().getSlotConfig(templateId);
        return slotConfig.timeoutMs;
    }

    public int getTemplateQuota(String customTag) {
        SlotConfig slotConfig = getSlotConfig(customTag);
        return slotConfig.quota;
    }

    public boolean isPreloadEnabled(String templateId) {
        SlotConfig slotConfig = getSlotConfig(String.valueOf(templateId));
        // Only preload equal to 1 enables it.
        return slotConfig.preload == 1;
    }

    /**
     * networkMode 1: 仅 wifi，2: 有网络即可，其他值: 不允许
     */
    public boolean isNetworkAllowed(String templateId) {
        int networkMode = SdkGlobals.getSettings().getSlotConfig(String.valueOf(templateId)).networkMode;
        if (networkMode == 1) {
            return NetworkUtils.isWifi(SdkGlobals.getContext());
        }
        if (networkMode == 2) {
            // Mode 2 accepts any network type other than 0 reported by
            // NetworkUtils.getNetworkType.
            return NetworkUtils.getNetworkType(SdkGlobals.getContext()) != 0;
        }
        return false;
    }

    public void clearTemplate(String customTag) {
        // Drops the slot entry from SlotConfigStore, using customTag unchanged as its key.
        SlotConfigStore.remove(customTag);
    }

    public SlotConfig getSlotConfig(String templateId) {
        // Delegates to SlotConfigStore; the per-slot getters above read fields of its result
        // directly.
        return SlotConfigStore.get(templateId);
    }

    public final int getDefaultTemplateCount(boolean isVideo) {
        if (isVideo) {
            return 20;
        } else {
            return 5;
        }
    }

    public boolean isPrivacyFieldAllowed(@NonNull String fieldName) {
        // An empty allow-list falls back to country code: 1 allows every field, 2 and 3 allow only
        // "mcc" and "mnc", and any other code allows none. Once the server sends a non-empty list,
        // only membership counts.
        if (privacyFieldsAllowed.size() == 0) {
            int country = BuildConstants.getCountryCode();
            switch (country) {
                case 1:
                    return true;
                case 2:
                case 3:
                    if ("mcc".equals(fieldName) || "mnc".equals(fieldName)) {
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
        return privacyFieldsAllowed.contains(fieldName);
    }

    /**
     * 清理当前ab实验的version与param字段
     */
    public final void clearAbTest() {
        abTestParam = null;
        abTestVersion = null;
        // Memory and storage are cleared together; in single-process mode both keys are removed in
        // one apply().
        if (MultiProcessConfig.isMultiProcess()) {
            MultiProcessStore.remove("tt_sdk_settings", "ab_test_version");
            MultiProcessStore.remove("tt_sdk_settings", "ab_test_param");
        } else {
            prefs.edit().remove("ab_test_version").remove("ab_test_param").apply();
        }
    }


    /**
     * Static state shared by all instances: the language whitelist checked when persisting and
     * applying forceLanguage, and the localized texts that applyForceLanguage refreshes.
     */
    public static ArrayList<String> supportedLanguages;
    public static String cachedLanguage = null;
    public static String skipText = null;
    public static String feedbackSubmitText = null;
    public static String feedbackThankText = null;

    static {
        try {
            // The supported-language list gates both persisting and applying force_language, so it
            // is set before the lookups below can fail. "zh-Hant" is the one entry that is not a
            // bare language code.
            supportedLanguages = new ArrayList<>(Arrays.asList("ja", "en", "ko", "zh", "th", "vi", "id", "ru", "ar", "fr", "de", "it", "es", "hi", "pt", "zh-Hant"));
            skipText = ResourceUtils.getString(SdkGlobals.getContext(), "tt_txt_skip");
            feedbackSubmitText = ResourceUtils.getString(SdkGlobals.getContext(), "tt_feedback_submit_text");
            feedbackThankText = ResourceUtils.getString(SdkGlobals.getContext(), "tt_feedback_thank_text") + "\n" + ResourceUtils.getString(SdkGlobals.getContext(), "tt_feedback_experience_text");
        } catch (Throwable ex) {
            // lookup failures are ignored
        }

    }


    public boolean isLandingPageNewStyle() {
        if (landingpageNewStyle == Integer.MAX_VALUE) {
            if (MultiProcessConfig.isMultiProcess()) {
                // The storage default of -1 makes this false unless 1 was saved.
                landingpageNewStyle = MultiProcessStore.getInt("tt_sdk_settings", "landingpage_new_style", -1);
            } else {
                landingpageNewStyle = prefs.getInt("landingpage_new_style", -1);
            }

        }
        return landingpageNewStyle == 1;
    }

    /**
     * Writes every field, sentinels included, so an Integer.MAX_VALUE or null field is still
     * unread after a reload. forceLanguage, the A/B values, templateIds, tplInfos and
     * videoCacheConfig are written only when set, so their stored copies survive otherwise.
     */
    @WorkerThread
    public final void saveLocalData() {
        if (MultiProcessConfig.isMultiProcess()) {
            MultiProcessStore.putLong("tt_sdk_settings", "data_time", dataTime);
            MultiProcessStore.putLong("tt_sdk_settings", "req_inter_min", reqInterval);
            // In multi-process mode a null digest is stored as "", which getDigest turns back into
            // null; the single-process branch removes the key instead.
            if (digest != null) {
                MultiProcessStore.putString("tt_sdk_settings", "digest", digest.toString());
            } else {
                MultiProcessStore.putString("tt_sdk_settings", "digest", "");
            }
            MultiProcessStore.putLong("tt_sdk_settings", "duration", duration);
            MultiProcessStore.putInt("tt_sdk_settings", "max", maxCount);
            MultiProcessStore.putInt("tt_sdk_settings", "vbtt", vbtt);
            MultiProcessStore.putInt("tt_sdk_settings", "if_both_open", ifBothOpen);
            MultiProcessStore.putInt("tt_sdk_settings", "support_tnc", supportTnc);
            MultiProcessStore.putString("tt_sdk_settings", "insert_js_config", insertJsConfig);
            MultiProcessStore.putString("tt_sdk_settings", "pyload_h5", pyloadH5Url);
            MultiProcessStore.putString("tt_sdk_settings", "playableLoadH5Url", playableLoadH5Url);
            MultiProcessStore.putInt("tt_sdk_settings", "max_tpl_cnts", maxTplCounts);
            MultiProcessStore.putInt("tt_sdk_settings", "fetch_tpl_timeout_ctrl", fetchTplTimeoutCtrl);
            MultiProcessStore.putInt("tt_sdk_settings", "disable_rotate_banner_on_dislike",
                    disableRotateBannerOnDislike);
            MultiProcessStore.putString("tt_sdk_settings", "ads_url", adsUrl);
            MultiProcessStore.putString("tt_sdk_settings", "app_log_url", appLogUrl);
            MultiProcessStore.putString("tt_sdk_settings", "apm_url", apmUrl);
            MultiProcessStore.putInt("tt_sdk_settings", "coppa", coppa);
            MultiProcessStore.putString("tt_sdk_settings", "policy_url", policyUrl);
            MultiProcessStore.putString("tt_sdk_settings", "consent_url", consentUrl);
            MultiProcessStore.putInt("tt_sdk_settings", "ivrv_downward", ivrvDownward);
            MultiProcessStore.putString("tt_sdk_settings", "dyn_draw_engine_url", dynDrawEngineUrl);
            MultiProcessStore.putString("tt_sdk_settings", "dc", dc);
            MultiProcessStore.putInt("tt_sdk_settings", "isGdprUser", isGdprUser);
            MultiProcessStore.putInt("tt_sdk_settings", "landingpage_new_style", landingpageNewStyle);
            // Empty or unsupported languages are skipped, which leaves the previously stored
            // language in place.
            if (!TextUtils.isEmpty(forceLanguage) && supportedLanguages.contains(forceLanguage)) {
                MultiProcessStore.putString("tt_sdk_settings", "force_language", forceLanguage);
            }
            if (abTestVersion != null) {
                MultiProcessStore.putString("tt_sdk_settings", "ab_test_version", abTestVersion);
            }
            if (abTestParam != null) {
                MultiProcessStore.putString("tt_sdk_settings", "ab_test_param", abTestParam);
            }
            if (!TextUtils.isEmpty(templateIds)) {
                MultiProcessStore.putString("tt_sdk_settings", "template_ids", templateIds);
            }
            if (!TextUtils.isEmpty(tplInfos)) {
                MultiProcessStore.putString("tt_sdk_settings", "tpl_infos", tplInfos);
            }
            //隐私合规相关开关
            MultiProcessStore.putInt("tt_sdk_settings", "privacy_ad_enable", privacyAdEnable);
            MultiProcessStore.putInt("tt_sdk_settings", "privacy_personalized_ad", privacyPersonalizedAd);
            MultiProcessStore.putInt("tt_sdk_settings", "privacy_sladar_enable", privacySladarEnable);
            MultiProcessStore.putInt("tt_sdk_settings", "privacy_app_log_enable", privacyAppLogEnable);
            MultiProcessStore.putInt("tt_sdk_settings", "privacy_sec_enable", privacySecEnable);
            MultiProcessStore.putInt("tt_sdk_settings", "privacy_debug_unlock", privacyDebugUnlock);

            // The allow-list is saved as JSON-array text. An empty set is stored as "" here and
            // removed in the single-process branch; loadLocalData treats both as empty.
            if (privacyFieldsAllowed.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String item : privacyFieldsAllowed) {
                    jsonArray.put(item);
                }
                MultiProcessStore.putString("tt_sdk_settings", "privacy_fields_allowed", jsonArray.toString());
            } else {
                MultiProcessStore.putString("tt_sdk_settings", "privacy_fields_allowed", "");
            }
            MultiProcessStore.putInt("tt_sdk_settings", "read_video_from_cache", readVideoFromCache);
            MultiProcessStore.putFloat("tt_sdk_settings", "global_rate", globalRate);
            MultiProcessStore.putInt("tt_sdk_settings", "webview_cache_count", webviewCacheCount);
            MultiProcessStore.putInt("tt_sdk_settings", "blank_detect_rate", blankDetectRate);
            if (videoCacheConfig != null) {
                MultiProcessStore.putString("tt_sdk_settings", "video_cache_config", videoCacheConfig.toString());
            }
        } else {
            // Single-process writes go into one editor that is committed at the end.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("data_time", dataTime);
            editor.putLong("req_inter_min", reqInterval);
            if (digest != null) {
                editor.putString("digest", digest.toString());
            } else {
                editor.remove("digest");
            }
            editor.putLong("duration", duration);
            editor.putInt("max", maxCount);
            editor.putString("pyload_h5", pyloadH5Url);
            editor.putString("insert_js_config", insertJsConfig);
            editor.putString("playableLoadH5Url", playableLoadH5Url);
            editor.putInt("if_both_open", ifBothOpen);
            editor.putInt("support_tnc", supportTnc);
            editor.putInt("max_tpl_cnts", maxTplCounts);
            editor.putInt("fetch_tpl_timeout_ctrl", fetchTplTimeoutCtrl);
            editor.putInt("disable_rotate_banner_on_dislike",
                    disableRotateBannerOnDislike);
            editor.putString("ads_url", adsUrl);
            editor.putString("app_log_url", appLogUrl);
            editor.putString("apm_url", apmUrl);
            editor.putInt("coppa", coppa);
            editor.putString("policy_url", policyUrl);
            editor.putString("consent_url", consentUrl);
            editor.putInt("ivrv_downward", ivrvDownward);
            editor.putString("dyn_draw_engine_url", dynDrawEngineUrl);
            editor.putString("dc", dc);
            editor.putInt("isGdprUser", isGdprUser);
            editor.putInt("landingpage_new_style", landingpageNewStyle);
            if (!TextUtils.isEmpty(forceLanguage) && supportedLanguages.contains(forceLanguage)) {
                editor.putString("force_language", forceLanguage);
            }
            if (abTestVersion != null) {
                editor.putString("ab_test_version", abTestVersion);
            }
            if (abTestParam != null) {
                editor.putString("ab_test_param", abTestParam);
            }
            editor.putInt("vbtt", vbtt);
            if (!TextUtils.isEmpty(templateIds)) {
                editor.putString("template_ids", templateIds);
            }
            if (!TextUtils.isEmpty(tplInfos)) {
                editor.putString("tpl_infos", tplInfos);
            }
            //隐私合规相关开关
            editor.putInt("privacy_ad_enable", privacyAdEnable);
            editor.putInt("privacy_personalized_ad", privacyPersonalizedAd);
            editor.putInt("privacy_sladar_enable", privacySladarEnable);
            editor.putInt("privacy_app_log_enable", privacyAppLogEnable);
            editor.putInt("privacy_sec_enable", privacySecEnable);
            editor.putInt("privacy_debug_unlock", privacyDebugUnlock);

            if (privacyFieldsAllowed.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String item : privacyFieldsAllowed) {
                    jsonArray.put(item);
                }
                editor.putString("privacy_fields_allowed", jsonArray.toString());
            } else {
                editor.remove("privacy_fields_allowed");
            }
            editor.putInt("read_video_from_cache", readVideoFromCache);
            editor.putFloat("global_rate", globalRate);
            editor.putInt("webview_cache_count", webviewCacheCount);
            editor.putInt("blank_detect_rate", blankDetectRate);

            if (videoCacheConfig != null) {
                editor.putString("video_cache_config", videoCacheConfig.toString());
            }
            // commit() blocks until the write finishes, which fits the @WorkerThread annotation on
            // this method.
            editor.commit();
        }
    }
}
