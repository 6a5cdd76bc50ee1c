/*
 * Stores purchase prices, per-product counters and app-state flags in the private "visa_passport"
 * SharedPreferences file, reached through a singleton. Each setter puts one key into the single
 * shared editor and calls commit, which writes to disk on the calling thread; the success flag
 * commit returns is dropped. Because every setter commits at once, the editor holds no pending
 * edits between calls. Getters read straight from prefs and return a fixed default while a key is
 * absent: literal price strings for prices, 0 for counters, true for three first-time flags and
 * false for the other flags. The two long getters are described at their own methods.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PassportPrefs {
    /**
     * Read by every getter. A value committed by a setter is visible here on the next read.
     */
    public final SharedPreferences prefs;
    /**
     * Made once in the constructor and reused by every setter. A SharedPreferences editor collects
     * puts until commit or apply, so the commit in each setter is what makes its single put take
     * effect.
     */
    public final SharedPreferences.Editor editor;

    public static PassportPrefs instance;
    /**
     * The Context serves only to open the file; the instance keeps the SharedPreferences and
     * editor, not the Context.
     */
    public PassportPrefs(Context c) {
        this.prefs = c.getSharedPreferences("visa_passport", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * Only the first call uses its argument; later calls return the cached instance and ignore the
     * Context. The constructor dereferences the Context, so null can be passed only after an
     * instance exists.
     */
    public static PassportPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PassportPrefs(context);
        }
        return instance;
    }


    /**
     * Counter setters store an absolute value, so a caller that wants to add one must read with
     * the matching getter, add, and write the sum back.
     */
    public void setCountYearlySplash(int countYearlySkuSplash) {
        this.editor.putInt("COUNT_YEARLY_SPLASH_SKU", countYearlySkuSplash);
        this.editor.commit();
    }
    public int getCountYearlySplash() {
        return this.prefs.getInt("COUNT_YEARLY_SPLASH_SKU", 0);
    }

    /**
     * Kept as opaque text with no parsing; getCurrentDate returns "" until this has been called
     * once.
     */
    public void setCurrentDate(String time) {
        this.editor.putString("CURRENT_DATE", time);
        this.editor.commit();
    }
    public String getCurrentDate() {
        return this.prefs.getString("CURRENT_DATE", "");
    }

    /**
     * Pairs with getIsFirstReviewApp, whose default is true, so the flag reads as set until false
     * is written here.
     */
    public void setIsFirstReviewApp(boolean b) {
        this.editor.putBoolean("IS_FIRST_REVIEW_APP", b);
        this.editor.commit();
    }
    /**
     * Price getters return the stored text unchanged; the literal default, "$14.99" here, applies
     * only while the matching setter has never run.
     */
    public String getFreeTrialNotificationSkuPrice() {
        return this.prefs.getString("FREE_TRIAL_NOTIFICATION_SKU_PRICE", "$14.99");
    }

    /**
     * Pairs with getIsFirstRunApp, which also defaults to true until false is committed.
     */
    public void setIsFirstRunApp(boolean b) {
        this.editor.putBoolean("IS_FIRST_RUN_APP", b);
        this.editor.commit();
    }
    /**
     * Shares the default "$29.99" with the yearly splash and yearly notification price getters,
     * but reads its own key.
     */
    public String getFreeTrialSplashSkuPrice() {
        return this.prefs.getString("FREE_TRIAL_SPLASH_SKU_PRICE", "$29.99");
    }

    /**
     * Pairs with getIsFirstTimeLaunch; a fresh install reads true from it.
     */
    public void setIsFirstTimeLaunch(boolean b) {
        this.editor.putBoolean("IS_FIRST_TIME_LAUNCH", b);
        this.editor.commit();
    }
    public void setFreeTrialNotificationSkuPrice(String freeTrialNotificationSkuPrice) {
        this.editor.putString("FREE_TRIAL_NOTIFICATION_SKU_PRICE", freeTrialNotificationSkuPrice);
        this.editor.commit();
    }
    /**
     * The no-ads price default is "$9.99". Its purchase counter lives under
     * COUNT_LIFETIME_NO_ADS_SKU, a separate key.
     */
    public String getLifetimeNoAdsSkuPrice() {
        return this.prefs.getString("LIFETIME_NO_ADS_SKU_PRICE", "$9.99");
    }

    /**
     * No getter in this class reads FREE_TRIAL_OFFER_SKU_PRICE; the value can be read back through
     * the public prefs field.
     */
    public void setFreeTrialOfferSkuPrice(String freeTrialOfferSkuPrice) {
        this.editor.putString("FREE_TRIAL_OFFER_SKU_PRICE", freeTrialOfferSkuPrice);
        this.editor.commit();
    }
    public String getLifetimeSplashSkuPrice() {
        return this.prefs.getString("LIFETIME_SPLASH_SKU_PRICE", "$39.99");
    }

    public void setFreeTrialSplashSkuPrice(String freeTrialSplashSkuPrice) {
        this.editor.putString("FREE_TRIAL_SPLASH_SKU_PRICE", freeTrialSplashSkuPrice);
        this.editor.commit();
    }
    public String getMonthlyNotificationSkuPrice() {
        return this.prefs.getString("MONTHLY_NOTIFICATION_SKU_PRICE", "$9.99");
    }

    public void setLifetimeNoAdsSkuPrice(String lifetimeNoAdsSkuPrice) {
        this.editor.putString("LIFETIME_NO_ADS_SKU_PRICE", lifetimeNoAdsSkuPrice);
        this.editor.commit();
    }
    public String getMonthlySplashSkuPrice() {
        return this.prefs.getString("MONTHLY_SPLASH_SKU_PRICE", "$9.99");
    }

    /**
     * LIFETIME_NOTIFICATION_SKU_PRICE has a setter but no getter here, so it is readable only
     * through prefs.
     */
    public void setLifetimeNotificationSkuPrice(String lifetimeNotificationSkuPrice) {
        this.editor.putString("LIFETIME_NOTIFICATION_SKU_PRICE", lifetimeNotificationSkuPrice);
        this.editor.commit();
    }
    public String getPropertyFunctionCase() {
        return this.prefs.getString("PROPERTY_FUNCTION_CASE", "");
    }

    /**
     * Like the other offer prices, LIFETIME_OFFER_SKU_PRICE is written here but has no reading
     * method in this class.
     */
    public void setLifetimeOfferSkuPrice(String lifetimeOfferSkuPrice) {
        this.editor.putString("LIFETIME_OFFER_SKU_PRICE", lifetimeOfferSkuPrice);
        this.editor.commit();
    }
    public String getPropertySplashCase() {
        return this.prefs.getString("PROPERTY_SPLASH_CASE", "");
    }

    /**
     * Pairs with getLifetimeSplashSkuPrice, which returns "$39.99" until this stores a value.
     */
    public void setLifetimeSplashSkuPrice(String lifetimeSplashSkuPrice) {
        this.editor.putString("LIFETIME_SPLASH_SKU_PRICE", lifetimeSplashSkuPrice);
        this.editor.commit();
    }
    /**
     * Returns -1 while nothing has been stored, which tells an unset timer apart from one stored
     * as 0.
     */
    public long getTimeFlashSaleRemaining() {
        return this.prefs.getLong("TIME_FLASH_SALE_REMAINING", -1);
    }

    public void setMonthlyNotificationSkuPrice(String monthlyNotificationSkuPrice) {
        this.editor.putString("MONTHLY_NOTIFICATION_SKU_PRICE", monthlyNotificationSkuPrice);
        this.editor.commit();
    }
    /**
     * Returns 14 while no version has been stored through setVersionCode.
     */
    public long getVersionCode() {
        return this.prefs.getLong("VERSION_CODE", 14);
    }

    /**
     * MONTHLY_OFFER_SKU_PRICE has no getter in this class.
     */
    public void setMonthlyOfferSkuPrice(String monthlyOfferSkuPrice) {
        this.editor.putString("MONTHLY_OFFER_SKU_PRICE", monthlyOfferSkuPrice);
        this.editor.commit();
    }
    public String getWeeklySplashSkuPrice() {
        return this.prefs.getString("WEEKLY_SPLASH_SKU_PRICE", "$4.99");
    }

    public void setMonthlySplashSkuPrice(String monthlySplashSkuPrice) {
        this.editor.putString("MONTHLY_SPLASH_SKU_PRICE", monthlySplashSkuPrice);
        this.editor.commit();
    }
    /**
     * The sale-off price uses its own key with default "$14.99", separate from
     * YEARLY_NOTIFICATION_SKU_PRICE, whose default is "$29.99".
     */
    public String getYearlyNotificationSaleOffSkuPrice() {
        return this.prefs.getString("YEARLY_NOTIFICATION_SALE_OFF_SKU_PRICE", "$14.99");
    }

    /**
     * BIG_SUB_OFFER_TITLE is write-only in this class; read it through prefs.
     */
    public void setBigSubOfferTitle(String bigOfferTitle) {
        this.editor.putString("BIG_SUB_OFFER_TITLE", bigOfferTitle);
        this.editor.commit();
    }
    public String getYearlySplashSkuPrice() {
        return this.prefs.getString("YEARLY_SPLASH_SKU_PRICE", "$29.99");
    }

    public String getYearlyNotificationSkuPrice() {
        return this.prefs.getString("YEARLY_NOTIFICATION_SKU_PRICE", "$29.99");
    }

    /**
     * Nothing sets this key, so it stays false and the reward dialog keeps gating the features.
     */
    public boolean isRewardUnlocked() {
        return this.prefs.getBoolean("IS_REWARD_UNLOCKED", false);
    }

    /**
     * ORDER_ID has no getter here; the stored text is readable only through prefs.
     */
    public void setOrderId(String orderID) {
        this.editor.putString("ORDER_ID", orderID);
        this.editor.commit();
    }
    public boolean getIsFirstReviewApp() {
        return this.prefs.getBoolean("IS_FIRST_REVIEW_APP", true);
    }

    /**
     * Pairs with getPolicyAgreed, which defaults to false, so agreement must be written explicitly
     * before that getter reports true.
     */
    public void setPolicyAgreed(boolean b) {
        this.editor.putBoolean("POLICY_AGREED", b);
        this.editor.commit();
    }
    public boolean getIsFirstRunApp() {
        return this.prefs.getBoolean("IS_FIRST_RUN_APP", true);
    }

    public void setPropertyFunctionCase(String functionCase) {
        this.editor.putString("PROPERTY_FUNCTION_CASE", functionCase);
        this.editor.commit();
    }
    public boolean getIsFirstTimeLaunch() {
        return this.prefs.getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    public void setPropertySplashCase(String splashCase) {
        this.editor.putString("PROPERTY_SPLASH_CASE", splashCase);
        this.editor.commit();
    }
    public boolean getIsVipAccount() {
        return this.prefs.getBoolean("IS_VIP_ACCOUNT", false);
    }

    /**
     * RATING_APP_INDEX is stored as an int and has no getter in this class.
     */
    public void setRatingAppIndex(int index) {
        this.editor.putInt("RATING_APP_INDEX", index);
        this.editor.commit();
    }
    public boolean getPolicyAgreed() {
        return this.prefs.getBoolean("POLICY_AGREED", false);
    }

    /**
     * Writes the long that getTimeFlashSaleRemaining reads; writing -1 makes the timer read as
     * unset again.
     */
    public void setTimeFlashSaleRemaining(long time) {
        this.editor.putLong("TIME_FLASH_SALE_REMAINING", time);
        this.editor.commit();
    }

    /**
     * BIG_FREE_TRIAL_OFFER_SKU, like BIG_MONTHLY_SPLASH_SKU and BIG_WEEKLY_SPLASH_SKU, has a
     * setter but no getter in this class.
     */
    public void setBigFreeTrialOfferSku(String bigFreeTrialSubOfferSku) {
        this.editor.putString("BIG_FREE_TRIAL_OFFER_SKU", bigFreeTrialSubOfferSku);
        this.editor.commit();
    }

    /**
     * UPDATED_APP has no reading method here.
     */
    public void setUpdatedApp(boolean b) {
        this.editor.putBoolean("UPDATED_APP", b);
        this.editor.commit();
    }
    public void setBigMonthlySplashSku(String bigSplashSubOfferSku) {
        this.editor.putString("BIG_MONTHLY_SPLASH_SKU", bigSplashSubOfferSku);
        this.editor.commit();
    }

    /**
     * Overrides the default of 14 that getVersionCode returns while the key is absent.
     */
    public void setVersionCode(long versionCode) {
        this.editor.putLong("VERSION_CODE", versionCode);
        this.editor.commit();
    }
    /**
     * Writes the key that getBigOfferSku reads; that getter returns "$4.99" while nothing has been
     * stored.
     */
    public void setBigOfferSku(String key) {
        this.editor.putString("BIG_OFFER_SKU", key);
        this.editor.commit();
    }

    /**
     * Pairs with getIsVipAccount, whose default is false.
     */
    public void setIsVipAccount(boolean b) {
        this.editor.putBoolean("IS_VIP_ACCOUNT", b);
        this.editor.commit();
    }
    public void setBigWeeklySplashSku(String bigWeeklySplashSku) {
        this.editor.putString("BIG_WEEKLY_SPLASH_SKU", bigWeeklySplashSku);
        this.editor.commit();
    }

    /**
     * WEEKLY_NOTIFICATION_SKU_PRICE has no getter in this class.
     */
    public void setWeeklyNotificationSkuPrice(String weeklyNotificationSkuPrice) {
        this.editor.putString("WEEKLY_NOTIFICATION_SKU_PRICE", weeklyNotificationSkuPrice);
        this.editor.commit();
    }
    public boolean isBoughtNoAds() {
        return this.prefs.getBoolean("BOUGHT_NO_ADS", false);
    }

    /**
     * Pairs with isBoughtNoAds; like the other boolean writes it commits before returning, so a
     * read right afterwards sees the new value.
     */
    public void setBoughtNoAds(boolean isBoughtNoAds) {
        this.editor.putBoolean("BOUGHT_NO_ADS", isBoughtNoAds);
        this.editor.commit();
    }

    /**
     * WEEKLY_OFFER_SKU_PRICE is written here and read by no method of this class.
     */
    public void setWeeklyOfferSkuPrice(String weeklyOfferSkuPrice) {
        this.editor.putString("WEEKLY_OFFER_SKU_PRICE", weeklyOfferSkuPrice);
        this.editor.commit();
    }
    public String getBigOfferSku() {
        return this.prefs.getString("BIG_OFFER_SKU", "$4.99");
    }

    /**
     * The four free-use counters (auto cut, multiple copies, create new, print photo) each have
     * their own key and start at 0; they do not share keys with the matching reward counters
     * below.
     */
    public void setCountFreeAutoCut(int countFreeAutoCut) {
        this.editor.putInt("COUNT_FREE_AUTO_CUT", countFreeAutoCut);
        this.editor.commit();
    }

    /**
     * Pairs with getWeeklySplashSkuPrice, default "$4.99".
     */
    public void setWeeklySplashSkuPrice(String weeklySplashSkuPrice) {
        this.editor.putString("WEEKLY_SPLASH_SKU_PRICE", weeklySplashSkuPrice);
        this.editor.commit();
    }
    public int getCountFreeAutoCut() {
        return this.prefs.getInt("COUNT_FREE_AUTO_CUT", 0);
    }

    public void setCountFreeCreateMultipleCopies(int countFreeCreateMultipleCopies) {
        this.editor.putInt("COUNT_FREE_CREATE_MULTIPLE_COPIES", countFreeCreateMultipleCopies);
        this.editor.commit();
    }

    public void setYearlyNotificationSaleOffSkuPrice(String yearlyNotificationSaleOffSkuPrice) {
        this.editor.putString("YEARLY_NOTIFICATION_SALE_OFF_SKU_PRICE", yearlyNotificationSaleOffSkuPrice);
        this.editor.commit();
    }
    public int getCountFreeCreateMultipleCopies() {
        return this.prefs.getInt("COUNT_FREE_CREATE_MULTIPLE_COPIES", 0);
    }

    public void setCountFreeCreateNew(int countFreeCreateNew) {
        this.editor.putInt("COUNT_FREE_CREATE_NEW", countFreeCreateNew);
        this.editor.commit();
    }

    public void setYearlyNotificationSkuPrice(String yearlyNotificationSkuPrice) {
        this.editor.putString("YEARLY_NOTIFICATION_SKU_PRICE", yearlyNotificationSkuPrice);
        this.editor.commit();
    }
    public int getCountFreeCreateNew() {
        return this.prefs.getInt("COUNT_FREE_CREATE_NEW", 0);
    }

    public void setCountFreePrintPhoto(int countFreePrintPhoto) {
        this.editor.putInt("COUNT_FREE_PRINT_PHOTO", countFreePrintPhoto);
        this.editor.commit();
    }

    /**
     * YEARLY_OFFER_SKU_PRICE has no getter here, unlike the yearly splash and notification prices.
     */
    public void setYearlyOfferSkuPrice(String yearlyOfferSkuPrice) {
        this.editor.putString("YEARLY_OFFER_SKU_PRICE", yearlyOfferSkuPrice);
        this.editor.commit();
    }
    public int getCountFreePrintPhoto() {
        return this.prefs.getInt("COUNT_FREE_PRINT_PHOTO", 0);
    }

    /**
     * Per-product counters follow one pattern: an int key named after the product and placement, a
     * default of 0, and a setter that replaces the whole value.
     */
    public void setCountFreeTrialNotificationSku(int countFreeSkuNotification) {
        this.editor.putInt("COUNT_FREE_TRIAL_NOTIFICATION_SKU", countFreeSkuNotification);
        this.editor.commit();
    }

    public void setYearlySplashSkuPrice(String yearlySplashSkuPrice) {
        this.editor.putString("YEARLY_SPLASH_SKU_PRICE", yearlySplashSkuPrice);
        this.editor.commit();
    }
    public int getCountFreeTrialNotificationSku() {
        return this.prefs.getInt("COUNT_FREE_TRIAL_NOTIFICATION_SKU", 0);
    }

    public void setCountFreeTrialOfferSku(int countFreeSkuOffer) {
        this.editor.putInt("COUNT_FREE_TRIAL_OFFER_SKU", countFreeSkuOffer);
        this.editor.commit();
    }
    public int getCountFreeTrialOfferSku() {
        return this.prefs.getInt("COUNT_FREE_TRIAL_OFFER_SKU", 0);
    }

    public void setCountFreeTrialSplashSku(int countFreeSkuSplash) {
        this.editor.putInt("COUNT_FREE_TRIAL_SPLASH_SKU", countFreeSkuSplash);
        this.editor.commit();
    }
    public int getCountFreeTrialSplashSku() {
        return this.prefs.getInt("COUNT_FREE_TRIAL_SPLASH_SKU", 0);
    }

    public void setCountLifetimeNoAdsSku(int i) {
        this.editor.putInt("COUNT_LIFETIME_NO_ADS_SKU", i);
        this.editor.commit();
    }
    public int getCountLifetimeNoAdsSku() {
        return this.prefs.getInt("COUNT_LIFETIME_NO_ADS_SKU", 0);
    }

    public void setCountLifetimeNotificationSku(int countLifetimeSkuNotification) {
        this.editor.putInt("COUNT_LIFETIME_NOTIFICATION_SKU", countLifetimeSkuNotification);
        this.editor.commit();
    }
    public int getCountLifetimeNotificationSku() {
        return this.prefs.getInt("COUNT_LIFETIME_NOTIFICATION_SKU", 0);
    }

    public void setCountLifetimeOfferSku(int countLifetimeSkuOffer) {
        this.editor.putInt("COUNT_LIFETIME_OFFER_SKU", countLifetimeSkuOffer);
        this.editor.commit();
    }

    public int getCountLifetimeOfferSku() {
        return this.prefs.getInt("COUNT_LIFETIME_OFFER_SKU", 0);
    }

    public void setCountLifetimeSplashSku(int countLifetimeSkuSplash) {
        this.editor.putInt("COUNT_LIFETIME_SPLASH_SKU", countLifetimeSkuSplash);
        this.editor.commit();
    }

    public int getCountLifetimeSplashSku() {
        return this.prefs.getInt("COUNT_LIFETIME_SPLASH_SKU", 0);
    }

    public void setCountMonthlyNotificationSku(int countMonthlySkuNotification) {
        this.editor.putInt("COUNT_MONTHLY_NOTIFICATION_SKU", countMonthlySkuNotification);
        this.editor.commit();
    }
    public int getCountMonthlyNotificationSku() {
        return this.prefs.getInt("COUNT_MONTHLY_NOTIFICATION_SKU", 0);
    }


    public void setCountMonthlyOfferSku(int countMonthlySkuOffer) {
        this.editor.putInt("COUNT_MONTHLY_OFFER_SKU", countMonthlySkuOffer);
        this.editor.commit();
    }
    public int getCountMonthlyOfferSku() {
        return this.prefs.getInt("COUNT_MONTHLY_OFFER_SKU", 0);
    }

    public void setCountMonthlySplashSku(int countMonthlySkuSplash) {
        this.editor.putInt("COUNT_MONTHLY_SPLASH_SKU", countMonthlySkuSplash);
        this.editor.commit();
    }
    public int getCountMonthlySplashSku() {
        return this.prefs.getInt("COUNT_MONTHLY_SPLASH_SKU", 0);
    }

    /**
     * Reward counters use COUNT_REWARD_* keys, separate from the COUNT_FREE_* counters for the
     * same features, so each pair is tracked independently.
     */
    public void setCountRewardAutoCut(int countAutoCutReward) {
        this.editor.putInt("COUNT_REWARD_AUTO_CUT", countAutoCutReward);
        this.editor.commit();
    }
    public int getCountRewardAutoCut() {
        return this.prefs.getInt("COUNT_REWARD_AUTO_CUT", 0);
    }

    public void setCountRewardCreateMultipleCopies(int countCreateMultipleCopiesReward) {
        this.editor.putInt("COUNT_REWARD_CREATE_MULTIPLE_COPIES", countCreateMultipleCopiesReward);
        this.editor.commit();
    }
    public int getCountRewardCreateMultipleCopies() {
        return this.prefs.getInt("COUNT_REWARD_CREATE_MULTIPLE_COPIES", 0);
    }

    public void setCountRewardCreateNew(int countCreateNewReward) {
        this.editor.putInt("COUNT_REWARD_CREATE_NEW", countCreateNewReward);
        this.editor.commit();
    }

    public int getCountRewardCreateNew() {
        return this.prefs.getInt("COUNT_REWARD_CREATE_NEW", 0);
    }

    public void setCountRewardPrintPhoto(int countPrintPhotoReward) {
        this.editor.putInt("COUNT_REWARD_PRINT_PHOTO", countPrintPhotoReward);
        this.editor.commit();
    }
    public int getCountRewardPrintPhoto() {
        return this.prefs.getInt("COUNT_REWARD_PRINT_PHOTO", 0);
    }

    /**
     * COUNT_SHOW_OPEN_ADS starts at 0 like every other counter here.
     */
    public void setCountShowOpenAds(int countShowOpenAds) {
        this.editor.putInt("COUNT_SHOW_OPEN_ADS", countShowOpenAds);
        this.editor.commit();
    }
    public int getCountShowOpenAds() {
        return this.prefs.getInt("COUNT_SHOW_OPEN_ADS", 0);
    }

    public void setCountWeeklyNotificationSku(int countWeeklySkuNotification) {
        this.editor.putInt("COUNT_WEEKLY_NOTIFICATION_SKU", countWeeklySkuNotification);
        this.editor.commit();
    }
    public int getCountWeeklyNotificationSku() {
        return this.prefs.getInt("COUNT_WEEKLY_NOTIFICATION_SKU", 0);
    }

    public void setCountWeeklyOfferSku(int countWeeklySkuOffer) {
        this.editor.putInt("COUNT_WEEKLY_OFFER_SKU", countWeeklySkuOffer);
        this.editor.commit();
    }
    public int getCountWeeklyOfferSku() {
        return this.prefs.getInt("COUNT_WEEKLY_OFFER_SKU", 0);
    }

    public void setCountWeeklySplashSku(int countWeeklySkuSplash) {
        this.editor.putInt("COUNT_WEEKLY_SPLASH_SKU", countWeeklySkuSplash);
        this.editor.commit();
    }
    public int getCountWeeklySplashSku() {
        return this.prefs.getInt("COUNT_WEEKLY_SPLASH_SKU", 0);
    }

    /**
     * The sale-off counter has its own key, so it moves independently of
     * COUNT_YEARLY_NOTIFICATION_SKU.
     */
    public void setCountYearlyNotificationSaleOffSku(int countYearlySkuNotificationSaleOff) {
        this.editor.putInt("COUNT_YEARLY_NOTIFICATION_SALE_OFF_SKU", countYearlySkuNotificationSaleOff);
        this.editor.commit();
    }
    public int getCountYearlyNotificationSaleOffSku() {
        return this.prefs.getInt("COUNT_YEARLY_NOTIFICATION_SALE_OFF_SKU", 0);
    }

    public void setCountYearlyNotificationSku(int countYearlySkuNotification) {
        this.editor.putInt("COUNT_YEARLY_NOTIFICATION_SKU", countYearlySkuNotification);
        this.editor.commit();
    }
    public int getCountYearlyNotificationSku() {
        return this.prefs.getInt("COUNT_YEARLY_NOTIFICATION_SKU", 0);
    }

    /**
     * The method names lack the Sku suffix, but the key is COUNT_YEARLY_OFFER_SKU, in line with
     * the other offer counters.
     */
    public void setCountYearlyOffer(int countYearlySkuOffer) {
        this.editor.putInt("COUNT_YEARLY_OFFER_SKU", countYearlySkuOffer);
        this.editor.commit();
    }
    /**
     * Returns 0 until setCountYearlyOffer stores a value.
     */
    public int getCountYearlyOffer() {
        return this.prefs.getInt("COUNT_YEARLY_OFFER_SKU", 0);
    }
}
