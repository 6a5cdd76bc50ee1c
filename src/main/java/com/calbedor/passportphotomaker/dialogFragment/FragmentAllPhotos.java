/*
 * Shows the device's images in a three-column grid and sends a tapped image through a crop step
 * and then into the photo editor. onCreateView inflates the binding, and onViewCreated builds the
 * adapter in initData before starting LoadPhotosTask, whose background query result goes to the
 * adapter when it completes. A tap arrives through clickPhoto, which turns the photo's path into a
 * file Uri and hands it to startCrop. startCrop opens the UCrop screen through the launcher
 * registered when the fragment is built, and a successful result opens ActivityPhotoEditor with
 * the cropped output Uri.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.AppDirectories;
import ads.AppPrefs;

import com.calbedor.passportphotomaker.adapter.AllPhotosAdapter;
import com.calbedor.passportphotomaker.databinding.FragmentAllPhotosBinding;
import com.calbedor.passportphotomaker.ui.ActivityPhotoEditor;
import com.yalantis.ucrop.UCrop;

import app.gallery.AlbumLoader;
import app.gallery.MediaStoreQuery;

import model.AlbumPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.CardPhoto;

public class FragmentAllPhotos extends Fragment implements AllPhotosAdapter.PhotoClickListener {

  /**
   * Starts as an empty list and is replaced wholesale by the background query.
   */
  public List<AlbumPhoto> mPictureContents = new ArrayList<>();
  public AllPhotosAdapter adapter;
  public FragmentAllPhotosBinding binding;
  public View rootView;

  public static FragmentAllPhotos newInstance() {
    return new FragmentAllPhotos();
  }

  @Override
  public void clickPhoto(AlbumPhoto photo) {
    // getPath is treated as a filesystem path, so wrapping it in a File gives a file-scheme Uri.
    // It travels to startCrop as a string and is parsed back there.
    Uri uri = Uri.fromFile(new File(photo.getPath()));
    startCrop(String.valueOf(uri));
  }

  /**
   * Reads rootView, so it must run after onCreateView. The grid has three columns.
   */
  public void initData() {
    adapter = new AllPhotosAdapter(rootView.getContext(), this);
    binding.rvAllPhotos.setLayoutManager(new GridLayoutManager(rootView.getContext(), 3, GridLayoutManager.VERTICAL, false));
    binding.rvAllPhotos.setHasFixedSize(true);
    binding.rvAllPhotos.setAdapter(adapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentAllPhotosBinding.inflate(inflater, container, false);
    rootView = binding.getRoot();
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData();
    // initData must run before the task starts because onPostExecute calls adapter.setData, and
    // the adapter is created in initData.
    new LoadPhotosTask().execute();
  }

  /**
   * Created in a field initializer, so registration happens while the fragment is being
   * constructed. registerForActivityResult has to be called before the fragment is created.
   */
  private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
              // Any code other than RESULT_OK shows the toast, and that includes the user leaving
              // the crop screen without finishing.
              if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                  Log.d("AAAA", "onActivityResult: "+UCrop.getOutput(result.getData()));
                  Intent intent = new Intent(rootView.getContext(), ActivityPhotoEditor.class);
                  // UCrop.getOutput reads the destination Uri from the result intent; it is the
                  // Uri that startCrop gave UCrop.of. requireNonNull throws if that Uri is absent,
                  // and the extra key is passed to the editor exactly as written.
                  intent.putExtra("remove1121", Objects.requireNonNull(UCrop.getOutput(result.getData())).toString());
                  startActivity(intent);
                }
              } else {
                Toast.makeText(rootView.getContext(), "Can't open this file", Toast.LENGTH_SHORT).show();

              }
            }
          });

  public void startCrop(String uri) {
    // The card photo size comes from stored preferences. If no value is stored, the tap does
    // nothing.
    CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
    if (cardPhoto != null) {
      // Each crop gets a new destination file from AppDirectories, and UCrop writes its output
      // there.
      File imageFile = AppDirectories.createCropImageFile(rootView.getContext());
      UCrop uCrop = UCrop.of(Uri.parse(uri), Uri.fromFile(imageFile));
      // Locks the crop frame to the card's proportions. For example, width 35 and height 45 give a
      // 35:45 frame.
      uCrop.withAspectRatio(cardPhoto.getWidth(),cardPhoto.getHeight());
      Intent intent = uCrop.getIntent(rootView.getContext());
      launcher.launch(intent);
    }
  }


  /**
   * Declared as a non-static inner class so it can reach the enclosing fragment's rootView,
   * adapter and mPictureContents.
   */
  public class LoadPhotosTask extends AsyncTask<Void, Void, List<AlbumPhoto>> {

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      Log.d("bug_firebase", "AllPhotos ");
    }

    @Override
    public List<AlbumPhoto> doInBackground(Void... voids) {
      // Runs off the main thread. It queries images under MediaStoreQuery.externalImageUri and
      // keeps the result in the field as well as returning it.
      mPictureContents = AlbumLoader.getRepository(rootView.getContext())
              .queryImages(MediaStoreQuery.externalImageUri);
      return mPictureContents;
    }

    @Override
    public void onPostExecute(List<AlbumPhoto> albumPhotos) {
      super.onPostExecute(albumPhotos);
      Log.d("saasdfs", "onPostExecute: " + albumPhotos);
      // onPostExecute runs on the main thread, so the adapter can be updated here.
      adapter.setData(albumPhotos);
    }
  }
}
