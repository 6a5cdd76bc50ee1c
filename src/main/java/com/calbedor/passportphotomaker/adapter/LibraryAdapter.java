/*
 * Shows album photos as rows with a thumbnail, a name and a check toggle, and keeps the selection
 * state on the AlbumPhoto objects themselves. The host supplies the list through setData and gets
 * photo taps, detail taps and selection changes through LibraryClickListener. After a change, the
 * host can call getSelectedItem, which scans the same list the rows toggle. The bulk select and
 * unselect methods only flip flags and do not notify the adapter, so rows already drawn keep their
 * old icons until the adapter is refreshed.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ItemLibraryBinding;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import model.AlbumPhoto;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.LibraryViewHolder> {
    /**
     * Null until setData is called; getItemCount reports 0 then, so no row binds before data
     * arrives.
     */
    public List<AlbumPhoto> mPictureContents;
    /**
     * Passed to Glide.with in every bind.
     */
    public Context context;
    public LibraryClickListener listener;

    @NonNull
    @Override
    public LibraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLibraryBinding binding = ItemLibraryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LibraryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryViewHolder holder, int position) {
        // The row's icon, image and listeners all come from the photo at this position, so a
        // recycled holder has its previous photo's listeners replaced.
        holder.bind(mPictureContents.get(position));
    }

    @Override
    public int getItemCount() {
        if (mPictureContents != null)
            return mPictureContents.size();
        return 0;
    }

    public class LibraryViewHolder extends RecyclerView.ViewHolder {
        public ItemLibraryBinding binding;

        public LibraryViewHolder(@NonNull ItemLibraryBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(AlbumPhoto albumPhoto) {

            // The icon is set on every bind because holders are reused and would otherwise still
            // show a previous photo's state.
            if (albumPhoto.isSelected()) {
                binding.ivChoose.setImageResource(R.drawable.ic_check);
            } else {
                binding.ivChoose.setImageResource(R.drawable.circle_uncheck);
            }

            // The image is center-cropped to the view's bounds before its corners are rounded by 8
            // pixels, so the corners are cut from the cropped image.
            Glide.with(context).load(albumPhoto.getPath())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8)))
                    .into(binding.ivPhoto);

            binding.tvNamePhoto.setText(albumPhoto.getName());

            // These lambdas capture this bind's albumPhoto, so a click reports the photo currently
            // shown in the row.
            binding.ivPhoto.setOnClickListener(view -> onPhotoClick(albumPhoto, view));
            binding.ivPhotoDetail.setOnClickListener(view -> onDetailClick(albumPhoto, view));

            binding.ivChoose.setOnClickListener(view -> onChooseClick(albumPhoto, view));
        }

        private void onPhotoClick(AlbumPhoto albumPhoto, View view) {
            listener.onPhotoClick(albumPhoto);
        }

        private void onDetailClick(AlbumPhoto albumPhoto, View view) {
            listener.onDetailClick(albumPhoto);
        }

        /**
         * Toggles the flag on the shared AlbumPhoto and swaps the icon directly instead of
         * rebinding the row. Deselecting also records the row's current adapter position on the
         * list item at that position.
         */
        private void onChooseClick(AlbumPhoto albumPhoto, View view) {
            if (albumPhoto.isSelected()) {
                binding.ivChoose.setImageResource(R.drawable.circle_uncheck);
                mPictureContents.get(getAdapterPosition()).setPosition(getAdapterPosition());
                albumPhoto.setSelected(false);
            } else {
                binding.ivChoose.setImageResource(R.drawable.ic_check);
                albumPhoto.setSelected(true);
            }
            // Called after the flag changes, so the listener already sees the new state if it
            // calls getSelectedItem.
            listener.onChooseChanged();
        }
    }

    public LibraryAdapter(Context context, LibraryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<AlbumPhoto> photoList) {
        mPictureContents = photoList;
        notifyDataSetChanged();
    }

    public List<AlbumPhoto> getPictureContents() {
        return mPictureContents;
    }

    /**
     * Returns a new list in display order; it is empty when nothing is selected or no data has
     * been set.
     */
    public List<AlbumPhoto> getSelectedItem() {
        List<AlbumPhoto> list = new ArrayList<>();
        if (mPictureContents != null)
            for (int i = 0; i < mPictureContents.size(); i++) {
                if (mPictureContents.get(i).isSelected())
                    list.add(mPictureContents.get(i));
            }
        return list;
    }

    /**
     * Only flips flags and sends no notification, so rows already on screen keep their icons until
     * the host refreshes the adapter.
     */
    public void setAllItemSelected() {
        if (mPictureContents != null)
            for (int i = 0; i < mPictureContents.size(); i++) {
                if (!mPictureContents.get(i).isSelected())
                    mPictureContents.get(i).setSelected(true);
            }
    }

    public void setAllItemUnselected() {
        if (mPictureContents != null)
            for (int i = 0; i < mPictureContents.size(); i++) {
                if (mPictureContents.get(i).isSelected())
                    mPictureContents.get(i).setSelected(false);
            }
    }

    public interface LibraryClickListener {
        void onPhotoClick(AlbumPhoto model);

        void onDetailClick(AlbumPhoto model);

        void onChooseChanged();
    }
}
