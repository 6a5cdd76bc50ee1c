/*
 * Follows one photo from the camera to the editor. With a 35x45 mm card stored in AppPrefs,
 * ActivityPreview shows the card's name, asks a camera app for a photo written to a FileProvider
 * Uri, sends that photo to the uCrop screen and, after the crop, starts ActivityPhotoEditor with
 * the cropped file's Uri. The test plays the camera's part by writing a JPEG to the file behind
 * the Uri, and the crop screen's part by building UCropActivity from its intent, clicking the
 * second child of its root layout and passing the result back. The cropped file must have the
 * card's 35:45 shape.
 */
package com.calbedor.passportphotomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.passportphotomaker.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ads.AppPrefs;
import model.CardPhoto;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityPreviewTest {

    @Test
    public void cameraPhotoIsCroppedToTheCardAndOpensTheEditor() throws Exception {
        CardPhoto card = new CardPhoto();
        card.setNameCard("Schengen visa");
        card.setWidth(35);
        card.setHeight(45);
        // Stored before the activity is built, so the screen finds the card when it is created.
        AppPrefs.getInstance().putValue("CARD_PHOTO", card);
        // On a device DCIM lies under the external storage root that the FileProvider shares;
        // Robolectric keeps the two apart unless told.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // Granting storage and media permissions up front keeps a permission request from standing
        // between the camera click and the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityPreview activity = Robolectric.buildActivity(ActivityPreview.class).setup().get();
        assertEquals("Schengen visa", ((TextView) activity.findViewById(R.id.tvNamePassport)).getText().toString());

        activity.findViewById(R.id.rippleCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture is started for a result, so its intent can be fed back below with
        // receiveResult.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera app writes its photo to the file behind the FileProvider Uri
        // (content://<authority>/external_files/<path under the external storage root>).
        Uri photoUri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.calbedor.passportphotomaker.provider", photoUri.getAuthority());
        // Strips the "/external_files/" prefix, leaving the path under the external storage root
        // where the camera app would write.
        File photoFile = new File(Environment.getExternalStorageDirectory(),
                photoUri.getPath().substring("/external_files/".length()));
        // A 300x300 square, so the crop has to change the shape to reach 35:45.
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photoFile)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data, as a camera app writing to EXTRA_OUTPUT may return; the screen
        // must find the photo through the Uri it handed out.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ViewGroup cropRoot = (ViewGroup) ((ViewGroup) cropActivity.findViewById(android.R.id.content)).getChildAt(0);
        // Whatever result code and intent uCrop sets after this click are handed back to
        // ActivityPreview as the crop's result.
        cropRoot.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(),
                shadowOf(cropActivity).getResultIntent());

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPhotoEditor.class.getName(), editor.getComponent().getClassName());
        Bitmap cropped;
        // The editor receives the crop as a Uri string in the remove1121 extra; its path is the
        // file decoded here.
        try (InputStream in = new FileInputStream(Uri.parse(editor.getStringExtra("remove1121")).getPath())) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // 35/45 is about 0.778; 0.02 allows for whole-pixel rounding of the crop.
        assertEquals(35f / 45f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
    }
}
