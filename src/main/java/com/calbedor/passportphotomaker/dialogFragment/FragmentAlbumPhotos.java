/*
 * Lists the device's image folders. onViewCreated sets up the adapter and starts LoadAlbumsTask,
 * which asks AlbumLoader for the folders off the main thread and hands them to the adapter in
 * onPostExecute. Tapping a folder calls clickFolder, which refills the shared
 * ResourceLists.entries with that folder's photos before starting ActivityPhotoInAlbum, so the
 * next screen reads its photos from that list rather than from the intent.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.ResourceLists;

import com.calbedor.passportphotomaker.adapter.AllAlbumAdapter;
import com.calbedor.passportphotomaker.databinding.FragmentAlbumPhotosBinding;
import com.calbedor.passportphotomaker.ui.ActivityPhotoInAlbum;

import app.gallery.AlbumLoader;

import java.util.List;

import model.AlbumFolder;

/**
 * Page 1 of the gallery: the device's image folders. Tapping one hands its photos to
 * ActivityPhotoInAlbum through ResourceLists.entries, with the folder name as "album".
 */
public class FragmentAlbumPhotos extends Fragment implements AllAlbumAdapter.FolderClickListener {

  public AllAlbumAdapter adapter;
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
   */
  public FragmentAlbumPhotosBinding binding;

  public static FragmentAlbumPhotos newInstance() {
    return new FragmentAlbumPhotos();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentAlbumPhotosBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Passes this as the FolderClickListener, so a folder tap reaches clickFolder.
    adapter = new AllAlbumAdapter(requireContext(), this);
    binding.rvAlbum.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rvAlbum.setAdapter(adapter);
    // Gives the task the application context, which AlbumLoader uses for its query.
    new LoadAlbumsTask(requireContext().getApplicationContext()).execute();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void clickFolder(AlbumFolder folder) {
    // Clears first so the list holds only this folder's photos, not those of an earlier tap; the
    // list is static state that the next screen reads.
    ResourceLists.entries.clear();
    ResourceLists.entries.addAll(folder.getPhotos());
    Intent intent = new Intent(requireContext(), ActivityPhotoInAlbum.class);
    // Only the folder's name travels in the intent, as the "album" extra.
    intent.putExtra("album", folder.getName());
    startActivity(intent);
  }

  /**
   * A non-static inner class, so onPostExecute can reach the fragment's adapter field.
   */
  public class LoadAlbumsTask extends AsyncTask<Void, Void, List<AlbumFolder>> {
    private final Context context;

    LoadAlbumsTask(Context context) {
      this.context = context;
    }

    @Override
    public List<AlbumFolder> doInBackground(Void... voids) {
      // Runs on a background thread.
      return AlbumLoader.getRepository(context).queryBuckets();
    }

    @Override
    public void onPostExecute(List<AlbumFolder> folders) {
      // Runs on the main thread with the list the query returned.
      adapter.setData(folders);
    }
  }
}
