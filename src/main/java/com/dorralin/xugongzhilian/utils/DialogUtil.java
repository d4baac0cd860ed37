/*
 * Builds three kinds of AlertDialog. The first is a confirm-then-delete dialog that posts an
 * OkGoRequest and forwards the result to the caller's callback. The second is a camera-or-album
 * chooser that hands off to PickImage with the caller's request codes. The third is a
 * non-cancelable message box whose single button only closes it.
 */
package com.dorralin.xugongzhilian.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

public class DialogUtil {
	public static void showDeleteImageDialog(final Context context, OkGoRequest request, OkGoCallback callback){
		AlertDialog.Builder deleteDialog = new AlertDialog.Builder(context);
		deleteDialog.setTitle("删除图片？");
		// The confirm action sits on the negative button and cancel on the positive one, so their
		// on-screen positions follow those button roles.
		deleteDialog.setNegativeButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						// OkGo runs a new ResponseModel callback that wraps the caller's callback.
						// The wrapper owns the loading dialog, so the caller's onStart and
						// onFinish never run; only its onSucces and onError receive results.
						OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class,context) {
							@Override
							public void onSucces(ResponseModel data) {
								callback.onSucces(data);
							}

							@Override
							public void onError(Response<ResponseModel> response) {
								// The wrapper's failure toast runs first, then the caller's
								// onError receives the same response.
								super.onError(response);
								callback.onError(response);
							}
						});
					}
				});
		deleteDialog.setPositiveButton("取消",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
					                    int which) {
						dialog.dismiss();
					}
				});
		deleteDialog.create().show();
	}

	public static void pickImageDialog(final Context context, final String cameraPath, final int REQ_CODE_CAMERA, final int REQ_CODE_FILE){
		AlertDialog selectDialog = new AlertDialog.Builder(context)
				.setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (which==0){
							// Casting the context to Activity requires the dialog to be opened
							// from an Activity. Index 0 is the camera item, and any other index
							// opens the album.
							PickImage.pickImageFromCamera((Activity) context,cameraPath,REQ_CODE_CAMERA);
						}else {
							PickImage.pickImageFromPhoto((Activity) context,REQ_CODE_FILE);
						}
					}
				})
				.create();
		if (!selectDialog.isShowing())
			selectDialog.show();
	}


	public static void showAlertDialog(Context context,String title,String msg){

		AlertDialog.Builder ab = new AlertDialog.Builder(context);
		// The empty listener only lets the button close the dialog. With setCancelable(false),
		// that button is the only way to dismiss it.
		ab.setTitle(title)
				.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("确  定",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialogInterface, int i) {

							}
						});

		ab.create().show();


	}

}
