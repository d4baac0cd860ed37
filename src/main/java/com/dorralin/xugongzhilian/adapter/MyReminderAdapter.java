/*
 * Lists reminder messages by title and shades each row by whether it has been dealt with. setData
 * appends to an accumulated list and redraws, so repeated calls build up pages. removeAllData
 * empties the list without redrawing, so a refresh needs a following setData or
 * notifyDataSetChanged.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.MyReminderHolder;
import com.dorralin.xugongzhilian.entity.MyReminderInfo;
import com.dorralin.xugongzhilian.utils.AppUtil;

import java.util.ArrayList;

public class MyReminderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created here and only ever added to or cleared, so it is not null in the shown code.
     */
    private ArrayList<MyReminderInfo.MyReminderItemBean> myReminderList = new ArrayList<>();

    public MyReminderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return myReminderList == null ? 0 : myReminderList.size();
    }

    @Override
    public MyReminderInfo.MyReminderItemBean getItem(int position) {
        return myReminderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyReminderHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_reminder_item, null);
            holder = new MyReminderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyReminderHolder) convertView.getTag();
        }
        MyReminderInfo.MyReminderItemBean item = getItem(position);

        // dealFlag 0 gives the activity_background colour and any other value gives white; both
        // branches set a colour, so a recycled row loses its previous one.
        if (item.dealFlag == 0) {
            holder.view.setBackgroundColor( AppUtil.getResources().getColor(R.color.activity_background));
        }else {
            holder.view.setBackgroundColor(AppUtil.getResources().getColor(R.color.white));
        }
            holder.reminderTitle.setText(item.msgTitle);
        return convertView;
    }

    public void setData(ArrayList<MyReminderInfo.MyReminderItemBean> myReminderList) {
        // Adds after the existing entries; e.g. two calls of ten items leave twenty rows.
        this.myReminderList.addAll(myReminderList);
        notifyDataSetChanged();
    }

    public void removeAllData(){
        myReminderList.clear();
    }
}
