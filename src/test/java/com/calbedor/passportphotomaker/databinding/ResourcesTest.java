/*
 * Robolectric tests check that generated binding classes, the colour and sticker lists, and the
 * font list each resolve to the resources their literal ids should name. A themed inflater built
 * before each test serves the two binding tests. The list tests read entry names back from the
 * application's Resources. The font test shows the font dialog over an activity whose Resources
 * wrapper records each font entry looked up, then matches that record, position by position,
 * against the labels the dialog holds.
 */
package com.calbedor.passportphotomaker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.dialogFragment.FragmentFontText;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ads.ResourceLists;
import model.ColorItem;
import model.IconItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Each test gets a fresh inflater over the application context themed with AppTheme, so
        // attributes in the inflated layouts resolve against that theme.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void dataBindingLayoutInflatesToItsImplThroughThePinnedIds() {
        // inflate() names the layout by its literal id and the Impl maps its views by literal ids.
        ActivitySubNotification1Binding binding = ActivitySubNotification1Binding.inflate(inflater);

        // A data-binding layout's inflate returns the generated Impl subclass and tags the root
        // view, so getBinding on the root must hand back this very object.
        assertTrue(binding instanceof ActivitySubNotification1BindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.btnClose, binding.btnClose.getId());
        // assertSame rather than an id check: the binding field must be the same view instance the
        // root's own lookup finds, not just a view with a matching id.
        assertSame(binding.getRoot().findViewById(R.id.tvButtonFreeTrialPrice), binding.tvButtonFreeTrialPrice);
        assertSame(binding.getRoot().findViewById(R.id.btnPrivacyPolicy), binding.btnPrivacyPolicy);
    }

    @Test
    public void viewBindingFindsItsViewsAndTheAdCardHoldsWhatAdsManagerLooksUp() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);

        assertEquals(R.id.ripple_new_photo, binding.rippleNewPhoto.getId());
        // nativeAdsLayout is the included ad card; each lookup is checked by type, so a renamed or
        // retyped view inside the card fails here.
        assertTrue(binding.nativeAdsLayout.findViewById(R.id.shimmer_view_container) instanceof ShimmerFrameLayout);
        assertTrue(binding.nativeAdsLayout.findViewById(R.id.fl_adplaceholder) instanceof FrameLayout);
        assertTrue(binding.nativeAdsLayout.findViewById(R.id.llMainBanner) instanceof LinearLayout);
    }

    @Test
    public void resourceListsLiteralIdsNameThePinnedColoursAndStickers() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<ColorItem> colors = ResourceLists.getColorItems();
        // getResourceEntryName gives only the name part of an id, with no package or type, for
        // example "color_bg_3" for entry 3. Entry 0 must be white and entries 1 to 8 the numbered
        // background colours; entries past 8 are not checked.
        assertEquals("white", res.getResourceEntryName(colors.get(0).getColorRes()));
        for (int i = 1; i <= 8; i++) {
            assertEquals("color_bg_" + i, res.getResourceEntryName(colors.get(i).getColorRes()));
        }
        assertStickers(res, "hair_female_", ResourceLists.getFemaleHairItems());
        assertStickers(res, "shirt_female_", ResourceLists.getFemaleShirtItems());
        assertStickers(res, "hair_male_", ResourceLists.getMaleHairItems());
        assertStickers(res, "shirt_male_", ResourceLists.getMaleShirtItems());
    }

    /**
     * For prefix "hair_male_", item 5 must name hair_male_5; the final size check requires exactly
     * 16 items, the empty one plus 15 stickers.
     */
    private static void assertStickers(Resources res, String prefix, List<IconItem> items) {
        // Entry 0 is the "no sticker" item; then the 15 stickers in numeric order.
        assertEquals(0, items.get(0).getResId());
        for (int i = 1; i <= 15; i++) {
            assertEquals(prefix + i, res.getResourceEntryName(items.get(i).getResId()));
        }
        assertEquals(16, items.size());
    }

    @Test
    public void fontListLiteralIdsLoadTheFontsTheirLabelsName() {
        // setupActivity runs the activity through create, start and resume, so its fragment
        // manager can commit the dialog.
        FontRecordingActivity activity = Robolectric.setupActivity(FontRecordingActivity.class);
        FragmentFontText fragment = FragmentFontText.newInstance();
        fragment.show(activity.getSupportFragmentManager(), "font_text");
        // show only schedules the fragment transaction on the main looper; idling runs it, so the
        // dialog builds its font list and loads the typefaces before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // Both lists must hold 17 entries. The recorded names are unique and kept in first-lookup
        // order, so label i matches name i only if the fonts load in list order.
        assertEquals(17, fragment.mTextFonts.size());
        assertEquals(17, activity.fontNames.size());
        for (int i = 0; i < 17; i++) {
            // The label "alex brush" goes with the font its literal id names: font/alex_brush.
            assertEquals(fragment.mTextFonts.get(i).getName().replace(' ', '_'), activity.fontNames.get(i));
            assertNotNull(fragment.mTextFonts.get(i).getTypeface());
        }
    }

    /** Notes the names of the font resources looked up through it, in order. */
    public static class FontRecordingActivity extends AppCompatActivity {
        /**
         * Package-visible so the test reads it directly; it holds each font entry name at most
         * once.
         */
        final List<String> fontNames = new ArrayList<>();
        /**
         * Built on the first call that finds a base Resources and reused afterwards; while it is
         * null, the base is returned unchanged.
         */
        private Resources recording;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so AppCompat sees AppTheme when it sets up
            // the activity.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            // If the base is still null, no wrapper is built and a later call tries again.
            if (recording == null && base != null) {
                // The anonymous subclass shares the base's assets, display metrics and
                // configuration, so lookups resolve as the base's would; only getValue is
                // intercepted.
                recording = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public void getValue(int id, TypedValue value, boolean resolveRefs) {
                        // Each font is read more than once while it loads: note it once.
                        if ("font".equals(getResourceTypeName(id)) && !fontNames.contains(getResourceEntryName(id))) {
                            fontNames.add(getResourceEntryName(id));
                        }
                        // The super call runs for every id, so the recording never changes the
                        // value returned.
                        super.getValue(id, value, resolveRefs);
                    }
                };
            }
            return recording != null ? recording : base;
        }
    }
}
