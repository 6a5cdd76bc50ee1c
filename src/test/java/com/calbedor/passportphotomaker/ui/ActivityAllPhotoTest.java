/*
 * One end-to-end test walks the photo-picking flow across four activities, feeding each started
 * Intent to the next Robolectric activity. It stores a default card in preferences and writes a
 * 120x90 green JPEG to the cache. It wraps that file in a one-photo "Camera" folder and opens the
 * album tab. It then clicks the folder in the album fragment and taps the photo, which starts a
 * crop for result in uCrop. It presses a button there and hands the crop result back to the album
 * screen, which must then start the editor.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.dialogFragment.FragmentAlbumPhotos;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ads.AppPrefs;
import model.AlbumFolder;
import model.AlbumPhoto;
import model.CardPhoto;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityAllPhotoTest {

    /** Gallery → albums → one album → a photo → crop at the card's ratio → the editor. */
    @Test
    public void albumPhotoGoesThroughTheCropToTheEditor() throws Exception {
        // The crop is set to the card's ratio, so a card is stored before the flow starts.
        AppPrefs.getInstance().putValue("CARD_PHOTO", ads.FileUtils.createDefaultCard());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_1.jpg");
        Bitmap image = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        // try-with-resources closes the stream, so the JPEG is fully written before the crop
        // screen reads it.
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AlbumPhoto photo = new AlbumPhoto();
        photo.setPath(file.getPath());
        // The folder is built by hand, so the test does not depend on any media scan.
        AlbumFolder folder = new AlbumFolder();
        folder.setName("Camera");
        folder.getPhotos().add(photo);

        ActivityAllPhoto gallery = Robolectric.buildActivity(ActivityAllPhoto.class).setup().get();
        gallery.findViewById(R.id.btn_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album button moves the pager to page 1, the albums page.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.viewPager)).getCurrentItem());
        // The albums fragment is found by type among the fragment manager's fragments.
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentAlbumPhotos) {
                ((FragmentAlbumPhotos) fragment).clickFolder(folder);
            }
        }
        Intent open = shadowOf(gallery).getNextStartedActivity();
        // The started intent carries the folder, whose name the album screen shows as its title.
        ActivityPhotoInAlbum album = Robolectric.buildActivity(ActivityPhotoInAlbum.class, open).setup().get();
        assertEquals("Camera", ((TextView) album.findViewById(R.id.tvTittle)).getText().toString());

        RecyclerView photos = album.findViewById(R.id.rvPhotoInAlbum);
        // The click goes to the photo's ivPhoto view inside the item, not to the item view itself.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPhoto).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(album).getNextStartedActivityForResult();
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ViewGroup cropRoot = (ViewGroup) ((ViewGroup) cropActivity.findViewById(android.R.id.content)).getChildAt(0);
        // Picks the second child of uCrop's root view by position, so a change in that layout's
        // child order changes which view is clicked.
        cropRoot.getChildAt(1).performClick();
        // The crop screen can read the picked file (its Uri has the file scheme).
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // receiveResult hands the crop's result intent to the album screen's onActivityResult
        // under the original request intent.
        shadowOf(album).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());

        Intent editor = shadowOf(album).getNextStartedActivity();
        assertEquals(ActivityPhotoEditor.class.getName(), editor.getComponent().getClassName());
    }
}
