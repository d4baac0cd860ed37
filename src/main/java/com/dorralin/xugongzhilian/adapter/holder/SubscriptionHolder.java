/*
 * Caches the origin and destination text views and the delete icon of one subscription row. An
 * adapter can bind the route and attach a delete handler per row.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class SubscriptionHolder {

    public TextView tv_provenance;
    public TextView tv_destination;
    public ImageView iv_delete;

    public SubscriptionHolder(View view){
        tv_provenance=(TextView)view.findViewById(R.id.tv_provenance);
        tv_destination=(TextView)view.findViewById(R.id.tv_destination);
        iv_delete=(ImageView)view.findViewById(R.id.iv_delete);
    }
}
