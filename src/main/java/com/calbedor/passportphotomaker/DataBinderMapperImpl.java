/*
 * Maps this app's 16 data-binding layouts to their binding classes, in both directions.
 * getDataBinder turns an R.layout id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag is the exact string expected for that layout, and constructs the
 * matching BindingImpl around the view. getLayoutId goes the other way, from tag string to
 * resource id through LayoutIdLookup, and convertBrIdToString reads BrIdLookup. All three tables
 * are static and filled once when their class loads, so the resource ids, case numbers and tag
 * strings must stay in agreement across them.
 */
package com.calbedor.passportphotomaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.databinding.ActivityPreviewBindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubNotification1BindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubNotification2BindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubNotification3BindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferLifetimeBindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferLifetimeWatchAdsBindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferPremiumBindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferWeeklyWatchAdsBindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubSplashLifetimeBindingImpl;
import com.calbedor.passportphotomaker.databinding.ActivitySubSplashWeeklyBindingImpl;
import com.calbedor.passportphotomaker.databinding.DialogAppReviewBindingImpl;
import com.calbedor.passportphotomaker.databinding.DialogExitBindingImpl;
import com.calbedor.passportphotomaker.databinding.DialogRewardOfferBindingImpl;
import com.calbedor.passportphotomaker.databinding.DialogSubNoAdsBindingImpl;
import com.calbedor.passportphotomaker.databinding.DialogSubSpashOfferBindingImpl;
import com.calbedor.passportphotomaker.databinding.DialogUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 16 with no gaps and none is 0, because SparseIntArray.get
   * answers 0 for a key it lacks and getDataBinder reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATION1 = 2;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATION2 = 3;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATION3 = 4;

  private static final int LAYOUT_ACTIVITYSUBOFFERLIFETIME = 5;

  private static final int LAYOUT_ACTIVITYSUBOFFERLIFETIMEWATCHADS = 6;

  private static final int LAYOUT_ACTIVITYSUBOFFERPREMIUM = 7;

  private static final int LAYOUT_ACTIVITYSUBOFFERWEEKLYWATCHADS = 8;

  private static final int LAYOUT_ACTIVITYSUBSPLASHLIFETIME = 9;

  private static final int LAYOUT_ACTIVITYSUBSPLASHWEEKLY = 10;

  private static final int LAYOUT_DIALOGAPPREVIEW = 11;

  private static final int LAYOUT_DIALOGEXIT = 12;

  private static final int LAYOUT_DIALOGREWARDOFFER = 13;

  private static final int LAYOUT_DIALOGSUBNOADS = 14;

  private static final int LAYOUT_DIALOGSUBSPASHOFFER = 15;

  private static final int LAYOUT_DIALOGUPDATE = 16;

  /**
   * Translates an R.layout resource id into one of the local case numbers above, sized for the 16
   * entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every key put here needs a matching case in getDataBinder and a matching tag in
    // LayoutIdLookup; a layout missing from this table makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_notification_1, LAYOUT_ACTIVITYSUBNOTIFICATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_notification_2, LAYOUT_ACTIVITYSUBNOTIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_notification_3, LAYOUT_ACTIVITYSUBNOTIFICATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_offer_lifetime, LAYOUT_ACTIVITYSUBOFFERLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_offer_lifetime_watch_ads, LAYOUT_ACTIVITYSUBOFFERLIFETIMEWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_offer_premium, LAYOUT_ACTIVITYSUBOFFERPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_offer_weekly_watch_ads, LAYOUT_ACTIVITYSUBOFFERWEEKLYWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_splash_lifetime, LAYOUT_ACTIVITYSUBSPLASHLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.activity_sub_splash_weekly, LAYOUT_ACTIVITYSUBSPLASHWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.dialog_app_review, LAYOUT_DIALOGAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.dialog_reward_offer, LAYOUT_DIALOGREWARDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.dialog_sub_no_ads, LAYOUT_DIALOGSUBNOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.dialog_sub_spash_offer, LAYOUT_DIALOGSUBSPASHOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.passportphotomaker.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The layout id is first
   * reduced to a local case number, then the view's tag must equal "layout/<layout name>_0" for
   * that layout; on a match the concrete binding is constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For any layout this mapper knows, a missing tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEW: {
          // Example: R.layout.activity_preview maps to case 1, and only a tag equal to
          // "layout/activity_preview_0" builds ActivityPreviewBindingImpl; any other tag,
          // including a tag that is not a String, throws IllegalArgumentException naming the
          // received tag.
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBNOTIFICATION1: {
          if ("layout/activity_sub_notification_1_0".equals(tag)) {
            return new ActivitySubNotification1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_notification_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBNOTIFICATION2: {
          if ("layout/activity_sub_notification_2_0".equals(tag)) {
            return new ActivitySubNotification2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_notification_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBNOTIFICATION3: {
          if ("layout/activity_sub_notification_3_0".equals(tag)) {
            return new ActivitySubNotification3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_notification_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBOFFERLIFETIME: {
          if ("layout/activity_sub_offer_lifetime_0".equals(tag)) {
            return new ActivitySubOfferLifetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_offer_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBOFFERLIFETIMEWATCHADS: {
          if ("layout/activity_sub_offer_lifetime_watch_ads_0".equals(tag)) {
            return new ActivitySubOfferLifetimeWatchAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_offer_lifetime_watch_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBOFFERPREMIUM: {
          if ("layout/activity_sub_offer_premium_0".equals(tag)) {
            return new ActivitySubOfferPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_offer_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBOFFERWEEKLYWATCHADS: {
          if ("layout/activity_sub_offer_weekly_watch_ads_0".equals(tag)) {
            return new ActivitySubOfferWeeklyWatchAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_offer_weekly_watch_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHLIFETIME: {
          if ("layout/activity_sub_splash_lifetime_0".equals(tag)) {
            return new ActivitySubSplashLifetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSPLASHWEEKLY: {
          if ("layout/activity_sub_splash_weekly_0".equals(tag)) {
            return new ActivitySubSplashWeeklyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_splash_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPREVIEW: {
          if ("layout/dialog_app_review_0".equals(tag)) {
            return new DialogAppReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDOFFER: {
          if ("layout/dialog_reward_offer_0".equals(tag)) {
            return new DialogRewardOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBNOADS: {
          if ("layout/dialog_sub_no_ads_0".equals(tag)) {
            return new DialogSubNoAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_no_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSPASHOFFER: {
          if ("layout/dialog_sub_spash_offer_0".equals(tag)) {
            return new DialogSubSpashOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_spash_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: only the first view's tag is checked, and none of this mapper's layouts
   * has a case here, so after the check it returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id through LayoutIdLookup; both a null tag and
   * an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag, which is mapped to 0 instead of being unboxed,
    // avoiding a NullPointerException.
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id to its name through BrIdLookup; only id 0 is present, and SparseArray.get
   * returns null for any other id, which is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new instance of the base adapters library's mapper on each call; the returned list
    // always holds exactly this one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR ids to names, holding the single entry 0 mapped to "_all".
   */
  public static class BrIdLookup {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId; its 16 keys are the same strings getDataBinder
   * compares against, so renaming a layout means changing both places.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(16);

    static {
      // Example: "layout/dialog_exit_0" maps to R.layout.dialog_exit, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps on to case 12.
      ids.put("layout/activity_preview_0", com.calbedor.passportphotomaker.R.layout.activity_preview);
      ids.put("layout/activity_sub_notification_1_0", com.calbedor.passportphotomaker.R.layout.activity_sub_notification_1);
      ids.put("layout/activity_sub_notification_2_0", com.calbedor.passportphotomaker.R.layout.activity_sub_notification_2);
      ids.put("layout/activity_sub_notification_3_0", com.calbedor.passportphotomaker.R.layout.activity_sub_notification_3);
      ids.put("layout/activity_sub_offer_lifetime_0", com.calbedor.passportphotomaker.R.layout.activity_sub_offer_lifetime);
      ids.put("layout/activity_sub_offer_lifetime_watch_ads_0", com.calbedor.passportphotomaker.R.layout.activity_sub_offer_lifetime_watch_ads);
      ids.put("layout/activity_sub_offer_premium_0", com.calbedor.passportphotomaker.R.layout.activity_sub_offer_premium);
      ids.put("layout/activity_sub_offer_weekly_watch_ads_0", com.calbedor.passportphotomaker.R.layout.activity_sub_offer_weekly_watch_ads);
      ids.put("layout/activity_sub_splash_lifetime_0", com.calbedor.passportphotomaker.R.layout.activity_sub_splash_lifetime);
      ids.put("layout/activity_sub_splash_weekly_0", com.calbedor.passportphotomaker.R.layout.activity_sub_splash_weekly);
      ids.put("layout/dialog_app_review_0", com.calbedor.passportphotomaker.R.layout.dialog_app_review);
      ids.put("layout/dialog_exit_0", com.calbedor.passportphotomaker.R.layout.dialog_exit);
      ids.put("layout/dialog_reward_offer_0", com.calbedor.passportphotomaker.R.layout.dialog_reward_offer);
      ids.put("layout/dialog_sub_no_ads_0", com.calbedor.passportphotomaker.R.layout.dialog_sub_no_ads);
      ids.put("layout/dialog_sub_spash_offer_0", com.calbedor.passportphotomaker.R.layout.dialog_sub_spash_offer);
      ids.put("layout/dialog_update_0", com.calbedor.passportphotomaker.R.layout.dialog_update);
    }
  }
}
