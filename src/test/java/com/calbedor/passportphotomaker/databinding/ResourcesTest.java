package com.calbedor.passportphotomaker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.calbedor.passportphotomaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import ads.ResourceLists;
import model.ColorItem;
import model.IconItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void dataBindingLayoutInflatesToItsImplThroughThePinnedIds() {
        // inflate() names the layout by its literal id and the Impl maps its views by literal ids.
        ActivitySubNotification1Binding binding = ActivitySubNotification1Binding.inflate(inflater);

        assertTrue(binding instanceof ActivitySubNotification1BindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.btnClose, binding.btnClose.getId());
        assertSame(binding.getRoot().findViewById(R.id.tvButtonFreeTrialPrice), binding.tvButtonFreeTrialPrice);
        assertSame(binding.getRoot().findViewById(R.id.btnPrivacyPolicy), binding.btnPrivacyPolicy);
    }

    @Test
    public void viewBindingFindsItsViewsAndTheAdCardHoldsWhatAdsManagerLooksUp() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);

        assertEquals(R.id.ripple_new_photo, binding.rippleNewPhoto.getId());
        assertTrue(binding.nativeAdsLayout.findViewById(R.id.shimmer_view_container) instanceof ShimmerFrameLayout);
        assertTrue(binding.nativeAdsLayout.findViewById(R.id.fl_adplaceholder) instanceof FrameLayout);
        assertTrue(binding.nativeAdsLayout.findViewById(R.id.llMainBanner) instanceof LinearLayout);
    }

    @Test
    public void resourceListsLiteralIdsNameThePinnedColoursAndStickers() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<ColorItem> colors = ResourceLists.getColorItems();
        assertEquals("white", res.getResourceEntryName(colors.get(0).getColorRes()));
        for (int i = 1; i <= 8; i++) {
            assertEquals("color_bg_" + i, res.getResourceEntryName(colors.get(i).getColorRes()));
        }
        assertStickers(res, "hair_female_", ResourceLists.getPrimaryIconItems());
        assertStickers(res, "shirt_female_", ResourceLists.getSecondaryIconItems());
        assertStickers(res, "hair_male_", ResourceLists.getTertiaryIconItems());
        assertStickers(res, "shirt_male_", ResourceLists.getQuaternaryIconItems());
    }

    private static void assertStickers(Resources res, String prefix, List<IconItem> items) {
        // Entry 0 is the "no sticker" item; then the 15 stickers in numeric order.
        assertEquals(0, items.get(0).getResId());
        for (int i = 1; i <= 15; i++) {
            assertEquals(prefix + i, res.getResourceEntryName(items.get(i).getResId()));
        }
        assertEquals(16, items.size());
    }
}
