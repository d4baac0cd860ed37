/*
 * Lets the user sign for a waybill order with a sign-for code and optional photos. bindEvent reads
 * the order, relPK and roadSigns from the launching bundle and creates the photo list and ID
 * buffer, so it must run before any click. Photos from the camera or gallery arrive in
 * onActivityResult and go both into the grid and into imgFiles. On confirm, confirmReceipt uploads
 * each file and joins the returned image IDs in imgs. When every upload has answered, signWayBill
 * posts the code, relPK, order ID and the ID string, and on success finishes with result code 1.
 */
package com.dorralin.xugongzhilian.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.CheckPermissionsActivity;
import com.dorralin.xugongzhilian.adapter.ImgsGridviewAdapter;
import com.dorralin.xugongzhilian.entity.ImageItem;
import com.dorralin.xugongzhilian.entity.OrdersInfo;
import com.dorralin.xugongzhilian.entity.SendCarByOrderInfo;
import com.dorralin.xugongzhilian.entity.UserAptitudeInfo;
import com.dorralin.xugongzhilian.request.ConfirmReceiptRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.SignForWayBillPerRequest;
import com.dorralin.xugongzhilian.request.UpLoadRequest;
import com.dorralin.xugongzhilian.utils.PickImage;
import com.dorralin.xugongzhilian.utils.PictureUtils;
import com.dorralin.xugongzhilian.utils.StringUtils;
import com.dorralin.xugongzhilian.view.MyGridView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 字段解释:
 * imgFiles    放入文件的集合
 * imgs      图片文件ID返回的关于图片的ID的集合(拼接字符串)
 * 1.流程：先上传文件  ,获取imgid + 图片ID, 再将图片ID组拼成String字符串， 调接口确定收货发送 此时图片地址直接放进去请求即可
 */
