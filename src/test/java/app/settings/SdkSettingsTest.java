/*
 * Tests SdkSettings, which stores a JSON settings payload in shared preferences and exposes typed
 * getters with defaults, unit conversions and range checks. payload() builds a full payload. The
 * tests check that a new instance reads a saved payload back through loadLocalData, that an empty
 * store gives the defaults, that out-of-range values are replaced, that a forced language switches
 * the app's locale, and that an unknown template slot gets default rules. The tests run with
 * PageMultiDexApplication as the application.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;

import com.calbedor.passportphotomaker.PageMultiDexApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = PageMultiDexApplication.class)
public class SdkSettingsTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * org.json accepts unquoted keys and single-quoted strings here. Some values are nested JSON
     * held inside a string, such as insert_js_config and the fields_allowed array.
     */
    static JSONObject payload() throws Exception {
        return new JSONObject("{digest:{v:1},data_time:1700000000000,req_inter_min:30,vbtt:7,"
                + "feq_policy:{duration:20,max:9},abtest:{version:'v2',param:'p'},log_rate_conf:{global_rate:0.5},"
                + "ads_url:'https://ads.example',app_log_url:'https://log.example',apm_url:'https://apm.example',"
                + "pyload_h5:'https://h5.example',pure_pyload_h5:'https://pure.example',coppa:1,"
                + "privacy_url:'https://policy.example',consent_url:'https://consent.example',dc:'SG',is_gdpr_user:1,"
                + "if_both_open:1,support_tnc:0,insert_js_config:'{}',max_tpl_cnts:12,read_video_from_cache:0,"
                + "video_cache_config:{size:3},app_common_config:{fetch_tpl_timeout_ctrl:0,webview_cache_count:4},"
                + "privacy:{ad_enable:1,personalized_ad:2,sladar_enable:1,sec_enable:0,debug_unlock:0,"
                + "fields_allowed:'[\"mcc\"]'}}");
    }

    @Test
    public void savedPayloadIsRestoredByANewInstance() throws Exception {
        SdkSettings saved = new SdkSettings();
        assertFalse(saved.isLoaded());
        // The same payload saved twice returns false the first time and true the second. After
        // either save, isLoaded reports true.
        assertFalse(saved.saveData(payload()));
        assertTrue(saved.saveData(payload()));
        assertTrue(saved.isLoaded());

        // A fresh instance sees nothing until loadLocalData reads back what the first instance
        // saved in the preferences.
        SdkSettings s = new SdkSettings();
        s.loadLocalData();
        assertTrue(s.isLocalDataLoaded());
        assertEquals("{\"v\":1}", s.getDigest().toString());
        assertEquals(1700000000000L, s.getDataTime());
        // req_inter_min is in minutes: 30 × 60000 = 1800000 ms.
        assertEquals(1800000L, s.getReqInterval());
        // The frequency policy duration is in seconds: 20 × 1000 = 20000 ms.
        assertEquals(20000L, s.getDuration());
        assertEquals(9, s.getMaxCount());
        assertEquals(7, s.getVbtt());
        assertEquals("https://ads.example", s.getAdsUrl());
        assertEquals("https://log.example", s.getAppLogUrl());
        assertEquals("https://apm.example", s.getApmUrl());
        assertEquals("https://h5.example", s.getPyloadH5Url());
        assertEquals("https://pure.example", s.getPlayableLoadH5Url());
        assertEquals("https://policy.example", s.getPolicyUrl());
        assertEquals("https://consent.example", s.getConsentUrl());
        // insert_js_config is kept as the raw string in the config's json field.
        assertEquals("{}", s.getInsertJsConfig().json);
        assertEquals("SG", s.getDc());
        assertEquals(1, s.getGdprUser());
        // Integer switches read 1 as true and 0 as false.
        assertTrue(s.isBothOpen());
        assertFalse(s.isSupportTnc());
        assertEquals(12, s.getMaxTplCounts());
        // A fetch_tpl_timeout_ctrl of 0 gives a fetch timeout of 3000.
        assertEquals(3000, s.getFetchTplTimeout());
        assertEquals(4, s.getWebviewCacheCount());
        assertFalse(s.isReadVideoFromCache());
        assertEquals(3, s.getVideoCacheConfig().optInt("size"));
        // A global log rate of 0.5 is not a full rate.
        assertFalse(s.isFullLogRate());
        assertEquals("v2", s.getAbTestVersion());
        assertEquals("p", s.getAbTestParam());
        assertTrue(s.isPrivacyAdEnabled());
        assertEquals(2, s.getPrivacyPersonalizedAd());
        assertTrue(s.isSladarEnabled());
        assertFalse(s.isSecEnabled());
        assertFalse(s.isDebugUnlocked());
        // The fields_allowed string is parsed as an array, so "mcc" is allowed and "imei", which
        // is absent, is not.
        assertTrue(s.isPrivacyFieldAllowed("mcc"));
        assertFalse(s.isPrivacyFieldAllowed("imei"));
    }

    @Test
    public void nothingStoredGivesTheDefaultsAndLastRequestTimeIsKept() {
        SdkSettings s = new SdkSettings();
        // With nothing stored: 600000 ms between requests, a 10000 ms duration, 50 as the max
        // count, and vbtt 5.
        assertEquals(600000L, s.getReqInterval());
        assertEquals(10000L, s.getDuration());
        assertEquals(50, s.getMaxCount());
        assertEquals(5, s.getVbtt());
        assertTrue(s.isReadVideoFromCache());
        assertNull(s.getDigest());
        // region code 0: privacy switches off, no field allowed, but debug stays unlocked
        assertFalse(s.isPrivacyAdEnabled());
        assertEquals(0, s.getPrivacyPersonalizedAd());
        assertFalse(s.isPrivacyFieldAllowed("mcc"));
        assertTrue(s.isDebugUnlocked());
        assertEquals(-1, s.getGdprUser());

        // The last request time is written on its own, so a new instance reads it without
        // loadLocalData.
        assertEquals(0L, s.getLastReqTime());
        s.setLastReqTime(1700000000123L);
        assertEquals(1700000000123L, new SdkSettings().getLastReqTime());
    }

    @Test
    public void outOfRangeValuesAreClampedAndAMissingAbTestIsCleared() throws Exception {
        SdkSettings s = new SdkSettings();
        s.saveData(payload());
        // The second save replaces values that are out of range. req_inter_min 2000 falls back to
        // the 600000 ms default, blank_detect_rate 150 becomes 30, and is_gdpr_user 5 becomes -1.
        s.saveData(new JSONObject("{req_inter_min:2000,blank_detect_rate:150,is_gdpr_user:5}"));
        assertEquals(600000L, s.getReqInterval());
        assertEquals(30, s.getBlankDetectRate());
        assertEquals(-1, s.getGdprUser());

        // The second payload had no abtest or digest, and after reloading both are empty. A save
        // replaces the stored payload rather than merging into it.
        SdkSettings r = new SdkSettings();
        r.loadLocalData();
        assertEquals("", r.getAbTestVersion());
        assertNull(r.getDigest());
    }

    @Test
    public void forcedLanguageSwitchesTheLocaleAndOnlyASupportedOneIsStored() throws Exception {
        SdkSettings s = new SdkSettings();
        JSONObject p = payload();
        // p.put replaces app_common_config in the shared payload object, so only force_language is
        // present in it.
        s.saveData(p.put("app_common_config", new JSONObject("{force_language:'zh-Hant'}")));
        Configuration config = app.getResources().getConfiguration();
        // "zh-Hant" maps to a Chinese locale for Taiwan.
        assertEquals("zh", config.getLocales().get(0).getLanguage());
        assertEquals("TW", config.getLocales().get(0).getCountry());
        // The static skip and feedback texts still read in English after the switch.
        assertEquals("Skip", SdkSettings.skipText);
        assertEquals("Thank you for your feedback\nWe will use it to improve your experience", SdkSettings.feedbackThankText);

        // "xx" is not a supported language, so the stored value and the field both keep "zh-Hant".
        s.saveData(p.put("app_common_config", new JSONObject("{force_language:'xx'}")));
        assertEquals("zh-Hant", s.prefs.getString("force_language", ""));
        assertEquals("zh-Hant", s.forceLanguage);
    }

    @Test
    public void unknownSlotGetsTheDefaultTemplateRules() {
        SdkSettings s = new SdkSettings();
        // For an unknown slot, the template mode is 20 with the flag set and 5 without it.
        assertEquals(20, s.getTemplateMode("99", true));
        assertEquals(5, s.getTemplateMode("99", false));
        assertEquals(1500, s.getTemplateTimeoutMs(null));
        assertFalse(s.isFullScreenVideoAd("99"));
        assertFalse(s.hasTemplateIds("99"));
        // Template 0 is enabled and 99 is not, while isTemplateUnlimited still holds for the
        // unknown slot "99".
        assertTrue(s.isTemplateEnabled(0));
        assertFalse(s.isTemplateEnabled(99));
        assertTrue(s.isTemplateUnlimited("99"));
        assertFalse(s.isNetworkAllowed("99"));
        assertNull(s.buildTemplateIdsJson("generics"));
    }
}
