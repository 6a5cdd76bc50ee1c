/*
 * Checks screens that need no photo: the policy screen's two checkboxes, the guideline start
 * button, the settings rows, a support question's expanding answer and the rating dialog. Each
 * test first clears the pref manager's SharedPreferences, builds screens up to resumed with start,
 * and reads what a click opened with opened, which takes the next intent the shadow recorded. The
 * rating dialog is driven directly with a listener that logs each callback as text, so a single
 * assert checks both the order and the number of callbacks.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.ui.dialog.AppReviewDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndDialogsTest {

    /**
     * The pref manager is a process-wide singleton, so its private "prefs" field is reached by
     * reflection and cleared; commit writes at once, before any screen reads it.
     */
    @Before
    public void freshPrefs() {
        ((SharedPreferences) ReflectionHelpers.getField(PageMultiDexApplication.getPrefManager(), "prefs")).edit().clear().commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup runs create, start, resume and the first layout; idling then runs whatever those steps
     * posted.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /**
     * Idles after the click so started screens and shown dialogs are recorded before the asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Each call removes the intent it returns, so two calls in a row see two different starts, and
     * null means nothing was started. The short class name is relative to the package, hence
     * ".ui.MainActivity".
     */
    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void policyStartsOnlyWithBothBoxesChecked() {
        ActivityPolicy policy = start(ActivityPolicy.class);
        ((CheckBox) policy.findViewById(R.id.cbPrivacyPolicy)).setChecked(true);
        ((CheckBox) policy.findViewById(R.id.cbTermOfUse)).setChecked(false);
        // With only one box checked, Start must open nothing and must not store agreement.
        click(policy, R.id.rpStart);
        assertNull(opened(policy));
        assertFalse(PageMultiDexApplication.getPrefManager().getPolicyAgreed());

        ((CheckBox) policy.findViewById(R.id.cbTermOfUse)).setChecked(true);
        click(policy, R.id.rpStart);
        assertEquals(".ui.MainActivity", opened(policy));
        assertTrue(PageMultiDexApplication.getPrefManager().getPolicyAgreed());
    }

    @Test
    public void guidelineStartOpensTheMainScreen() {
        GuidelineActivity guide = start(GuidelineActivity.class);
        click(guide, R.id.btn_start);
        assertEquals(".ui.MainActivity", opened(guide));
        // isFinishing shows that the guideline screen closed itself after starting the main
        // screen.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        ActivitySetting setting = start(ActivitySetting.class);
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.tvAppVersion)).getText().toString());
        // Each click is checked right after it, since opened takes one intent at a time.
        click(setting, R.id.layoutUpgradePremium);
        assertEquals(".ui.SubSplashLifetimeActivity", opened(setting));
        click(setting, R.id.layoutSupport);
        assertEquals(".ui.ActivitySupport", opened(setting));
        click(setting, R.id.layoutRateApp);
        // Rate app opens a dialog rather than a screen, so ShadowDialog is asked instead of
        // opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppReviewDialog);

        // The flag is set before a fresh ActivitySetting is built, because the premium row's
        // visibility is checked on that new screen.
        PageMultiDexApplication.setVipMember(true);
        assertEquals(View.GONE, start(ActivitySetting.class).findViewById(R.id.layoutUpgradePremium).getVisibility());
    }

    @Test
    public void supportQuestionOpensAndClosesItsAnswer() {
        ActivitySupport support = start(ActivitySupport.class);
        // Compared with the starting visibility rather than a fixed value, so the layout's default
        // does not matter; two clicks must bring it back.
        int before = support.findViewById(R.id.tv_1).getVisibility();
        click(support, R.id.support_1);
        assertTrue(before != support.findViewById(R.id.tv_1).getVisibility());
        click(support, R.id.support_1);
        assertEquals(before, support.findViewById(R.id.tv_1).getVisibility());
    }

    @Test
    public void reviewNeedsAStarAndOnlyFourOrFiveAskForTheStore() {
        Activity host = start(ActivitySupport.class);
        List<String> results = new ArrayList<>();
        // Logs onSubmit as rate:showRateDialog and onCancel as cancel, so the final list shows
        // every callback in order.
        AppReviewDialog.OnRatingListener listener = new AppReviewDialog.OnRatingListener() {
            @Override
            public void onSubmit(int rate, boolean showRateDialog) {
                results.add(rate + ":" + showRateDialog);
            }

            @Override
            public void onCancel() {
                results.add("cancel");
            }
        };
        AppReviewDialog dialog = new AppReviewDialog(host, listener);
        dialog.show();
        // Submit with no star: the dialog stays open and a toast shows the string with that
        // resource id.
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals(host.getString(2131886652), ShadowToast.getTextOfLatestToast());

        // btnRate2 picks 2 stars, and submitting then closes the dialog.
        dialog.findViewById(R.id.btnRate2).performClick();
        idle();
        dialog.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // A fresh dialog for 5 stars; the list must hold exactly 2:false and 5:true, so the
        // starless submit called neither callback.
        AppReviewDialog happy = new AppReviewDialog(host, listener);
        happy.show();
        happy.findViewById(R.id.btnRate5).performClick();
        idle();
        happy.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(List.of("2:false", "5:true"), results);
    }
}
