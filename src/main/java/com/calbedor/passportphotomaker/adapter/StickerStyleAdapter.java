/*
 * Shows sticker style icons from a list of IconItem given through setData, and reports each tap
 * with the item and its position. An item whose resource id is 0 is the entry that removes a style
 * and shows a separate remove icon. For users who are not VIP members, entries from index 3 onward
 * get a premium badge whose image depends on PageMultiDexApplication.BIG_ICON_PREMIUM. The adapter
 * only shows the badge; tapping a badged entry calls the listener the same way as any other.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ItemStickerStyleBinding;
import com.bumptech.glide.Glide;

import java.util.List;

import model.IconItem;

public class StickerStyleAdapter extends RecyclerView.Adapter<StickerStyleAdapter.StickerStyleViewHolder> {
    public Context context;
    /**
     * Null until setData is called; getItemCount returns 0 until then.
     */
    private List<IconItem> mList;
    public OnStickerStyleClickListener listener;

    public StickerStyleAdapter(Context context, OnStickerStyleClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StickerStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStickerStyleBinding binding;
        binding = ItemStickerStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StickerStyleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerStyleViewHolder holder, int position) {
        // The position is passed along so the premium rule and the click callback both use the
        // row's index at bind time.
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        else
            return 0;
    }

    public class StickerStyleViewHolder extends RecyclerView.ViewHolder {
        public ItemStickerStyleBinding binding;

        public StickerStyleViewHolder(@NonNull ItemStickerStyleBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(IconItem iconItem, int position) {
            // The image is loaded even when the id is 0; in that case the view is hidden just
            // below.
            Glide.with(context).load(iconItem.getResId()).into(binding.ivStyle);

            // Id 0 is the "no style" entry, shown by the remove icon in place of the image.
            if (iconItem.getResId() == 0) {
                binding.ivRemoveStyle.setVisibility(View.VISIBLE);
                binding.ivStyle.setVisibility(View.GONE);
            } else {
                binding.ivRemoveStyle.setVisibility(View.GONE);
                binding.ivStyle.setVisibility(View.VISIBLE);
            }

            // Only the first three styles are free for non-VIP users
            if (!PageMultiDexApplication.isVipMember()) {
                // Applies from index 3 onward; for example, position 2 hides the badge and
                // position 3 shows it.
                if (position > 2) {
                    binding.iconPremium.setVisibility(View.VISIBLE);
                    // A value of 1 picks the premium drawable; any other value picks the plus
                    // drawable.
                    if (PageMultiDexApplication.BIG_ICON_PREMIUM == 1) {
                        binding.iconPremium.setImageResource(R.drawable.ic_premium);
                    } else {
                        binding.iconPremium.setImageResource(R.drawable.ic_plus);
                    }
                } else {
                    binding.iconPremium.setVisibility(View.GONE);
                }
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    listener.onStyleClick(iconItem, position);
                }
            });
        }

    }

    public interface OnStickerStyleClickListener {
        void onStyleClick(IconItem iconItem, int position);
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setData(List<IconItem> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
