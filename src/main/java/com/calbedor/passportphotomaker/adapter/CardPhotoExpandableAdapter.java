/*
 * Feeds an ExpandableListView from two parallel lists: groups holds the header titles and children
 * holds, at the same index, the cards under that header. setData swaps both lists and notifies the
 * list, which then calls the count, get and view methods to build its rows. Group and child rows
 * both reuse a recycled row by binding to it instead of inflating a new one.
 */
package com.calbedor.passportphotomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.calbedor.passportphotomaker.databinding.ItemCardPhotoBinding;
import com.calbedor.passportphotomaker.databinding.ItemCardPhotoGroupBinding;

import java.util.ArrayList;
import java.util.List;

import model.CardPhoto;

/**
 * The photo-size list of ActivityPhotoSize: named groups (such as recent and all) of cards, each
 * row showing the card's name, "W x H mm" and background.
 */
public class CardPhotoExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /**
     * Starts empty so the count methods return zero and the list shows nothing before setData is
     * first called.
     */
    public List<String> groups = new ArrayList<>();
    /**
     * Needs one inner list for each entry of groups, since getChildrenCount and getChild index it
     * by group position.
     */
    public List<List<CardPhoto>> children = new ArrayList<>();

    public CardPhotoExpandableAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's lists as given, so changes to them show up on the next redraw;
     * notifyDataSetChanged makes the list ask again for counts and rows.
     */
    public void setData(List<String> groups, List<List<CardPhoto>> children) {
        this.groups = groups;
        this.children = children;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CardPhoto getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; hasStableIds returns false, so the list does not expect an id
        // to stay with an item after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A non-null convertView is a row this adapter built earlier, so bind finds its child
        // views again rather than inflating the layout anew.
        ItemCardPhotoGroupBinding binding = convertView == null
                ? ItemCardPhotoGroupBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemCardPhotoGroupBinding.bind(convertView);
        binding.tvCardGroup.setText(getGroup(groupPosition));
        // Turns the arrow half a turn while the group is open: 180 degrees expanded, 0 collapsed.
        binding.ivArrow.setRotation(isExpanded ? 180 : 0);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemCardPhotoBinding binding = convertView == null
                ? ItemCardPhotoBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemCardPhotoBinding.bind(convertView);
        CardPhoto card = getChild(groupPosition, childPosition);
        binding.tvNameCard.setText(card.getNameCard());
        // Width 35 and height 45 give "35 x 45 mm".
        binding.tvSizeCard.setText(card.getWidth() + " x " + card.getHeight() + " mm");
        binding.tvBackgroundCard.setText(card.getBackgroundCard());
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every card row takes taps, so the list's child click listener fires for each one.
        return true;
    }
}
