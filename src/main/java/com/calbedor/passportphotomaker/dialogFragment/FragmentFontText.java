/*
 * Presents a font picker. onViewCreated builds a fixed list of named font resources and shows it
 * in a vertical RecyclerView with a custom divider drawable. A tap reports the chosen Typeface
 * through FontSelectionListener and then calls the dismiss inherited from BaseFragment.
 * setOnFontSelected has to be called before any font is tapped, because the tap handler calls the
 * listener directly.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.Analytics;

import com.calbedor.passportphotomaker.adapter.TextFontAdapter;
import com.calbedor.passportphotomaker.databinding.FragmentFontTextBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.TextFont;

public class FragmentFontText extends BaseFragment {

  /**
   * Filled in onViewCreated and passed to the adapter as its item list.
   */
  public List<TextFont> mTextFonts = new ArrayList<>();
  public FragmentFontTextBinding binding;
  public FontSelectionListener onFontSelected;
  /**
   * Root view of the binding. getListTextFont reads its context, so the font list can only be
   * built after onCreateView.
   */
  public View view;

  /**
   * Each entry pairs a display label with a font loaded by resource id. The order of the adds is
   * the order shown in the list.
   */
  @NonNull
  private List<TextFont> getListTextFont() {
    List<TextFont> textFonts = new ArrayList<>();
    textFonts.add(new TextFont("alex brush", ResourcesCompat.getFont(view.getContext(), 2131296258)));
    textFonts.add(new TextFont("permanent marker", ResourcesCompat.getFont(view.getContext(), 2131296271)));
    textFonts.add(new TextFont("inter semi bold", ResourcesCompat.getFont(view.getContext(), 2131296270)));

    textFonts.add(new TextFont("abril fatface", ResourcesCompat.getFont(view.getContext(), 2131296256)));
    textFonts.add(new TextFont("aguafina script", ResourcesCompat.getFont(view.getContext(), 2131296257)));
    textFonts.add(new TextFont("alfa slab one", ResourcesCompat.getFont(view.getContext(), 2131296259)));
    textFonts.add(new TextFont("allura", ResourcesCompat.getFont(view.getContext(), 2131296260)));

    textFonts.add(new TextFont("black ops one", ResourcesCompat.getFont(view.getContext(), 2131296261)));
    textFonts.add(new TextFont("bungee inline", ResourcesCompat.getFont(view.getContext(), 2131296262)));
    textFonts.add(new TextFont("cabin sketch", ResourcesCompat.getFont(view.getContext(), 2131296263)));

    textFonts.add(new TextFont("cinzel decorative bold", ResourcesCompat.getFont(view.getContext(), 2131296264)));
    textFonts.add(new TextFont("delius swash caps", ResourcesCompat.getFont(view.getContext(), 2131296265)));

    textFonts.add(new TextFont("diplomata", ResourcesCompat.getFont(view.getContext(), 2131296266)));
    textFonts.add(new TextFont("elsie swash caps black", ResourcesCompat.getFont(view.getContext(), 2131296267)));
    textFonts.add(new TextFont("poppins", ResourcesCompat.getFont(view.getContext(), 2131296272)));
    textFonts.add(new TextFont("quattrocento sans", ResourcesCompat.getFont(view.getContext(), 2131296275)));
    textFonts.add(new TextFont("sarina", ResourcesCompat.getFont(view.getContext(), 2131296282)));

    return textFonts;
  }

  public static FragmentFontText newInstance() {
    return new FragmentFontText();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentFontTextBinding.inflate(inflater, container, false);
    view = binding.getRoot();
    return view;
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Analytics.logScreenView("choose_text_font_page", "dialog");
    mTextFonts = getListTextFont();
    // Hands the typeface to the listener before dismissing, so the caller gets the font while the
    // dialog is still attached.
    TextFontAdapter textFontAdapter = new TextFontAdapter(mTextFonts, textFont -> {
      onFontSelected.onTypefaceSelected(textFont.getTypeface());
      dismiss();
    });
    binding.rvTextFont.setLayoutManager(new LinearLayoutManager(view.getContext()));
    binding.rvTextFont.setHasFixedSize(true);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
    // Replaces the default divider with a drawable resource. requireNonNull throws immediately if
    // that resource resolves to null.
    Drawable drawable = ContextCompat.getDrawable(view.getContext(), 2131230929);
    dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
    binding.rvTextFont.addItemDecoration(dividerItemDecoration);
    binding.rvTextFont.setAdapter(textFontAdapter);
    binding.rippleBack.setOnClickListener(v -> dismiss());

  }

  public void setOnFontSelected(FontSelectionListener listener) {
    this.onFontSelected = listener;
  }

  /**
   * Implemented by whoever opens the picker to receive the selected Typeface.
   */
  public interface FontSelectionListener {

    void onTypefaceSelected(Typeface typeface);

  }
}
