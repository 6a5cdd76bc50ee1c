/*
 * Shows album folders in a RecyclerView, each row with the folder's first photo as a cover, its
 * name and its photo count, and passes a tapped folder to the FolderClickListener given at
 * construction. setData replaces the list and redraws every row; until it is called the adapter
 * reports zero items.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.databinding.ItemAllAlbumsBinding;
import com.bumptech.glide.Glide;

import model.AlbumFolder;

import java.util.List;

public class AllAlbumAdapter extends RecyclerView.Adapter<AllAlbumAdapter.AlbumViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so later changes to it appear only after the
     * adapter is notified again.
     */
    public List<AlbumFolder> folderContents;
    public Context context;
    public FolderClickListener onFolderClick;

    public AllAlbumAdapter(Context context, FolderClickListener onFolderClick){
        this.context = context;
        this.onFolderClick = onFolderClick;
    }
    @Override
    public int getItemCount() {
        if (folderContents != null) {
            return folderContents.size();
        }
        return 0;
    }

    public void setData(List<AlbumFolder> folderContents) {
        this.folderContents = folderContents;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // Called only for positions below getItemCount, so folderContents is non-null here.
        holder.bindAlbum(folderContents.get(position));
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllAlbumsBinding binding = ItemAllAlbumsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlbumViewHolder(binding);
    }

    public interface FolderClickListener{
        void clickFolder(AlbumFolder folder);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ItemAllAlbumsBinding binding;

        public AlbumViewHolder(@NonNull ItemAllAlbumsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        private void onAlbumClick(AlbumFolder folder, View view){
            onFolderClick.clickFolder(folder);
        }
        /**
         * Each folder must contain at least one photo, since the cover is read with get(0), which
         * throws on an empty list.
         */
        public void bindAlbum(AlbumFolder folder){
            // The first photo of the folder serves as its cover
            Glide.with(context).load(folder.getPhotos().get(0).getPath()).centerCrop().into(binding.ivPhoto);
            binding.tvNameAlbum.setText(folder.getName());
            // Concatenating with an empty string turns the count into text; passing the int alone
            // would make setText treat it as a string resource id.
            binding.tvNumberPhotos.setText(folder.getPhotos().size() +"");
            // The listener is replaced on every bind because RecyclerView reuses holders, so the
            // lambda must capture the folder now shown.
            binding.rlItem.setOnClickListener(v -> onAlbumClick(folder, v));
        }
    }
}
