/*
 * Lists the image files of one public folder in a two-column grid and acts on the adapter's
 * selection. loadPhotos rebuilds the list from disk and runs again after each delete or rename.
 * Every path that changes the list or the selection ends by calling onChooseChanged, which shows
 * the bottom action bar only while something is selected. A tap hands the decoded photo to
 * ImageHolder and opens the preview; delete, rename and share each read the adapter's selected
 * photos at the moment of the tap.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.AdsManager;
import ads.Analytics;
import ads.AppDirectories;
import ads.FileDeleteTask;
import ads.FileUtils;
import ads.ImageHolder;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.adapter.LibraryAdapter;
import com.calbedor.passportphotomaker.databinding.ActivityLibraryBinding;
import com.calbedor.passportphotomaker.dialogFragment.FragmentPhotoDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dialog.DeleteDialog;
import dialog.EditTextDialog;
import model.AlbumPhoto;

/**
 * "My photos": the photos saved in DCIM/VisaPassport. A tap opens one for editing; the check
 * marks select photos to delete, rename (one at a time) or share.
 */
public class ActivityLibrary extends AppCompatActivity implements LibraryAdapter.LibraryClickListener {

    private ActivityLibraryBinding binding;
    private LibraryAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logScreenView("my_photo_page", "screen");

        // VIP members get no native ad, and its layout is hidden.
        if (!PageMultiDexApplication.isVipMember()) {
            AdsManager.getInstance().showNativeAd(this, PageMultiDexApplication.BIG_NATIVE_ADS_ID, 2, binding.nativeAdsLayout, null);
        } else {
            binding.nativeAdsLayout.setVisibility(View.GONE);
        }

        adapter = new LibraryAdapter(this, this);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvPhoto.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> finish());

        // Toggles the selection: when every photo is already selected all are cleared, otherwise
        // all are selected. With 3 of 5 selected, one tap selects all 5 and a second tap clears
        // them.
        binding.ivCheckAll.setOnClickListener(view -> {
            List<AlbumPhoto> photos = adapter.getPictureContents();
            if (photos == null || photos.isEmpty()) return;
            if (adapter.getSelectedItem().size() == photos.size()) {
                adapter.setAllItemUnselected();
            } else {
                adapter.setAllItemSelected();
            }
            // The adapter's selection changed without any change to the data, so the grid is
            // redrawn and the bottom bar rechecked.
            adapter.notifyDataSetChanged();
            onChooseChanged();
        });

        binding.rpDelete.setOnClickListener(view -> {
            Analytics.logSelectButton("my_photo_page", "screen", "btn_delete");
            List<AlbumPhoto> selected = adapter.getSelectedItem();
            if (selected.isEmpty()) return;
            DeleteDialog deleteDialog = new DeleteDialog(this, new DeleteDialog.DeleteListener() {
                @Override
                public void onDelete() {
                    // loadPhotos runs from the task's callback rather than right away, so the list
                    // is read again when the task reports back.
                    new FileDeleteTask(ActivityLibrary.this, selected, () -> loadPhotos()).execute();
                }

                @Override
                public void onCancel() {
                }
            });
            deleteDialog.show();
        });

        binding.rpRename.setOnClickListener(view -> {
            Analytics.logSelectButton("my_photo_page", "screen", "btn_rename");
            List<AlbumPhoto> selected = adapter.getSelectedItem();
            // Rename needs exactly one selected photo; none or several only show the toast.
            if (selected.size() != 1) {
                Toast.makeText(this, "Select one photo to rename", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file is fixed here, so the dialog's callback renames this file even if the
            // selection changes in the meantime.
            File file = new File(selected.get(0).getPath());
            EditTextDialog editTextDialog = new EditTextDialog(this, new EditTextDialog.InputListener() {
                @Override
                public void onSubmit(String input) {
                    if (TextUtils.isEmpty(input)) {
                        Toast.makeText(ActivityLibrary.this, "The name can't be empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An existing name gets a "(1)", "(2)", ... suffix.
                    File renamed = FileUtils.renameUnique(file, input, FileUtils.getFileExtension(file));
                    // The media scan lets other apps' media views find the file under its new
                    // name.
                    new FileUtils.MediaScanClient(ActivityLibrary.this, renamed);
                    loadPhotos();
                }

                @Override
                public void onCancel() {
                }
            });
            editTextDialog.show();
        });

        binding.rpShare.setOnClickListener(view -> {
            Analytics.logSelectButton("my_photo_page", "screen", "btn_share");
            List<AlbumPhoto> selected = adapter.getSelectedItem();
            if (selected.isEmpty()) return;
            ArrayList<Uri> uris = new ArrayList<>();
            for (AlbumPhoto photo : selected) {
                // The authority must match a provider the app declares, named as its package name
                // plus ".provider"; otherwise getUriForFile throws.
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(photo.getPath())));
            }
            Intent share;
            // Receivers read a single Uri for ACTION_SEND and a list for ACTION_SEND_MULTIPLE, so
            // the extra's type follows the count.
            if (uris.size() == 1) {
                share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                share = new Intent(Intent.ACTION_SEND_MULTIPLE);
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            share.setType("image/*");
            // Without this flag the receiving app could not open the content Uris.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share"));
        });

        loadPhotos();
    }

    /**
     * Lists the image files of DCIM/VisaPassport, newest first, and shows the empty state when
     * there are none.
     */
    private void loadPhotos() {
        List<AlbumPhoto> photos = new ArrayList<>();
        // The extension test is case-insensitive, so IMG.JPG counts; listFiles gives null when the
        // folder can't be listed, which leaves the list empty.
        File[] files = AppDirectories.getPublicDirectory(this, "VisaPassport").listFiles(
                (dir, name) -> name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".jpeg") || name.toLowerCase().endsWith(".png"));
        if (files != null) {
            // Newest first: b is compared before a, so a file with lastModified 2000 sorts before
            // one with 1000.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                AlbumPhoto photo = new AlbumPhoto();
                photo.setName(file.getName());
                photo.setPath(file.getPath());
                photo.setSize(file.length());
                photo.setDateTaken(file.lastModified());
                photo.setUri(Uri.fromFile(file).toString());
                photos.add(photo);
            }
        }
        // Visibility switches between the empty state and the grid, and then the bottom bar is
        // rechecked against the adapter's selection after the new data.
        adapter.setData(photos);
        binding.contentEmptyLayout.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvPhoto.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        onChooseChanged();
    }

    @Override
    public void onPhotoClick(AlbumPhoto model) {
        // The whole file is decoded into ImageHolder before the preview opens, replacing whatever
        // photo it held.
        ImageHolder.getInstance().setBitmap(BitmapFactory.decodeFile(model.getPath()));
        PageMultiDexApplication.AFTER_TASK_FROM = "my_photo_page";
        startActivity(new Intent(this, ActivityPreview3.class));
    }

    @Override
    public void onDetailClick(AlbumPhoto model) {
        FragmentPhotoDetail.newInstance(model.getPath()).show(getSupportFragmentManager(), "photo_detail");
    }

    @Override
    public void onChooseChanged() {
        // Shown only while the adapter has at least one selected photo.
        binding.layoutBottom.setVisibility(adapter.getSelectedItem().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
