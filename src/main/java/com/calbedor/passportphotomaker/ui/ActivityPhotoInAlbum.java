/*
 * Shows the photos in a 3-column grid under the album name taken from the "album" extra. Tapping a
 * photo turns its file path into a file URI and starts a UCrop crop locked to the width:height of
 * the CardPhoto saved under "CARD_PHOTO". A successful crop opens ActivityPhotoEditor with the
 * output URI in "remove1121".
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.AppDirectories;
import ads.AppPrefs;
import ads.ResourceLists;

import com.calbedor.passportphotomaker.adapter.AllPhotosAdapter;
import com.calbedor.passportphotomaker.databinding.ActivityPhotoInAlbumBinding;
import com.yalantis.ucrop.UCrop;

import model.AlbumPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.CardPhoto;

public class ActivityPhotoInAlbum extends AppCompatActivity {
    public List<AlbumPhoto> mPictureContents = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    public ActivityPhotoInAlbumBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoInAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String albumName = intent.getStringExtra("album");
            binding.tvTittle.setText(albumName);
            // Copies every element of ResourceLists.entries as it stands now. The album name only
            // sets the title and does not filter this list.
            mPictureContents.addAll(ResourceLists.entries);
            AllPhotosAdapter adapter = new AllPhotosAdapter(this, new AllPhotosAdapter.PhotoClickListener() {
                @Override
                public void clickPhoto(AlbumPhoto pictureData) {
                    String path = pictureData.getPath();
                    startCrop(Uri.fromFile(new File(path)).toString());
                }
            });
            adapter.setData(mPictureContents);

            binding.rvPhotoInAlbum.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            binding.rvPhotoInAlbum.setHasFixedSize(true);
            binding.rvPhotoInAlbum.setAdapter(adapter);
        }
    }

    /**
     * With no CardPhoto saved the tap does nothing. Otherwise the crop is written to a new file
     * from AppDirectories, and a 35 x 45 card, for example, gives a 35:45 crop box.
     */
    public void startCrop(String uriStr) {
        CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
        if (cardPhoto != null) {
            File myCroppedFile = AppDirectories.createCropImageFile(ActivityPhotoInAlbum.this);
            UCrop crop = UCrop.of(Uri.parse(uriStr), Uri.fromFile(myCroppedFile));
            crop.withAspectRatio(cardPhoto.getWidth(), cardPhoto.getHeight());
            Intent intent = crop.getIntent(ActivityPhotoInAlbum.this);
            launcher.launch(intent);
        }
    }

    {
        // Registered in an instance initializer, which runs during construction, before onCreate.
        // AndroidX requires registerForActivityResult to be called before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled crop or one with no data does nothing. requireNonNull throws if
                // UCrop returns no output URI.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent intent = new Intent(ActivityPhotoInAlbum.this, ActivityPhotoEditor.class);
                    intent.putExtra("remove1121", Objects.requireNonNull(UCrop.getOutput(result.getData())).toString());
                    startActivity(intent);
                }
            }
        });
    }
}
