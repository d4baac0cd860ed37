/*
 * Image helpers. They provide Universal Image Loader display options with the launcher icon as a
 * placeholder and caching turned off. They pick a writable directory and build timestamped .jpg
 * paths for new photos. They also show a confirm dialog that posts an upload request and forwards
 * the result to the caller's callback.
 */
package com.dorralin.xugongzhilian.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;

import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

import java.io.File;

public class ImageUtils {
	public static DisplayImageOptions getImageOption(){
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.ic_launcher) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.mipmap.ic_launcher) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.mipmap.ic_launcher) // 设置图片加载或解码过程中发生错误显示的图片
				.delayBeforeLoading(1000)  //载入图片前稍做延时可以提高整体滑动的流畅度
				.cacheInMemory(false) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(false) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(false)  // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2) // 设置图片以如何的编码方式显示
				.displayer(new SimpleBitmapDisplayer())
				.handler(new Handler())
				.build();
	}

	public static String getStoragePath(Context context) {
		File file = null;
		// The order of choice is: the app's external cache directory when PickImage reports the
		// card available; the external storage root if that directory is null; otherwise the
		// internal cache directory. "/mnt/sdcard" is used only when every choice yields null.
		if (PickImage.getSDCardStatus()) {
			file = context.getExternalCacheDir();

			if (file == null) {
				file = new File(Environment.getExternalStorageDirectory(), "");
				if(file!=null && !file.exists())
					file.mkdirs();
			}
		} else {
			file = context.getCacheDir();
		}
		return (file == null ? "/mnt/sdcard" : file.getAbsolutePath());
	}

	public static String getImagePath(Context context){
		// The name is the current time in milliseconds, as <dir>/<millis>.jpg, so two calls within
		// the same millisecond return the same path.
		return getStoragePath(context)+"/"+System.currentTimeMillis()+".jpg";
	}

	public static void showUpLoadDialog(final Context context, OkGoRequest request, OkGoCallback callback){

		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("上传图片");
		dialog.setIcon(android.R.drawable.ic_dialog_info);
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// The upload runs only from the positive button; the negative one only dismisses the
		// dialog.
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// A wrapper callback shows and closes the loading dialog. The caller's callback
				// receives only onSucces and onError.
				OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class,context) {
					@Override
					public void onSucces(ResponseModel data) {
						callback.onSucces(data);
					}
					@Override
					public void onError(Response<ResponseModel> response) {
						super.onError(response);
						callback.onError(response);
					}
				});
			}
		});
		dialog.show();
	}

}
