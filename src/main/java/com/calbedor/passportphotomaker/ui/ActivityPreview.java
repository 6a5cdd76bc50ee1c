/*
 * Start of the capture flow. It shows the chosen card's name, size in mm and background from the
 * "CARD_PHOTO" preference, and offers camera or gallery. Camera: permission request, new camera
 * file, ACTION_IMAGE_CAPTURE writing to a FileProvider URI, then on success a media scan and a
 * UCrop crop at the card's aspect ratio, whose output goes to ActivityPhotoEditor. Gallery:
 * permission request, then ActivityAllPhoto. A native ad is shown, and a NetworkChangeReceiver
 * registered with the same ad settings lives until onDestroy unregisters it. The
 * BACK_GROUND_REMOVE extra changes the labels and what the edit-size icon does.
 */
package com.calbedor.passportphotomaker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ads.AdsManager;
import ads.AppDirectories;
import ads.Analytics;
import ads.AppPrefs;
import ads.FileUtils;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityPreviewBinding;
import com.yalantis.ucrop.UCrop;

import listener.PermissionCallback;

import java.io.File;
import java.util.List;
import java.util.Objects;

import permission.PermissionRequest;

import model.CardPhoto;

import receiver.NetworkChangeReceiver;

public class ActivityPreview extends AppCompatActivity implements View.OnClickListener {
    private ActivityPreviewBinding binding;
    private boolean isBGRemove;
    /**
     * Set in onGranted just before the camera launches and read back in the camera result
     * callback. It is not kept in saved state, so if the activity is recreated while the camera is
     * open it is null on return and the error toast shows.
     */
    private File fileCamera;
    private final String mAdNativeId = PageMultiDexApplication.BIG_NATIVE_ADS_ID;
    /**
     * Kept so onDestroy can unregister exactly the receiver registered here.
     */
    private BroadcastReceiver mNetworkChangeReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("preview_page", "screen");

        // The receiver gets the same context, ad id, layout type 3 and container as the direct
        // showNativeAd call below, and listens for connectivity broadcasts.
        registerReceiver(mNetworkChangeReceiver = new NetworkChangeReceiver(
                this
                , mAdNativeId
                , 3
                , binding.nativeAdsLayout
                , null)
                , new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        AdsManager.getInstance().showNativeAd(this
                , mAdNativeId
                , 3
                , binding.nativeAdsLayout, null);

        binding.rippleCamera.setOnClickListener(this);
        binding.rippleGallery.setOnClickListener(this);
        initData();

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.ivGuilde.setOnClickListener(v -> {
            Analytics.logSelectButton("preview_page", "screen", "btn_icon_book");
            startActivity(new Intent(this, ActivityPhotoGuide.class));
        });
        // In background-remove mode this opens ActivityPhotoSize and finishes this screen;
        // otherwise it just goes back.
        binding.ivEditSize.setOnClickListener(v -> {
            Analytics.logSelectButton("preview_page", "screen", "btn_icon_pen");
            if (isBGRemove) {
                Intent intent = new Intent(this, ActivityPhotoSize.class);
                startActivity(intent);
                finish();
            } else {
                onBackPressed();
            }
        });
    }

