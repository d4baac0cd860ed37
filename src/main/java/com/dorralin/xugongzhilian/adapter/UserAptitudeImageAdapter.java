/*
 * Shows one row for each qualification image: either the uploaded picture, or a camera placeholder
 * for an empty slot. getView sends camera, zoom and delete taps, with the row's position, to the
 * single onClickCallBack given at construction, and the caller decides what each tap does. Rows
 * with an image id load the picture through the shared ImageLoader. Rows without one show the
 * border, card and camera views instead. Delete is disabled whenever the user's check status is 2,
 * whatever the row's state.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.entity.UserAptitudeInfo;
import com.dorralin.xugongzhilian.utils.UserManage;

import java.util.List;

/**
 * 用户资质证件图片列表的适配器
 */
public class UserAptitudeImageAdapter extends ArrayAdapter<UserAptitudeInfo.AptitudeImageItem> {
    private Context context;
    private onClickCallBack mOnClickCallBack;
    /**
     * Library-wide loader instance; the constructor initialises it with a default configuration
     * built from the given context.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public UserAptitudeImageAdapter(Context context, List<UserAptitudeInfo.AptitudeImageItem> objects, onClickCallBack onClickCallBack) {
        // Resource id 0 is not used for inflation, because getView is overridden and inflates
        // aptitude_image_item itself.
        super(context, 0, objects);
        this.context = context;
        this.mOnClickCallBack = onClickCallBack;
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aptitude_image_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three listeners are set again on each bind so a recycled row reports its current
        // position; the callback tells the sources apart by the View passed in.
        holder.ivAptitudeCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickCallBack.onClickCallBack(v, position);
            }
        });
        //放大查看图片
        holder.tvZoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickCallBack.onClickCallBack(v, position);
            }
        });
        //删除已经上传的图片
        holder.tvDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickCallBack.onClickCallBack(v, position);
            }
        });

        UserAptitudeInfo.AptitudeImageItem item = getItem(position);

        holder.tvAptitudeType.setText(item.getImgTypeName());
        // A null or empty image id counts as no upload. Each branch sets every visibility and
        // enabled flag, because a recycled row may come from the other state.
        if (item.getImgId() != null && !item.getImgId().isEmpty()) {
            holder.ivAptitudeImage.setVisibility(View.VISIBLE);
            holder.ivAptitudeBorder.setVisibility(View.GONE);
            holder.ivAptitudeCard.setVisibility(View.GONE);
            holder.ivAptitudeCamera.setVisibility(View.GONE);
            holder.tvZoomImage.setEnabled(true);
            holder.tvDeleteImage.setEnabled(true);
            DisplayImageOptions options = DisplayImageOptions.createSimple();
            // displayImage loads the picture from its URL into the image view with the library's
            // simple default options.
            imageLoader.displayImage(item.getImgIncUrl(), holder.ivAptitudeImage, options);
        } else {
            holder.ivAptitudeImage.setVisibility(View.GONE);
            holder.ivAptitudeBorder.setVisibility(View.VISIBLE);
            holder.ivAptitudeCard.setVisibility(View.VISIBLE);
            holder.ivAptitudeCamera.setVisibility(View.VISIBLE);
            holder.tvZoomImage.setEnabled(false);
            holder.tvDeleteImage.setEnabled(false);
        }
        //已经审核通过禁止删除
        if (UserManage.getInstance().getUserInfo(context).getCheckstatus() == 2) {
            holder.tvDeleteImage.setEnabled(false);
        }
        return convertView;

    }

    static class ViewHolder {
        //资质证件的标题
        @BindView(R.id.tv_aptitude_type)
        TextView tvAptitudeType;
        //已上传资质证件的图片
        @BindView(R.id.iv_aptitude_image)
        ImageView ivAptitudeImage;
        //资质证件选择图片的边框
        @BindView(R.id.iv_aptitude_border)
        ImageView ivAptitudeBorder;
        //资质证件选择图片的卡片
        @BindView(R.id.iv_aptitude_card)
        ImageView ivAptitudeCard;
        //资质证件选择图片的相机
        @BindView(R.id.iv_aptitude_camera)
        ImageView ivAptitudeCamera;
        //资质证件放大查看图片
        @BindView(R.id.tv_zoom_image)
        TextView tvZoomImage;
        //删除已经上传的图片
        @BindView(R.id.tv_delete_image)
        TextView tvDeleteImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Implemented by the screen that owns the list; position is the row index in this adapter's
     * list.
     */
    public interface onClickCallBack {
        public void onClickCallBack(View v, int position);
    }
}
