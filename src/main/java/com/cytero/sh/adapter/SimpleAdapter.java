/*
 * Feeds a list or grid with six fixed demo cells, each a label and an icon. The layout is picked
 * once per adapter by isGrid, and getView reuses recycled rows through a ViewHolder kept in the
 * view's tag, so id lookups run only when a row is first inflated.
 */
package com.cytero.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;

/**
 * Description :简单Adapter
 */
public class SimpleAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private boolean isGrid;

    public SimpleAdapter(Context context, boolean isGrid) {
        this.layoutInflater = LayoutInflater.from(context);
        this.isGrid = isGrid;
    }

    @Override
    public int getCount() {
        // The cell count is fixed at six, whatever data exists.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        // The item is just the position itself, boxed as an Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        ViewHolder holder = null;
        if (view == null) {
            if (isGrid) {
                view = layoutInflater.inflate(R.layout.common_grid_item, viewGroup, false);
            } else {
                view = layoutInflater.inflate(R.layout.common_list_item, viewGroup, false);
            }
            holder = new ViewHolder();
            holder.textView = (TextView) view.findViewById(R.id.tv_classify_item_name);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_classify_item_image);
            view.setTag(holder);
        } else {
            // A recycled view came from this same adapter, so its tag holds the ViewHolder set
            // above and its layout matches isGrid.
            holder = (ViewHolder) view.getTag();
        }
        Context context = viewGroup.getContext();
        // Position 0 shows demo_module_three and 1 shows demo_module_five. Positions 2 through 5
        // all take the default label, and every cell uses the same icon.
        switch (i) {
            case 0:
                holder.textView.setText(context.getString(R.string.demo_module_three));
                holder.imageView.setImageResource(R.mipmap.ic_apparatus);
                break;
            case 1:
                holder.textView.setText(context.getString(R.string.demo_module_five));
                holder.imageView.setImageResource(R.mipmap.ic_apparatus);
                break;
            default:
                holder.textView.setText(context.getString(R.string.demo_module_two));
                holder.imageView.setImageResource(R.mipmap.ic_apparatus);
                break;
        }
        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

}
