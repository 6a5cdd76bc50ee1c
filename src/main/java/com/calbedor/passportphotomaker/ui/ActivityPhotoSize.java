/*
 * Builds a size picker from two sources: the cards that CardPhotoViewModel delivers, kept in
 * mAllCards, and the recent list that FileUtils loads. showCards merges both into the grouped
 * adapter and filters them by the search text. It runs on every database delivery, every edit of
 * the search box and every resume. A pick from the list or from the custom-size dialog goes
 * through pickCard, which stores the choice, moves it to the front of the recent list and starts
 * the preview. The table is seeded once from getCommonCards when the observed list arrives empty.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ads.AppPrefs;
import ads.FileUtils;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.adapter.CardPhotoExpandableAdapter;
import com.calbedor.passportphotomaker.database.CardPhotoViewModel;
import com.calbedor.passportphotomaker.databinding.ActivityPhotoSizeBinding;
import com.calbedor.passportphotomaker.databinding.DialogCustomOwnSizeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.CardPhoto;

/**
 * Lists the photo sizes (cards) of the card_detail table, recent picks first, with a search by
 * name and a dialog for a size of the user's own. A pick is stored as CARD_PHOTO and opens
 * ActivityPreview; this screen stays, so the preview's pen icon comes back here.
 */
public class ActivityPhotoSize extends AppCompatActivity {
    private ActivityPhotoSizeBinding binding;
    private CardPhotoViewModel mCardPhotoViewModel;
    private CardPhotoExpandableAdapter adapter;
    /**
     * Starts as an empty list so that showCards can run from onResume before the first database
     * delivery without a null list.
     */
    private List<CardPhoto> mAllCards = new ArrayList<>();
    /**
     * Each insert sends a new delivery to the observer. This flag stops a second empty delivery,
     * arriving before the inserts land, from seeding the common cards again. Nothing here clears
     * it, so a later empty delivery is shown as an empty list.
     */
    private boolean isSeeding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new CardPhotoExpandableAdapter(this);
        binding.expandableList.setAdapter(adapter);
        // Returning true marks the child click as handled. groupPosition depends on showCards:
        // with a Recent group present, 0 is Recent and 1 is All.
        binding.expandableList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            pickCard(adapter.getChild(groupPosition, childPosition));
            return true;
        });

        mCardPhotoViewModel = new ViewModelProvider(this).get(CardPhotoViewModel.class);
        mCardPhotoViewModel.getAllCard().observe(this, cards -> {
            // The table has no data until first use, when it is filled with common sizes; the
            // inserts come back through this observer.
            if (cards.isEmpty() && !isSeeding) {
                isSeeding = true;
                for (CardPhoto card : getCommonCards()) {
                    mCardPhotoViewModel.insert(card);
                }
                // Skips showCards while the seed inserts are pending; the list is drawn once their
                // delivery arrives.
                return;
            }
            mAllCards = cards;
            showCards();
        });

        binding.etSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCards();
            }
        });
        // Setting empty text fires afterTextChanged, which reruns showCards; that shows the full
        // lists and hides this icon again.
        binding.ivDelete.setOnClickListener(v -> binding.etSearchCountry.setText(""));
        binding.rippleCustomSize.setOnClickListener(v -> showCustomSizeDialog());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Coming back from ActivityPreview, the recent list holds the last pick.
     */
    @Override
    public void onResume() {
        super.onResume();
        showCards();
    }

    /**
     * Shows the recent cards and all cards whose name contains the search text.
     */
    private void showCards() {
        // Lower-casing with Locale.ROOT matches what filterCards does to names, so the search
        // ignores case. An empty query matches every card, because every string contains "".
        String query = binding.etSearchCountry.getText().toString().trim().toLowerCase(Locale.ROOT);
        binding.ivDelete.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> groups = new ArrayList<>();
        List<List<CardPhoto>> children = new ArrayList<>();
        // The recent list is reloaded from storage on each call, so a pick saved by pickCard shows
        // up on the next call.
        List<CardPhoto> recent = filterCards(FileUtils.loadRecentCards(), query);
        // Recent is added only when it has matches, but All is always added, even when empty. With
        // no recent matches, All becomes group 0.
        if (!recent.isEmpty()) {
            groups.add(getString(R.string.recent));
            children.add(recent);
        }
        groups.add(getString(R.string.all));
        children.add(filterCards(mAllCards, query));
        adapter.setData(groups, children);
        // Every group is expanded again after each setData, so the lists never appear collapsed.
        for (int i = 0; i < groups.size(); i++) {
            binding.expandableList.expandGroup(i);
        }
    }

    private static List<CardPhoto> filterCards(List<CardPhoto> cards, String query) {
        List<CardPhoto> result = new ArrayList<>();
        for (CardPhoto card : cards) {
            // A null name counts as "", so such a card matches only the empty query.
            String name = card.getNameCard() == null ? "" : card.getNameCard().toLowerCase(Locale.ROOT);
            if (name.contains(query)) {
                result.add(card);
            }
        }
        return result;
    }

    /**
     * Name, width and height in mm; the warning shows while a field is empty or a size is not
     * positive. A valid size is stored in the table and picked.
     */
    private void showCustomSizeDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomOwnSizeBinding dialogBinding = DialogCustomOwnSizeBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvWarning.setVisibility(View.GONE);
        dialogBinding.rippleOk.setOnClickListener(v -> {
            String name = dialogBinding.etName.getText().toString().trim();
            float width = parseSize(dialogBinding.etWidth.getText().toString());
            float height = parseSize(dialogBinding.etHeight.getText().toString());
            // parseSize returns 0 for text it cannot read. So an empty field, "abc", "0" and "-3"
            // all show the warning and leave the dialog open.
            if (name.isEmpty() || width <= 0 || height <= 0) {
                dialogBinding.tvWarning.setVisibility(View.VISIBLE);
                return;
            }
            // Custom cards get an empty background and are not flagged common, unlike the seeded
            // ones.
            CardPhoto card = newCard(name, width, height, "");
            mCardPhotoViewModel.insert(card);
            dialog.dismiss();
            // The same object that went to the table is picked, so CARD_PHOTO and the recent list
            // hold the size just entered.
            pickCard(card);
        });
        dialog.show();
    }

    /**
     * Float.parseFloat accepts forms such as "3.5" or " 45 " after the trim. Any
     * NumberFormatException becomes 0, which the dialog treats as invalid.
     */
    private static float parseSize(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void pickCard(CardPhoto card) {
        // Stored before the preview starts, so the setting is already in place when the next
        // screen opens.
        AppPrefs.getInstance().putValue("CARD_PHOTO", card);
        List<CardPhoto> recent = FileUtils.loadRecentCards();
        // The loop runs backwards so that remove(i) never shifts an entry still to be visited.
        // Entries match on name, with String.valueOf turning a null into "null", and on exact
        // width and height. Example: picking B with recent [A, B, C] gives [B, A, C].
        for (int i = recent.size() - 1; i >= 0; i--) {
            CardPhoto item = recent.get(i);
            if (String.valueOf(item.getNameCard()).equals(String.valueOf(card.getNameCard()))
                    && item.getWidth() == card.getWidth() && item.getHeight() == card.getHeight()) {
                recent.remove(i);
            }
        }
        recent.add(0, card);
        FileUtils.saveRecentCards(recent);
        startActivity(new Intent(this, ActivityPreview.class));
    }

    private static CardPhoto newCard(String name, float width, float height, String background) {
        CardPhoto card = new CardPhoto();
        card.setNameCard(name);
        card.setWidth(width);
        card.setHeight(height);
        card.setBackgroundCard(background);
        return card;
    }

    /**
     * The sizes the table is filled with on first use (width x height in mm).
     */
    static List<CardPhoto> getCommonCards() {
        List<CardPhoto> cards = new ArrayList<>();
        cards.add(newCard("United States passport (2x2 in)", 51, 51, "White"));
        cards.add(newCard("United States visa (2x2 in)", 51, 51, "White"));
        cards.add(newCard("Schengen visa", 35, 45, "Light grey"));
        cards.add(newCard("United Kingdom passport", 35, 45, "Light grey"));
        cards.add(newCard("Canada passport", 50, 70, "White"));
        cards.add(newCard("Australia passport", 35, 45, "White"));
        cards.add(newCard("China passport", 33, 48, "White"));
        cards.add(newCard("India visa (2x2 in)", 51, 51, "White"));
        cards.add(newCard("Japan passport", 35, 45, "White"));
        cards.add(newCard("ID photo 3x4 cm", 30, 40, "White"));
        cards.add(newCard("ID photo 4x6 cm", 40, 60, "White"));
        // Marks every seeded size as common; cards from the custom dialog keep the default.
        for (CardPhoto card : cards) {
            card.setCommon(true);
        }
        return cards;
    }
}
