/*
 * Supplies the two pages of a photo picker pager: all photos at position 0 and albums at position
 * 1.
 */
package com.calbedor.passportphotomaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.passportphotomaker.dialogFragment.FragmentAlbumPhotos;
import com.calbedor.passportphotomaker.dialogFragment.FragmentAllPhotos;

public class ViewPagerPhotoAdapter extends FragmentStatePagerAdapter {

    public ViewPagerPhotoAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1, including 0, falls through to the all-photos page.
        if (position == 1) {
            return FragmentAlbumPhotos.newInstance();
        }
        return FragmentAllPhotos.newInstance();
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which only tells position 1 apart from the others.
        return 2;
    }
}
