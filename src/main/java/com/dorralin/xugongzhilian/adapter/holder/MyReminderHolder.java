/*
 * RecyclerView holder for a reminder item. It caches the title text view and exposes the whole
 * item view as a public field.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class MyReminderHolder extends RecyclerView.ViewHolder{
    public TextView reminderTitle;
    public View view;
    public MyReminderHolder(View view){
        super(view);
        // The same object the superclass stores as itemView.
        this.view=view;
        reminderTitle= (TextView) view.findViewById(R.id.tv_reminder_title);
    }
}
