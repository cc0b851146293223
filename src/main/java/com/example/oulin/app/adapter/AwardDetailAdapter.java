/*
 * Expandable list of award groups in which each group has exactly one child, and both the group
 * and the child return the AwardEntity at the group's position. Group and child rows are recycled
 * through bindings kept in the view tag. The icon, title and description of a row come from fixed
 * resources chosen by group position 0 to 4, not from the award entity. Every child row binds the
 * same injected AwardProfile, so the constructor's injection must finish before any row is drawn.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.AwardProfile;
import com.example.oulin.bean.response.AwardEntity;
import com.example.oulin.databinding.ExpandlistGroupAwardBinding;
import com.example.oulin.databinding.ExpandlistItemAwardBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * 勋章展示适配器
 */
public class AwardDetailAdapter extends BaseExpandableListAdapter {
    /**
     * Shared profile bound into every child row; it stays null until the constructor's inject call
     * runs.
     */
    @Inject
    AwardProfile profile;

    private LayoutInflater layoutInflater;
    private ExpandlistGroupAwardBinding groupBinding;
    private ExpandlistItemAwardBinding itemBinding;
    /**
     * Only its size and its elements by position are read. The list is stored by reference, so
     * changes the caller makes appear once the list view refreshes.
     */
    private List<AwardEntity> awards;

    public AwardDetailAdapter(LayoutInflater layoutInflater, List<AwardEntity> awards) {
        this.layoutInflater = layoutInflater;
        this.awards = awards;
        OuLinApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int getGroupCount() {
        return awards.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group expands into a single detail row, so childPosition is always 0 in the methods
        // below.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return awards.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child returns the same entity as its group; for example, position 2 gives
        // awards.get(2) in both methods.
        return awards.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            groupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.expandlist_group_award, parent, false);
            convertView = groupBinding.getRoot();
            convertView.setTag(groupBinding);
        } else {
            groupBinding = (ExpandlistGroupAwardBinding) convertView.getTag();
        }

        // The arrow is set on every call because a recycled view may still show the other state
        // from an earlier group.
        if (isExpanded) {
            groupBinding.arrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            groupBinding.arrow.setBackgroundResource(R.drawable.arrow_down);
        }

        // Position selects the award artwork and title. For position 5 or higher no branch runs,
        // so a recycled view keeps the image and title of whatever group it last showed.
        switch (groupPosition) {
            case 0:
                groupBinding.image.setImageResource(R.drawable.health_queen);
                groupBinding.title.setText(R.string.queen_title);
                break;
            case 1:
                groupBinding.image.setImageResource(R.drawable.health_shield);
                groupBinding.title.setText(R.string.shield_title);
                break;
            case 2:
                groupBinding.image.setImageResource(R.drawable.award_superman);
                groupBinding.title.setText(R.string.superman_title);
                break;
            case 3:
                groupBinding.image.setImageResource(R.drawable.award_expert);
                groupBinding.title.setText(R.string.expert_title);
                break;
            case 4:
                groupBinding.image.setImageResource(R.drawable.award_guard);
                groupBinding.title.setText(R.string.guard_title);
                break;
            default:
                break;
        }

        groupBinding.executePendingBindings();
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.expandlist_item_award, parent, false);
            convertView = itemBinding.getRoot();
            convertView.setTag(itemBinding);
        } else {
            itemBinding = (ExpandlistItemAwardBinding) convertView.getTag();
        }
        // The same profile object goes into every child, so all detail rows read one shared set of
        // profile values.
        itemBinding.setProfile(profile);
        // Child rows repeat the group's icon and title and add the description resource for that
        // position; as above, positions past 4 leave recycled content unchanged.
        switch (groupPosition) {
            case 0:
                itemBinding.queen.setImageResource(R.drawable.health_queen);
                itemBinding.title.setText(R.string.queen_title);
                itemBinding.tvDes.setText(R.string.queen_dse);
                break;
            case 1:
                itemBinding.queen.setImageResource(R.drawable.health_shield);
                itemBinding.title.setText(R.string.shield_title);
                itemBinding.tvDes.setText(R.string.shield_dse);
                break;
            case 2:
                itemBinding.queen.setImageResource(R.drawable.award_superman);
                itemBinding.title.setText(R.string.superman_title);
                itemBinding.tvDes.setText(R.string.superman_dse);
                break;
            case 3:
                itemBinding.queen.setImageResource(R.drawable.award_expert);
                itemBinding.title.setText(R.string.expert_title);
                itemBinding.tvDes.setText(R.string.expert_dse);
                break;
            case 4:
                itemBinding.queen.setImageResource(R.drawable.award_guard);
                itemBinding.title.setText(R.string.guard_title);
                itemBinding.tvDes.setText(R.string.guard_dse);
                break;
            default:
                break;
        }
        itemBinding.executePendingBindings();

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
