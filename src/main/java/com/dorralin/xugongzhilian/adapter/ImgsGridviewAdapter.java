/*
 * Shows picked images as a grid followed by a trailing add tile. Positions below the data size
 * bind image rows decoded from each item's imgUrl. The one extra position shows the add button,
 * whose click goes to the onAddItemClick callback given at construction. notifyListChange replaces
 * the list and addImage appends one item, and both redraw.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.entity.ImageItem;
import com.dorralin.xugongzhilian.utils.PictureUtils;

import java.util.ArrayList;
import java.util.List;

public class ImgsGridviewAdapter extends BaseAdapter {

    List<ImageItem> data;
    Context context;
    private onAddItemClick onAddItemClick;
    boolean hasAddBtn = true;

    public List<ImageItem> getData() {
        return data;
    }

    public ImgsGridviewAdapter(Context context, onAddItemClick onAddItemClick) {

        this.context = context;
        this.onAddItemClick = onAddItemClick;

        data = new ArrayList<>();
    }

    @Override
    public int getCount() {

        // With hasAddBtn true, three images give a count of four, and position 3 is the add tile;
        // getItem is valid only for positions below data.size().
        return hasAddBtn ? data.size() + 1 : data.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (position < data.size()) {
            View view;
            // A fresh row is inflated on every call and convertView is not reused, so image rows
            // and the add row are never swapped through recycling.
            Holder holder = new Holder();

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imgsitem, null);
            holder.imageView = (ImageView) view.findViewById(R.id.im_image);
            view.setTag(holder);
            if (getItem(position) != null && holder.imageView != null) {

                holder.imageView.requestLayout();
                // Decoded at the 500 by 500 size passed to PictureUtils.getSmallBitmap.
                holder.imageView.setImageBitmap(PictureUtils.getSmallBitmap(getItem(position).imgUrl, 500, 500));
            }

            return view;

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.imagsadd, null);
            ImageView addBtn = (ImageView) view.findViewById(R.id.image_add);
            addBtn.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.icon_add));
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddItemClick.onAddClick(v);
                }
            });

            return view;
        }
    }

    class Holder {
        ImageView imageView;
    }

    public void notifyListChange(List<ImageItem> list) {

        // Copies into the adapter's own list, so later changes to the passed list do not show
        // until the next call.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public interface onAddItemClick {
        void onAddClick(View view);
    }

    public void addImage(ImageItem imageItem) {

        if (data != null) {
            data.add(imageItem);
        }
        notifyDataSetChanged();
    }

}