public class SignFroWayBillByCarActivity extends CheckPermissionsActivity implements ImgsGridviewAdapter.onAddItemClick, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener,
        View.OnClickListener {


    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.gv_myorder_showimage)
    MyGridView gvMyorderShowimage;
    @BindView(R.id.tv_order_numbering)
    TextView tvOrderNumbering;
    /**
     * Holds the sign-for code; onClick trims it and refuses to start any upload while it is empty.
     */
    @BindView(R.id.et_sign_for_code)
    EditText et_sign_for_code;
    @BindView(R.id.btn_confirm_receipt)
    Button btn_confirm_receipt;

    /**
     * Selects the confirmation request: 1 posts ConfirmReceiptRequest, 2 posts
     * SignForWayBillPerRequest. Any other value posts neither, though the image uploads still run.
     */
    private int roadSigns;
    /**
     * Read from the launching bundle and sent, with the code and order ID, in whichever
     * confirmation request roadSigns selects.
     */
    private String relPK;
    /**
     * Files of every image added, in the order they were picked; its size sets how many uploads
     * confirmReceipt starts and when signing fires. Nothing in this class removes entries, so each
     * confirm uploads every image added so far.
     */
    private ArrayList<File> imgFiles;  //也可用map存储
    /**
     * Comma-joined image IDs filled in by the upload callbacks; emptied at the start of each
     * confirmReceipt so a second confirm does not carry IDs from an earlier one.
     */
    private StringBuffer imgs;
    private Uri uri;
    private ImgsGridviewAdapter imgsGridviewAdapter;
    private OrdersInfo.RowsBean rowsBean;
    /**
     * Built on the first add click and reused for later ones.
     */
    private AlertDialog selectDialog;
    /*启动相机的请求码*/
    protected static final int REQ_CODE_CAMERA = 1001;
    /**
     * Request codes 1000 for the gallery and 1001 for the camera; onActivityResult matches them to
     * choose how the image path is found.
     */
    private static final int REQ_CODE_FILE = 1000;
    /**
     * Output URI given to the camera: a FileProvider content URI from Android 7.0, a plain file
     * URI before that.
     */
    private Uri fileUri;
    /**
     * Absolute path of the file the camera writes into; set by takePhoto and read back when the
     * camera result arrives.
     */
    private String mPublicPhotoPath;
    private File photoFile;

    @Override
    protected int setContentView() {
        return R.layout.activity_sign_froway_bill_by_car;
    }

    @Override
    protected void bindEvent() {
        imgFiles = new ArrayList<>();
        imgs = new StringBuffer();
        toolbarTitle.setText("运单签收");
        toolbarBack.setOnClickListener(this);
        btn_confirm_receipt.setOnClickListener(this);
        rowsBean = (OrdersInfo.RowsBean) getBundle().get("rowsBean");
        relPK = (String) getBundle().get("relPK");
        // The value is cast to int, so the bundle must hold an Integer under roadSigns or unboxing
        // throws.
        roadSigns = (int) getBundle().get("roadSigns");
        assert rowsBean != null;
        String orderId = rowsBean.getOrderId();
        tvOrderNumbering.setText(orderId);
        // The adapter reports taps on its add cell to onAddClick through the second argument.
        imgsGridviewAdapter = new ImgsGridviewAdapter(this, this);
        gvMyorderShowimage.setAdapter(imgsGridviewAdapter);
        gvMyorderShowimage.setOnItemLongClickListener(this);
        gvMyorderShowimage.setOnItemClickListener(this);
    }

    @Override
    protected void bindValues() {

    }

    /**
     * Item 0 of the dialog opens the camera and any other item opens the gallery. The isShowing
     * check keeps a quick second tap from showing the dialog twice.
     */
    @Override
    public void onAddClick(View v) {
        if (selectDialog == null) {
            selectDialog = new AlertDialog
                    .Builder(this)
                    .setItems(new String[]{"相机", "相册"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                takePhoto();
                            } else {
                                PickImage.pickImageFromPhoto(SignFroWayBillByCarActivity.this, REQ_CODE_FILE);
                            }
                        }
                    })
                    .create();
        }
        if (!selectDialog.isShowing()) {
            selectDialog.show();
        }
    }

    /**
     * Does nothing when no installed app handles the capture intent.
     */
    private void takePhoto() {
        // 意图: 点击需要启动系统相机
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 步骤2: 判断是否有相机应用
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 步骤3: 创建拍照后图片文件
            try {
                photoFile = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException e) {
                // Without a file for the photo the camera is not started.
                e.printStackTrace();
                return;
            }

            // From Android 7.0 a file URI may not be passed to another app, so the photo file is
            // shared through a FileProvider with authority package name plus ".provider", and the
            // camera is granted read and write access to it.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.e(TAG, "Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
                fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                fileUri = Uri.fromFile(photoFile);
            }
            // 步骤4： 传递Uri参数，然后启动相机
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(takePictureIntent, REQ_CODE_CAMERA);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    String path;

    /**
     * Any result other than RESULT_OK, such as a cancelled camera, adds nothing. Each accepted
     * image is added to both the adapter and imgFiles, which keeps what is shown and what is
     * uploaded in step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_FILE:
                    uri = data.getData();
                    // The path helper is chosen by API level, with 19 as the split.
                    if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.KITKAT) {
                        path = uri.getPath();
                        path = PictureUtils.getPath_above19(this, uri);
                    } else {
                        path = PictureUtils.getFilePath_below19(this, uri);
                    }
                    ImageItem item = new ImageItem();
                    item.imgUrl = path;
                    imgsGridviewAdapter.addImage(item);
                    imgFiles.add(new File(path));
                    break;

                case REQ_CODE_CAMERA:
                    // The camera wrote into mPublicPhotoPath, so that path is used rather than the
                    // returned intent, which may carry no data when EXTRA_OUTPUT is set.
                    uri = Uri.parse(mPublicPhotoPath);
                    path = uri.getPath();
                    PictureUtils.galleryAddPic(mPublicPhotoPath, this);
                    ImageItem imageItem = new ImageItem();
                    imageItem.imgUrl = path;
                    imgsGridviewAdapter.addImage(imageItem);
                    imgFiles.add(new File(path));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_receipt:
                String signForCode = et_sign_for_code.getText().toString().trim();
                if (StringUtils.isEmptyOrNull(signForCode)) {
                    showToast("请输入签收码");
                    return;
                }
                confirmReceipt(signForCode);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Starts every upload at once. The callback that brings answered to imgFiles.size() calls
     * signWayBill, so signing waits for the last reply. A reply whose success flag is false still
     * counts but adds no ID, and IDs are joined in reply order, which need not match file order.
     */
    private void confirmReceipt(final String signForCode) {
        UpLoadRequest upLoadRequest = new UpLoadRequest(this);
        imgs.setLength(0);
        // Counts the uploads that have answered; the sign request waits for all of them.
        final int[] answered = {0};
        for (int i = 0; i < imgFiles.size(); i++) {
            OkGoUtils.uploadFiles(upLoadRequest, imgFiles.get(i), new OkGoCallback<UserAptitudeInfo>(UserAptitudeInfo.class, this) {
                @Override
                public void onSucces(UserAptitudeInfo data) {
                    if (data.isSuccess()) {
                        // Only the first row's imgId is used per upload. The IDs are joined with
                        // commas, so three files with IDs 11, 12, 13 give "11,12,13".
                        if (imgs.length() > 0)
                            imgs.append(",");
                        imgs.append(data.getRows().get(0).getImgId());
                    }
                    showToast(data.getInfo());
                    if (++answered[0] == imgFiles.size())
                        signWayBill(signForCode);
                }
            });
        }
        // With no images the loop starts nothing, so signing is sent at once with an empty ID
        // string.
        if (imgFiles.isEmpty())
            signWayBill(signForCode);
    }

    /**
     * Both branches send the same arguments through postFileImg. On success they set result code 1
     * for the caller and finish, and the server's info message is toasted either way.
     */
    private void signWayBill(String signForCode) {
        /*确认收货*/
        if (roadSigns == 1) {
            ConfirmReceiptRequest confirmReceiptRequest = new ConfirmReceiptRequest(this, relPK, signForCode, rowsBean.getOrderId());
            OkGoUtils.postFileImg(confirmReceiptRequest, imgs.toString(), new OkGoCallback<SendCarByOrderInfo>(SendCarByOrderInfo.class, this) {
                @Override
                public void onSucces(SendCarByOrderInfo data) {
                    if (data.isSuccess()) {
                        setResult(1);
                        finish();
                    }
                    showToast(data.getInfo());
                }
            });
        }
        /* 确定收货*/
        if (roadSigns == 2) {
            SignForWayBillPerRequest signForWayBillPerRequest = new SignForWayBillPerRequest(this, relPK, signForCode, rowsBean.getOrderId());
            OkGoUtils.postFileImg(signForWayBillPerRequest, imgs.toString(), new OkGoCallback<SendCarByOrderInfo>(SendCarByOrderInfo.class, this) {
                @Override
                public void onSucces(SendCarByOrderInfo data) {
                    if (data.isSuccess()) {
                        setResult(1);
                        finish();
                    }
                    showToast(data.getInfo());
                }
            });
        }
    }
}