    /**
     * Both branches store FileUtils.createDefaultCard() when no card is saved, so startCrop later
     * finds one. In background-remove mode the labels are always blank. Otherwise a saved card of
     * width 35 and height 45 shows "35 x 45 mm", and a newly stored default leaves the labels
     * blank until the screen is opened again.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            isBGRemove = intent.getBooleanExtra("BACK_GROUND_REMOVE", false);
            if (isBGRemove) {
                CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
                if (cardPhoto == null) {
                    AppPrefs.getInstance().putValue("CARD_PHOTO", FileUtils.createDefaultCard());
                }
                binding.tvNamePassport.setText("");
                binding.tvSizeImage.setText("");
                binding.tvBackgroundImage.setText("");
            } else {
                CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
                if (cardPhoto != null) {
                    binding.tvNamePassport.setText(cardPhoto.getNameCard());
                    String size = cardPhoto.getWidth() + " x " + cardPhoto.getHeight() + " mm";
                    binding.tvSizeImage.setText(size);
                    binding.tvBackgroundImage.setText(cardPhoto.getBackgroundCard());
                } else {
                    AppPrefs.getInstance().putValue("CARD_PHOTO", FileUtils.createDefaultCard());
                    binding.tvNamePassport.setText("");
                    binding.tvSizeImage.setText("");
                    binding.tvBackgroundImage.setText("");
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it is in place before the activity starts, as AndroidX
     * requires. Any result other than RESULT_OK is ignored.
     */
    public ActivityResultLauncher<Intent> mLauncherCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Tạo scanner để update data sau khi chụp ảnh
                new FileUtils.MediaScanClient(ActivityPreview.this, fileCamera);
                if (fileCamera != null) {
                    String output = Uri.fromFile(fileCamera).toString();
                    startCrop(output);
                } else {
                    Toast.makeText(ActivityPreview.this, "Error!! Please try again!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    });
    /**
     * A successful crop forwards its output URI to the editor under "remove1121"; requireNonNull
     * throws if UCrop supplies none.
     */
    public ActivityResultLauncher<Intent> launcherCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Intent intent = new Intent(ActivityPreview.this, ActivityPhotoEditor.class);
                intent.putExtra("remove1121", Objects.requireNonNull(UCrop.getOutput(result.getData())).toString());
                startActivity(intent);
            }
        }
    });

    private void handleCamera() {
        openCamera();
    }

    /**
     * The camera app writes the full image to the FileProvider URI, so the authority string must
     * match a provider declared in the manifest. The permissions requested are storage read and
     * write, and a denial shows a toast listing them.
     */
    private void openCamera() {
        PermissionRequest.getInstance()
                .withCallback(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        fileCamera = AppDirectories.createCameraFile(ActivityPreview.this);
                        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takePicture.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(
                                        ActivityPreview.this,
                                        "com.calbedor.passportphotomaker.provider",
                                        fileCamera
                                ));
                        mLauncherCamera.launch(takePicture);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(ActivityPreview.this, "Permission Denied\n" + permissions.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                .withRationale("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * Same crop setup as the album screen: the crop box follows the saved card's width:height, and
     * with no card saved nothing happens.
     */
    public void startCrop(String uriStr) {
        CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
        if (cardPhoto != null) {
            File myCroppedFile = AppDirectories.createCropImageFile(ActivityPreview.this);
            UCrop crop = UCrop.of(Uri.parse(uriStr), Uri.fromFile(myCroppedFile));

            crop.withAspectRatio(cardPhoto.getWidth(), cardPhoto.getHeight());
            Intent intent = crop.getIntent(ActivityPreview.this);
            launcherCrop.launch(intent);
        }
    }

    /**
     * Reached only from checkPermission's onGranted, so the gallery screen opens only once storage
     * permission is granted.
     */
    private void handleGallery() {
        startActivity(new Intent(this, ActivityAllPhoto.class));
    }

    private void checkPermission() {
        PermissionRequest.getInstance()
                .withCallback(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        handleGallery();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(ActivityPreview.this, "Permission Denied\n" + permissions.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                .withRationale("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    public void onClick(View v) {
        // The camera path asks for permission inside openCamera; the gallery path asks first
        // through checkPermission.
        switch (v.getId()) {
            case R.id.rippleCamera:
                Analytics.logSelectButton("preview_page", "screen", "btn_camera");
                handleCamera();
                break;
            case R.id.rippleGallery:
                Analytics.logSelectButton("preview_page", "screen", "btn_gallery");
                checkPermission();
                break;
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * hence the catch. Nulling the field makes a repeat call skip the block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mNetworkChangeReceiver != null) {
            try {
                unregisterReceiver(mNetworkChangeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mNetworkChangeReceiver = null;
        }
    }
}
