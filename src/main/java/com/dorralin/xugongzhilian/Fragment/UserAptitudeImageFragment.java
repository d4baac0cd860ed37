/*
 * Shows the user's aptitude images in a list and lets each row be replaced from the camera or
 * gallery, deleted, or opened enlarged. initView inflates the layout, onCreateView binds the
 * ListView, initEvent wraps the shared aptitudeList in the adapter, and initData fills it through
 * loadData. Row clicks come back through onClickCallBack. A camera or gallery pick stores the
 * row's image type and a target path in fields, because the picked image only arrives later in
 * onActivityResult. There it is compressed and uploaded, and the rows in the upload response
 * replace the list.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorralin.xugongzhilian.Fragment.base.BaseFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.ImageDisplayActivity;
import com.dorralin.xugongzhilian.adapter.UserAptitudeImageAdapter;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.UserAptitudeInfo;
import com.dorralin.xugongzhilian.request.AptitudeImageUpLoadRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.UserAptitudeImagesRequest;
import com.dorralin.xugongzhilian.request.UserDeleteAptitudeRequest;
import com.dorralin.xugongzhilian.utils.DialogUtil;
import com.dorralin.xugongzhilian.utils.ImageUtils;
import com.dorralin.xugongzhilian.utils.PickImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserAptitudeImageFragment extends BaseFragment implements UserAptitudeImageAdapter.onClickCallBack {

    @BindView(R.id.lv_list)
    ListView lvAptitudeImages;
    Unbinder unbinder;
    /**
     * Handed to the adapter in initEvent, so every refresh changes this same list in place and
     * then calls notifyDataSetChanged on the adapter.
     */
    private List<UserAptitudeInfo.AptitudeImageItem> aptitudeList = new ArrayList<>();
    private UserAptitudeImageAdapter userAptitudeImageAdapter;

    /**
     * Both request codes are passed to the pick dialog and matched again in onActivityResult to
     * tell a gallery pick from a camera shot.
     */
    private final static int REQ_CODE_FILE = 1000;
    protected final static int REQ_CODE_CAMERA = 1001;

    /**
     * Camera output path, chosen when the camera button is clicked and read back in
     * onActivityResult once the photo is taken.
     */
    private String mImagePath = "";
    /**
     * -1 until a row's camera button is clicked; while it is -1, onActivityResult compresses the
     * image but uploads nothing.
     */
    private int imgType = -1;

    @Override
    protected void initEvent() {
        // The fragment itself is the click callback, so the adapter's row buttons land in
        // onClickCallBack with their position.
        userAptitudeImageAdapter = new UserAptitudeImageAdapter(getActivity(), aptitudeList, this);
        lvAptitudeImages.setAdapter(userAptitudeImageAdapter);

    }

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_user_aptitude_images, null);
    }

    @Override
    public void initData() {
        // loadData notifies userAptitudeImageAdapter, so it relies on initEvent having created the
        // adapter first.
        loadData();
    }

    @Override
    public void onClickCallBack(View view, int position) {
        // One callback serves the camera, delete and zoom buttons of every row, told apart by the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.iv_aptitude_camera:
                // Saved now because the upload in onActivityResult needs to know which row's image
                // type is being replaced.
                imgType = aptitudeList.get(position).getImgType();
                // A new path on each click, so the camera writes to its own file, which
                // onActivityResult then checks for.
                mImagePath = ImageUtils.getImagePath(getActivity());
                DialogUtil.pickImageDialog(getActivity(), mImagePath, REQ_CODE_CAMERA, REQ_CODE_FILE);

                break;
            case R.id.tv_delete_image:
                // The request carries the clicked row's image id; the dialog sends it and answers
                // through the callback below.
                UserDeleteAptitudeRequest request = new UserDeleteAptitudeRequest(getActivity(),
                        aptitudeList.get(position).getImgId());
                DialogUtil.showDeleteImageDialog(getActivity(), request, new OkGoCallback<ResponseModel>(ResponseModel.class, getActivity()) {
                    @Override
                    public void onSucces(ResponseModel data) {
                        showToast(data.isSuccess() ? "删除图片成功！" : data.getInfo());
                        // Reloads from the server after every answer, so the rows reflect the
                        // server's state.
                        loadData();
                    }
                });
                break;
            case R.id.tv_zoom_image:
                // Passes only the row's image URL; the row data itself is not handed on.
                ImageDisplayActivity.invoke(getActivity(), aptitudeList.get(position).getImgUrl());
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super builds the root view; the unbinder is kept so onDestroyView
        // can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Clears the list and the rows shown, then refills them only when the response succeeds with at
     * least one row. Otherwise the server's info message is shown.
     */
    private void loadData() {
        aptitudeList.clear();
        // Notifying right after the clear keeps the ListView in step with the now empty list while
        // the request is in flight.
        userAptitudeImageAdapter.notifyDataSetChanged();
        UserAptitudeImagesRequest userAptitudeImagesRequest = new UserAptitudeImagesRequest(getContext());
        OkGoUtils.post(userAptitudeImagesRequest, new OkGoCallback<UserAptitudeInfo>(UserAptitudeInfo.class, getContext()) {
            @Override
            public void onSucces(UserAptitudeInfo data) {
                if (data.isSuccess() && data.getRows() != null && data.getRows().size() != 0) {
                    aptitudeList.addAll(data.getRows());
                    userAptitudeImageAdapter.notifyDataSetChanged();
                } else {
                    showToast(data.getInfo());
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, and imgType and mImagePath keep their values until the next
        // click.
        if (resultCode == Activity.RESULT_OK) {
            String filePath;
            String pathUri;
            switch (requestCode) {
                case REQ_CODE_CAMERA:
                    File file = new File(mImagePath);
                    // The upload is skipped when the camera wrote no file to mImagePath.
                    if (file.exists()) {
                        // The compressed copy goes to a second new path, and that copy, not the
                        // original photo, is uploaded.
                        String compressImagePath = ImageUtils.getImagePath(getActivity());
                        /*将拍好的照片进行压缩处理*/
                        PickImage.compressImage(getActivity(), mImagePath,
                                compressImagePath, 1024, 80);
                        if (imgType != -1) {
                            AptitudeImageUpLoadRequest imageUp = new AptitudeImageUpLoadRequest(getActivity(), imgType,
                                    compressImagePath);
                            OkGoUtils.post(imageUp, new OkGoCallback<UserAptitudeInfo>(UserAptitudeInfo.class, getContext()) {
                                @Override
                                public void onSucces(UserAptitudeInfo data) {
                                    if (data.isSuccess() && data.getRows() != null && data.getRows().size() != 0) {
                                        // The upload response carries the full row list, so it
                                        // replaces the shown rows without another loadData; on
                                        // failure the old rows stay and the server's info is
                                        // shown.
                                        aptitudeList.clear();
                                        aptitudeList.addAll(data.getRows());
                                        userAptitudeImageAdapter.notifyDataSetChanged();
                                    } else {
                                        showToast(data.getInfo());
                                    }
                                }
                            });
                        }
                    }
                    break;
                case REQ_CODE_FILE:
                    // The gallery returns a content Uri, turned into a file path so it can be
                    // compressed like a camera photo.
                    pathUri = PickImage.getPathFromUri(getActivity(), data.getData());
                    filePath = ImageUtils.getImagePath(getActivity());
                    /*将图片进行压缩处理*/
                    PickImage.compressImage(getActivity(), pathUri, filePath, 1024, 80);
                    // As with the camera, the pick is uploaded only once a row's camera button has
                    // set imgType.
                    if (imgType != -1) {
                        AptitudeImageUpLoadRequest imageUp = new AptitudeImageUpLoadRequest(getActivity(), imgType, filePath);
                        OkGoUtils.post(imageUp, new OkGoCallback<UserAptitudeInfo>(UserAptitudeInfo.class, getContext()) {
                            @Override
                            public void onSucces(UserAptitudeInfo data) {
                                if (data.isSuccess() && data.getRows() != null && data.getRows().size() != 0) {
                                    aptitudeList.clear();
                                    aptitudeList.addAll(data.getRows());
                                    userAptitudeImageAdapter.notifyDataSetChanged();
                                } else {
                                    showToast(data.getInfo());
                                }
                            }
                        });
                    }

                    break;
            }
        }

    }
}
