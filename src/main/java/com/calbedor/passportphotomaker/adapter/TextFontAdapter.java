/*
 * Lists text fonts, showing each font's name in its own typeface, and reports the tapped font
 * through OnTextFontSelectedListener. The list comes in through the constructor and is kept as
 * given. Nothing here tracks which font is currently selected, so any highlighting is up to the
 * listener.
 */
package com.calbedor.passportphotomaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.databinding.ItemTextFontBinding;

import java.util.List;

import model.TextFont;

public class TextFontAdapter extends RecyclerView.Adapter<TextFontAdapter.TextFontViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and no row binds.
     */
    public List<TextFont> mTextFont;
    public OnTextFontSelectedListener fontSelectedListener;

    public TextFontAdapter(List<TextFont> textFonts, OnTextFontSelectedListener listener) {
        this.mTextFont = textFonts;
        this.fontSelectedListener = listener;
    }

    @NonNull
    @Override
    public TextFontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTextFontBinding binding = ItemTextFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TextFontViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TextFontViewHolder holder, int position) {
        holder.bind(mTextFont.get(position));
    }

    @Override
    public int getItemCount() {
        if (mTextFont != null) return mTextFont.size();
        else return 0;
    }

    public class TextFontViewHolder extends RecyclerView.ViewHolder {
        public ItemTextFontBinding binding;

        public TextFontViewHolder(@NonNull ItemTextFontBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(TextFont textFont) {
            binding.tvTextFont.setText(textFont.getName());
            // Drawing the name in its own typeface makes each row a preview of that font.
            binding.tvTextFont.setTypeface(textFont.getTypeface());

            // The listener is replaced on every bind, so a recycled holder reports the font it
            // currently shows.
            binding.tvTextFont.setOnClickListener(view -> onFontClick(textFont, view));
        }

        private void onFontClick(TextFont textFont, View view) {
            fontSelectedListener.onFontSelected(textFont);
        }
    }

    public interface OnTextFontSelectedListener {
        void onFontSelected(TextFont textFont);
    }

}
