/*
 * Lists five fixed paper sizes, labels each with how many card photos fit on it, and reports the
 * chosen size to OnPaperSizeClickListener. Each entry packs name, width, height and unit into one
 * string separated by underscores. onBindViewHolder splits that string to build the label and to
 * compute the copies from the card size stored in AppPrefs. A size that fits no photo shows a
 * toast on tap instead of calling the listener.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.passportphotomaker.R;

import ads.Analytics;
import ads.AppPrefs;
import ads.FileUtils;

import model.CardPhoto;

public class PaperSizeAdapter extends RecyclerView.Adapter<PaperSizeAdapter.PaperSizeViewHolder> {
    public Context context;
    /**
     * Each entry needs four underscore-separated parts (name, width, height, unit) with numeric
     * width and height, because binding reads parts 0 to 3 and parses parts 1 and 2.
     */
    public String[] paperSizes = new String[]{
            "A4_210_297_mm",
            "A5_148_210_mm",
            "A6_105_148_mm",
            "A7_74_105_mm",
            "A8_53_74_mm"
    };
    public OnPaperSizeClickListener onClickPaperSize;

    public PaperSizeAdapter(Context context, OnPaperSizeClickListener onClickPaperSize) {
        this.context = context;
        this.onClickPaperSize = onClickPaperSize;
    }

    @NonNull
    @Override
    public PaperSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaperSizeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paper_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaperSizeViewHolder holder, int position) {
        String[] parts = paperSizes[position].split("_");
        // For "A4_210_297_mm" this shows "A4 - 210 X 297 mm".
        holder.sizeText.setText(parts[0] + " - " + parts[1] + " X " + parts[2] + " " + parts[3]);

        // The height (parts[2]) goes first to match numberOfCopies(h, w). The count is recomputed
        // on every bind, so a changed stored card shows after the next rebind.
        final int copies = numberOfCopies(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]));
        holder.copiesText.setText(copies + " copies");

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.logSelectButton("select_paper_size_page", "screen", "act_select_paper_size");
                // Zero copies happens when the card plus its spacing is larger than the paper on
                // either side.
                if (copies < 1) {
                    Toast.makeText(context, "Error!! Please select another paper size", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes height before width, matching the interface's (copies, h, w) order.
                    onClickPaperSize.onClick(copies, Integer.parseInt(parts[2]), Integer.parseInt(parts[1]));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paperSizes.length;
    }

    // How many card photos fit on the paper, allowing 5 units of spacing per photo
    private int numberOfCopies(int h, int w) {
        // Falls back to the default card when no card has been saved under this key.
        CardPhoto cardPhoto = AppPrefs.getInstance().getValue("CARD_PHOTO", CardPhoto.class);
        if (cardPhoto == null) cardPhoto = FileUtils.createDefaultCard();
        // Each side is truncated separately before the two are multiplied. For example, a 35 x 45
        // card on A4 gives (int)(297 / 50) = 5 rows times (int)(210 / 40) = 5 columns, which is 25
        // copies.
        return ((int) (h / (cardPhoto.getHeight() + 5.0F))) * ((int) (w / (cardPhoto.getWidth() + 5.0F)));
    }

    public static class PaperSizeViewHolder extends RecyclerView.ViewHolder {
        public TextView sizeText, copiesText;
        public RelativeLayout container;

        public PaperSizeViewHolder(@NonNull View itemView) {
            super(itemView);

            sizeText = itemView.findViewById(R.id.text_paper_size);
            copiesText = itemView.findViewById(R.id.text_copies);
            container = itemView.findViewById(R.id.container_size);
        }
    }

    public interface OnPaperSizeClickListener {
        void onClick(int copies, int h, int w);
    }
}
