package com.dorralin.xugongzhilian.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

/**
 * One cell of the home grid: its icon, its label, and the cell view that takes the click.
 */
public class HomePageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;
    public View mView;

    public HomePageHolder(View view) {
        super(view);
        mView = view;
        imageView = (ImageView) view.findViewById(R.id.iv_home_grid_item);
        textView = (TextView) view.findViewById(R.id.tv_home_grid_item);
    }
}
