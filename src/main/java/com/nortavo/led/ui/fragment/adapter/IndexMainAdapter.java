/*
 * Feeds an ExpandableListView with LED entries: each top-level LedDto is a group, and its sub list
 * holds the children. Group rows show the name and an expanded or collapsed icon taken from one of
 * two themes, chosen by the "theme" value in Hawk. Child rows look up a binding record in Hawk,
 * keyed by part of the child's commond string. A stored record marks the row as bound, enables
 * swipe and shows the selected background. Tapping a row reports its positions to the registered
 * CallBack, and the unbind action deletes the record, disconnects the stored mac if there was one,
 * and redraws the list.
 */
package com.nortavo.led.ui.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.nortavo.led.R;
import com.nortavo.led.bluth.common.BlueCtlUtils;
import com.nortavo.led.databinding.ItemMainGroupBinding;
import com.nortavo.led.databinding.ItemMainLedBinding;
import com.nortavo.led.ui.fragment.IndexFragment;
import com.nortavo.led.ui.index.dto.LedDto;

import java.util.List;
import java.util.Map;

public class IndexMainAdapter extends BaseExpandableListAdapter {
    /**
     * Used as the inflater context for both holder types.
     */
    private BaseActivity mContext;
    /**
     * Read directly on every count and bind, so any change to this list must be followed by
     * notifyDataSetChanged.
     */
    private List<LedDto> mDatas;
    private ExpandableListView mExpandableListView;
    private CallBack mCallBack;
    IndexFragment indexFragment;


    public IndexMainAdapter(BaseActivity context, IndexFragment frag, ExpandableListView view, List<LedDto> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.mExpandableListView = view;
        indexFragment = frag;

        // Removes the default group arrow, because getGroupView draws its own expanded and
        // collapsed icon.
        mExpandableListView.setGroupIndicator(null);
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's sub list must be non-null; an empty list gives a group with no children.
        return mDatas.get(groupPosition).sub.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).sub.get(childPosition);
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
        // Ids are plain positions that shift when the list changes, so the list is told not to
        // rely on them across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Row recycling: a new row stores its holder as the view tag, so a recycled convertView
        // gets its binding back without being inflated again.
        if (convertView == null) {
            holder = new GroupViewHolder(parent);
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        LedDto data = mDatas.get(groupPosition);
        holder.binding.name.setText(data.name);
        // Theme 1 is the default when nothing is stored, so the skin1 icons are used until another
        // theme is saved.
        if (Hawk.get("theme", 1) == 1) {
            if (isExpanded) {
                holder.binding.icon.setImageResource(R.mipmap.skin1_icon_group_select);
            } else {
                holder.binding.icon.setImageResource(R.mipmap.skin1_icon_group_unselect);
            }
        } else {
            if (isExpanded) {
                holder.binding.icon.setImageResource(R.mipmap.icon_group_select);
            } else {
                holder.binding.icon.setImageResource(R.mipmap.icon_group_unselect);
            }
        }
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder(parent);
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        //判断是否已经绑定
        LedDto data = mDatas.get(groupPosition).sub.get(childPosition);
        String name = data.name;
        int theme = Hawk.get("theme", 1);
        // The segment after the first ':' in commond, upper-cased as PPSPMngrImpl stores it, is the
        // Hawk key of the device's binding record, so commond must contain ':' or this throws. A
        // stored map marks the child as bound and enables swipe.
        Map map = Hawk.get(data.commond.split(":")[1].toUpperCase());
        if (map != null) {
            holder.binding.swipe.setSwipeEnable(true);
            holder.binding.name.setText(name);
            if (theme == 1) {
                holder.binding.item.setBackgroundResource(R.mipmap.skin1_icon_child_select);
            } else {
                holder.binding.item.setBackgroundResource(R.mipmap.icon_child_select);
            }
        } else {
            // Rows are recycled, so the unbound branch must reset swipe and background too;
            // otherwise a reused row would keep the bound look of an earlier child.
            holder.binding.swipe.setSwipeEnable(false);
            holder.binding.name.setText(name);
            if (theme == 1) {
                holder.binding.item.setBackgroundResource(R.mipmap.skin1_icon_child_unselect);
            } else {
                holder.binding.item.setBackgroundResource(R.mipmap.icon_child_unselect);
            }
        }

        // The listener is replaced on every bind, so the captured positions match the child this
        // row currently shows.
        holder.binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.itemClick(groupPosition, childPosition);
                }
            }
        });

        //首先选择解绑，会验证是否绑定，绑定则断开连接
        ChildViewHolder viewHolder = holder;
        holder.binding.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the record under the same key derived at bind time, whether or not a
                // record was found then.
                Hawk.delete(data.commond.split(":")[1].toUpperCase());
                // map is the record as read when the row was bound; only if it was present is the
                // device disconnected using its stored "mac" value.
                if (map != null) {
                    BlueCtlUtils.getInstance().unBind((String) map.get("mac"));
                }
                // Closes the open swipe and disables it. The rebind triggered by
                // notifyDataSetChanged then finds no record and shows the unbound background.
                viewHolder.binding.swipe.quickClose();
                viewHolder.binding.swipe.setSwipeEnable(false);
                IndexMainAdapter.this.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so taps are handled only by the item listener set in
        // getChildView.
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {

        /**
         * Receives the group and child positions captured when the child row was bound.
         */
        void itemClick(int groupPosition, int childPosition);
    }

    class GroupViewHolder {

        ItemMainGroupBinding binding;

        GroupViewHolder(ViewGroup parent) {

            // Inflates with the activity context and attachToParent false, because the list
            // attaches the returned view itself.
            binding = ItemMainGroupBinding.inflate(LayoutInflater.from(mContext), parent,false);

        }
    }

    class ChildViewHolder {

        ItemMainLedBinding binding;

        ChildViewHolder(ViewGroup parent) {
            binding = ItemMainLedBinding.inflate(LayoutInflater.from(mContext), parent, false);
        }
    }
}
