/*
 * Shows background color swatches and keeps a single-selection state in the ColorItem objects
 * themselves. A tap marks the tapped item selected, clears the flag on every item not equal to it,
 * redraws the whole list and only then calls the ColorClickListener, so the listener sees the
 * updated flags. The entry whose color is R.color.color_custom is drawn with a remove icon in
 * place of the selection frame.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ItemBackgroundColorBinding;

import model.ColorItem;

import java.util.List;

public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.ColorViewHolder> {
    private Context mContext;
    private ColorClickListener onClickBackgroundColor;

    /**
     * Holds the caller's list itself, so selection flags changed here are visible to whoever
     * passed it in.
     */
    private List<ColorItem> mList;

    public BackgroundColorAdapter(Context mContext, ColorClickListener onClickBackgroundColor) {
        this.mContext = mContext;
        this.onClickBackgroundColor = onClickBackgroundColor;

    }

    /**
     * Clears the flag on each item that ColorItem.equals reports as different from selectedItem,
     * so an item equal to the tapped one keeps its flag; notifyDataSetChanged then rebinds every
     * row, hiding the tick on the cleared ones.
     */
    private void handleItemSelected(ColorItem selectedItem) {
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).equals(selectedItem)) {
                mList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setData(List<ColorItem> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.bindColor(mList.get(position));
    }


    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBackgroundColorBinding binding = ItemBackgroundColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorViewHolder(binding);
    }

    public interface ColorClickListener {
        void onColorClick(ColorItem colorItem);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ItemBackgroundColorBinding binding;

        public ColorViewHolder(@NonNull ItemBackgroundColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindColor(ColorItem colorItem) {
            // getColorRes holds a color resource id, resolved to a color value through the context
            // before it paints the card.
            binding.cardBackgroundColor.setBackgroundColor(ContextCompat.getColor(mContext, colorItem.getColorRes()));
            // The custom color entry shows the remove icon instead of the selection frame
            if (colorItem.getColorRes() == R.color.color_custom) {
                binding.ivRemoveColor.setVisibility(View.VISIBLE);
                binding.layoutColorSelected.setVisibility(View.GONE);
            } else {
                binding.ivRemoveColor.setVisibility(View.GONE);
                binding.layoutColorSelected.setVisibility(View.VISIBLE);
            }
            // Tick visibility is set in both branches because recycled holders keep whatever
            // visibility they were last given.
            if (colorItem.isSelected()) {
                binding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelected.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before handleItemSelected so the tapped item is not among
                    // those cleared, and before the callback so the listener receives it already
                    // selected.
                    colorItem.setSelected(true);
                    handleItemSelected(colorItem);
                    onClickBackgroundColor.onColorClick(colorItem);
                }
            });
        }
    }
}
