/*
 * Lays out a page of identical copies of one photo: every cell loads the same Bitmap with Glide,
 * and each cell is sized from the page dimensions, the number of copies and the column count.
 * setData must run before any holder is created, because the holder constructor reads pageWidth,
 * pageHeight, totalImage and spanCount; setData sends no change notification of its own, so the
 * caller has to trigger the layout.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.AppPrefs;
import ads.FileUtils;

import com.bumptech.glide.Glide;

import model.CardPhoto;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.help.PhotoBitmapUtils;

public class GridViewPhotoAdapter extends RecyclerView.Adapter<GridViewPhotoAdapter.GridPhotoViewHolder> {
    public Context context;
    private int totalImage;
    private int pageHeight;
    private int pageWidth;
    private Bitmap bitmap;
    public int spanCount;
    public GridViewPhotoAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is the number of copies rather than a list size, and is 0 until setData runs.
        return totalImage;
    }
    public void setData(int copies, int pageHeight, int pageWidth, int spanCount, Bitmap bitmap) {
        this.totalImage = copies;
        this.pageHeight = pageHeight;
        this.pageWidth = pageWidth;
        this.spanCount = spanCount;
        this.bitmap = bitmap;
    }

    @Override
    public void onBindViewHolder(@NonNull GridPhotoViewHolder holder, int position) {
        // Every position shows the same bitmap; position is not used.
        Glide.with(context).load(bitmap).into(holder.imageView);
    }

    @NonNull
    @Override
    public GridPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_grid_view, parent, false);
        return new GridPhotoViewHolder(itemView);
    }

    public class GridPhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout cardLayout;

        public GridPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_photo);
            cardLayout = itemView.findViewById(R.id.layout_card_view);
            // The card size comes from the CardPhoto stored under "CARD_PHOTO", or from
            // FileUtils.createDefaultCard when none is stored.
            CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
            if (cardPhoto == null) {
                cardPhoto = FileUtils.createDefaultCard();
            }
            // Each cell takes an equal share of the page, a last row that is not full counting as a
            // row; the photo is centered at the card's size
            cardLayout.setLayoutParams(new RelativeLayout.LayoutParams((int) PhotoBitmapUtils.mmToPixels( context, pageWidth / spanCount), (int) PhotoBitmapUtils.mmToPixels(context, pageHeight / ((totalImage + spanCount - 1) / spanCount))));
            RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams((int) PhotoBitmapUtils.mmToPixels(context, cardPhoto.getWidth()), (int) PhotoBitmapUtils.mmToPixels(context, cardPhoto.getHeight()));
            // Centering keeps the card-sized photo in the middle of its cell, whether the cell is
            // larger or smaller than the card.
            lpImg.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(lpImg);
        }
    }
}
