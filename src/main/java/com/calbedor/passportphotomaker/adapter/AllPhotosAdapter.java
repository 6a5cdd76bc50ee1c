/*
 * Displays photos as center-cropped thumbnails loaded with Glide from each AlbumPhoto's path, and
 * reports a tapped thumbnail to the PhotoClickListener passed in at construction. setData swaps in
 * the caller's list and redraws every row; with no list set the item count is 0 and nothing is
 * bound.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.databinding.ItemAllPhotosBinding;
import com.bumptech.glide.Glide;

import model.AlbumPhoto;

import java.util.List;

public class AllPhotosAdapter extends RecyclerView.Adapter<AllPhotosAdapter.AllPhotoViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so later edits to it show only after the adapter
     * is notified again.
     */
    public List<AlbumPhoto> mPictureContents;
    public Context context;
    public PhotoClickListener photoClickListener;
    public AllPhotosAdapter(Context context, PhotoClickListener photoClickListener){
        this.context = context;
        this.photoClickListener = photoClickListener;
    }
    @Override
    public int getItemCount() {
        if (mPictureContents != null) {
            return mPictureContents.size();
        }
        return 0;
    }

    public void setData(List<AlbumPhoto> mPictureContents) {
        this.mPictureContents = mPictureContents;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AllPhotoViewHolder holder, int position) {
        // Called only for positions below getItemCount, so mPictureContents is non-null here.
        holder.bindPhoto(mPictureContents.get(position));
    }

    @NonNull
    @Override
    public AllPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllPhotosBinding binding = ItemAllPhotosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AllPhotoViewHolder(binding);
    }

    public interface PhotoClickListener{
        void clickPhoto(AlbumPhoto photo);
    }

    public class AllPhotoViewHolder extends RecyclerView.ViewHolder {
        public ItemAllPhotosBinding binding;

        public AllPhotoViewHolder(@NonNull ItemAllPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onPhotoClick(AlbumPhoto photo, View view){
            photoClickListener.clickPhoto(photo);
        }
        public void bindPhoto(AlbumPhoto photo){
            Glide.with(context).load(photo.getPath()).centerCrop().into(binding.ivPhoto);
            // Only the image view takes clicks, and its listener is replaced on each bind so a
            // recycled holder reports the photo now bound rather than an earlier one.
            binding.ivPhoto.setOnClickListener(view -> onPhotoClick(photo, view));
        }
    }
}
