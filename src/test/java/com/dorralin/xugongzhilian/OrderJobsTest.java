/*
 * Exercises the order screens end to end against the server. Helpers first set up orders over HTTP
 * the way the shipper and owner apps would: order publishes grab cargo as shipper01 and grabs it
 * as owner0001. Each test then logs into the app, opens the orders list with orders, taps into a
 * waybill with waybill and drives its buttons. The cookies in shipper and owner are filled by
 * logInOverHttp before each test, and the HTTP setup calls need them. watchForms routes the app's
 * OkGo requests through an interceptor that records form fields in SENT, so a test can check what
 * a screen posted.
 */
package com.dorralin.xugongzhilian;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorralin.xugongzhilian.activity.*;
import com.dorralin.xugongzhilian.adapter.CanSendDriverAdapter;
import com.dorralin.xugongzhilian.adapter.CarAdapter;
import com.dorralin.xugongzhilian.entity.OrderStatusInfo;
import com.dorralin.xugongzhilian.entity.OrdersInfo;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders, waybill, send a car or drivers, depart, cancel, status tracking, sign for.
 * On a phone-sized screen (the default one leaves the waybill's lists no height).
 */
@Config(qualifiers = "w360dp-h780dp")
public class OrderJobsTest extends AppTest {
    /** Form fields of the app's requests, by path and name. */
    private static final Map<String, String> SENT = new HashMap<>();
    /** Sessions of shipper01 and owner0001 for the setup that they do in their own apps. */
    private static String shipper, owner;

    /**
     * Runs before each test, so the static cookies belong to fresh sessions that order() and the
     * ServerCalls steps in the tests use.
     */
    @Before
    public void logInOverHttp() {
        shipper = ServerCalls.login("shipper01");
        owner = ServerCalls.login("owner0001");
    }

    @Test
    public void ordersAreListedTenAPageAndATapOpensThatWaybill() throws Exception {
        // The tag sets this test's eleven orders apart by cargo name, tag plus 1 to 11.
        String tag = unique("页");
        String tenth = null;
        // Eleven orders are one more than a page, so the list needs a second page; tenth keeps the
        // id from the tenth pass (cargo tag+10) for the tap at the end.
        for (int i = 1; i <= 11; i++) {
            String id = order(tag + i, 1);
            tenth = i == 10 ? id : tenth;
        }
        OrdersInfoActivity orders = orders(login("owner0001", "123456"));
        ListView lv = list(orders);
        // The list is newest first: the first page holds orders 11 down to 2, so row 0 is tag+11.
        assertEquals(10, rows(lv).size());
        assertEquals(tag + 11, rowText(lv, 0, R.id.tv_cg_name));
        assertEquals("待出库", rowText(lv, 0, R.id.tv_status));
        // getItemAtPosition counts the list header, so position 1 is the same order that rowText
        // reads as row 0.
        assertEquals(tag + 11, ((OrdersInfo.RowsBean) lv.getItemAtPosition(1)).getCgName());

        // The first pull goes through pullUpOffline and the second through pullUp; only after the
        // second is an eleventh row awaited.
        pullUpOffline(orders.findViewById(R.id.lv_orders_info));
        pullUp(orders.findViewById(R.id.lv_orders_info));
        await("second page", () -> rows(lv).size() > 10);
        // Row 10, the first row of page two, is the oldest order, tag+1.
        assertEquals(tag + 1, rowText(lv, 10, R.id.tv_cg_name));

        lv.performItemClick(null, 2, 2); // the header row is position 0
        WaybillOperateAvtivity waybill = next(orders, WaybillOperateAvtivity.class);
        // Position 2 is item 1, the order with cargo tag+10, so the waybill must show the id kept
        // in tenth.
        assertEquals(tenth, text(waybill, R.id.tv_waybill_id));
        assertEquals(tag + 10, text(waybill, R.id.tv_waybill_cargo_name));
    }

    @Test
    public void waybillShowsTheOrderAndTheButtonsByUserTypeAndStatus() throws Exception {
        // roadSigns 1 makes a car order and 2 a drivers-only order; this changes the send button's
        // label and hides the car section.
        String carry = unique("运");
        String drive = unique("驾");
        String id = order(carry, 1);
        order(drive, 2);
        MainActivity home = login("owner0001", "123456");
        OrdersInfoActivity orders = orders(home);
        WaybillOperateAvtivity w = waybill(orders, carry);
        assertEquals(id, text(w, R.id.tv_waybill_id));
        // order() sends the route 江苏省徐州市鼓楼区 to 山东省济南市历下区 over publish's default route, and 12.5 t
        // is publish's fixed weight.
        assertEquals("江苏省徐州市鼓楼区", text(w, R.id.tv_waybill_from_area));
        assertEquals("山东省济南市历下区", text(w, R.id.tv_waybill_to_area));
        assertEquals("12.5吨", text(w, R.id.tv_waybill_cargo_num));
        // The create date is compared with today in the JVM's default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(w, R.id.tv_waybill_createtime));
        assertEquals("货主：赵收货", text(w, R.id.tv_consignor_name));
        assertEquals("待出库", text(w, R.id.tv_order_status));
        assertEquals("派车", text(w, R.id.btn_order_send_car));
        // In status 待出库 the owner sees every action button, but 发车 and 签收 answer with toasts
        // instead of opening screens.
        assertVisible(w, true, R.id.btn_order_send_car, R.id.btn_order_car, R.id.btn_order_status,
                R.id.btn_order_sign_after, R.id.btn_order_cancel, R.id.ll_order_send_car);
        click(w, R.id.btn_order_car);
        awaitToast("当前运单状态不可进行发车操作");
        click(w, R.id.btn_order_sign_after);
        awaitToast("请选择一个车辆进行签收");

        WaybillOperateAvtivity d = waybill(orders, drive);
        assertEquals("派驾驶员", text(d, R.id.btn_order_send_car));
        assertVisible(d, false, R.id.ll_order_send_car);
        click(d, R.id.btn_order_sign_after);
        awaitToast("请选择一位驾驶员进行签收");

        // The shipper's waybill for the same order hides 派车 and 发车 but keeps status, sign and
        // cancel.
        WaybillOperateAvtivity s = waybill(orders(switchUser(home, "shipper01")), carry);
        assertVisible(s, false, R.id.btn_order_send_car, R.id.btn_order_car);
        assertVisible(s, true, R.id.btn_order_status, R.id.btn_order_sign_after, R.id.btn_order_cancel);
    }

    @Test
    public void sendACarWithDriversOrDriversOnly() throws Exception {
        String carry = unique("派车");
        String drive = unique("派人");
        String carryId = order(carry, 1);
        String driveId = order(drive, 2);
        OrdersInfoActivity orders = orders(login("owner0001", "123456"));
        // Recording starts only after the list has loaded, so SENT holds the send screen's
        // requests; a later request with the same path and field overwrites the earlier value.
        watchForms();
        try {
            WaybillOperateAvtivity w = waybill(orders, carry);
            click(w, R.id.btn_order_send_car);
            OrderSendCarActivity send = next(w, OrderSendCarActivity.class);
            ListView cars = send.findViewById(R.id.lv_send_car);
            ListView drivers = send.findViewById(R.id.lv_driver);
            // The test needs at least one free car and two free drivers for the two-driver
            // selection below.
            await("cars and drivers", () -> cars.getCount() > 0 && drivers.getCount() > 1);
            // The car is checked before the driver, so with nothing ticked the car toast comes
            // first.
            click(send, R.id.btn_add_send_car);
            awaitToast("您还没有选择车辆");
            String plate = tap(cars, 0, R.id.tv_plate);
            click(send, R.id.btn_add_send_car);
            awaitToast("您还没有选择驾驶员");
            String first = tap(drivers, 0, R.id.tv_driver_name);
            // Driver 1 is tapped three times (tick, untick, tick again) to show that a tap toggles
            // the selection; it ends selected.
            tap(drivers, 1, R.id.tv_driver_name);
            tap(drivers, 1, R.id.tv_driver_name); // unticked
            String second = tap(drivers, 1, R.id.tv_driver_name);
            click(send, R.id.btn_add_send_car);
            backTo(send, w);
            assertEquals(carryId, SENT.get("/apporder/appSendCarByOrder.shtml orderId"));
            // The selected driver ids are sent comma-joined in list order, for example id0,id1.
            assertEquals(driverId(drivers, 0) + "," + driverId(drivers, 1), SENT.get("/apporder/appSendCarByOrder.shtml driverId"));
            assertEquals("已出库，未发车", text(w, R.id.tv_order_status));
            ListView sentCars = w.findViewById(R.id.lv_send_car);
            ListView sentDrivers = w.findViewById(R.id.lv_driver);
            // The waybill fills its sent lists after the screen returns, so the counts are awaited
            // rather than read at once.
            await("sent car", () -> sentCars.getCount() == 1 && sentDrivers.getCount() == 2);
            assertEquals(plate, rowText(sentCars, 0, R.id.tv_plate));
            assertEquals(first, rowText(sentDrivers, 0, R.id.tv_driver_name));
            assertEquals(second, rowText(sentDrivers, 1, R.id.tv_driver_name));

            WaybillOperateAvtivity d = waybill(orders, drive);
            click(d, R.id.btn_order_send_car);
            OrderSendCarActivity persons = next(d, OrderSendCarActivity.class);
            assertEquals("确认派驾驶员", text(persons, R.id.btn_add_send_car));
            assertVisible(persons, false, R.id.ll_order_send_car);
            ListView free = persons.findViewById(R.id.lv_driver);
            await("drivers", () -> free.getCount() > 0);
            click(persons, R.id.btn_add_send_car);
            awaitToast("您还没有选择驾驶员");
            String driver = tap(free, 0, R.id.tv_driver_name);
            click(persons, R.id.btn_add_send_car);
            backTo(persons, d);
            // The drivers-only request posts to a different path, and its driverId starts with a
            // comma, for example ",id0".
            assertEquals("," + driverId(free, 0), SENT.get("/order/sendPersons.shtml driverId"));
            assertEquals("已出库，未发车", text(d, R.id.tv_order_status));
            ListView sent = d.findViewById(R.id.lv_driver);
            await("sent driver", () -> sent.getCount() == 1);
            assertEquals(driver, rowText(sent, 0, R.id.tv_driver_name));
        } finally { // frees the car and drivers for the other tests
            // Each cancel goes through ServerCalls.post, which asserts that the server answered
            // with success.
            ServerCalls.post(owner, "apporder/appCancelWaybill.shtml", "orderId", carryId);
            ServerCalls.post(owner, "apporder/appCancelWaybill.shtml", "orderId", driveId);
        }
    }

    @Test
    public void departPutsTheOrderOnTheRoad() throws Exception {
        String name = unique("发车");
        String id = order(name, 1);
        // Sending the car over HTTP puts the order in 已出库，未发车 before the app opens it, so only 发车
        // is driven through the screen.
        ServerCalls.sendCar(owner, id);
        try {
            OrdersInfoActivity orders = orders(login("owner0001", "123456"));
            WaybillOperateAvtivity w = waybill(orders, name);
            assertEquals("已出库，未发车", text(w, R.id.tv_order_status));
            click(w, R.id.btn_order_car);
            awaitToast("发车成功");
            assertEquals("运输中", text(w, R.id.tv_order_status));
            click(w, R.id.toolbar_back);
            backTo(w, orders);
            // Going back reloads the order list, so the row's status is polled until it shows 运输中.
            await("reloaded list", () -> "运输中".equals(status(orders, name)));
        } finally { // signing frees the car and driver
            // The sign code comes from shipper01's reminders, so signing needs both sessions.
            ServerCalls.signFor(owner, id, ServerCalls.signCode(shipper, id));
        }
    }

    @Test
    public void cancelEndsTheOrder() throws Exception {
        String name = unique("取消");
        order(name, 1);
        // The cancel is done from the shipper01 side.
        OrdersInfoActivity orders = orders(login("shipper01", "123456"));
        WaybillOperateAvtivity w = waybill(orders, name);
        click(w, R.id.btn_order_cancel);
        awaitToast("运单已取消");
        assertEquals("已取消", text(w, R.id.tv_order_status));
        click(w, R.id.toolbar_back);
        backTo(w, orders);
        await("reloaded list", () -> "已取消".equals(status(orders, name)));
    }

    @Test
    public void statusTrackingListsEachChange() throws Exception {
        String name = unique("追踪");
        String id = order(name, 1);
        // The car is sent and the order cancelled over HTTP, which adds two status changes after
        // the grab; the tracking list must show all three in order.
        String plate = ServerCalls.sendCar(owner, id);
        ServerCalls.post(owner, "apporder/appCancelWaybill.shtml", "orderId", id);
        WaybillOperateAvtivity w = waybill(orders(login("shipper01", "123456")), name);
        click(w, R.id.btn_order_status);
        OrderStatusActivity status = next(w, OrderStatusActivity.class);
        assertEquals(id, text(status, R.id.tv_order_numbering));
        ListView lv = status.findViewById(R.id.lv_order_status);
        await("status rows", () -> lv.getCount() == 3);
        assertEquals("已抢单，待出库", rowText(lv, 0, R.id.tv_operating_content));
        assertEquals("已抢单，待出库", ((OrderStatusInfo.RowsBean) lv.getItemAtPosition(0)).getNewStatusCom());
        // The send row names the plate that sendCar returned; only the prefix of the driver part
        // is checked.
        assertTrue(rowText(lv, 1, R.id.tv_operating_content).startsWith("已派车：" + plate + "，驾驶员 "));
        assertEquals("已取消", rowText(lv, 2, R.id.tv_operating_content));
        for (int i = 0; i < 3; i++) {
            // Each of the three rows names owner0001, because the grab, the send and the cancel
            // all used the owner session; each time must be yyyy-MM-dd HH:mm:ss.
            assertEquals("owner0001", rowText(lv, i, R.id.tv_operator));
            assertTrue(rowText(lv, i, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void signForUploadsThePicturesAndSignsWithTheirIds() throws Exception {
        String name = unique("签收");
        String id = order(name, 1);
        ServerCalls.sendCar(owner, id);
        // Sending and departing over HTTP put the order on the road, and only then is signCode
        // looked up in shipper01's reminders.
        ServerCalls.post(owner, "apporder/appdepartCarHands.shtml", "orderId", id);
        String code = ServerCalls.signCode(shipper, id);
        // public folders under the storage root, as on a device (the FileProvider's "external" root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        WaybillOperateAvtivity w = waybill(orders(login("owner0001", "123456")), name);
        ListView cars = w.findViewById(R.id.lv_send_car);
        await("sent car", () -> cars.getCount() == 1);
        // Signing works on a chosen sent car, so the single car row is tapped first.
        tap(cars, 0, R.id.tv_plate);
        click(w, R.id.btn_order_sign_after);
        SignFroWayBillByCarActivity sign = next(w, SignFroWayBillByCarActivity.class);
        assertEquals(id, text(sign, R.id.tv_order_numbering));

        // The gallery picture is a red JPEG written to the cache dir; its bytes are compared at
        // the end with what the server returns.
        File gallery = new File(sign.getCacheDir(), "gallery.jpg");
        jpeg(new FileOutputStream(gallery), Color.RED);
        Intent pick = addPicture(sign, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the file's Uri as the pick result adds the first picture.
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));

        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "Camera";
        // Registers an activity for ACTION_IMAGE_CAPTURE in the shadow package manager, so the
        // capture intent resolves when 相机 is chosen.
        shadowOf(sign.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        Intent shot = addPicture(sign, 0);
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo must go to a FileProvider content Uri under external/Pictures, which the
        // public directory set above places under the storage root.
        assertTrue(output.toString(), output.toString().startsWith("content://com.dorralin.xugongzhilian.provider/external/Pictures/"));
        // the camera writes its photo where the Uri points
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring(10));
        jpeg(new FileOutputStream(photo), Color.BLUE);
        // The camera result carries no data, so the photo can only reach the screen through the
        // file the Uri points to.
        shadowOf(sign).receiveResult(shot, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Three cells: the two pictures plus the add cell, which addPicture takes as the last
        // child.
        assertEquals(3, ((ViewGroup) sign.findViewById(R.id.gv_myorder_showimage)).getChildCount());

        click(sign, R.id.btn_confirm_receipt);
        awaitToast("请输入签收码");
        // Chooses a code that must differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        type(sign, R.id.et_sign_for_code, code.equals("000000") ? "111111" : "000000");
        click(sign, R.id.btn_confirm_receipt);
        awaitToast("签收码错误");
        type(sign, R.id.et_sign_for_code, code);
        click(sign, R.id.btn_confirm_receipt);
        awaitToast("签收成功");
        backTo(sign, w);
        assertEquals("已签收，已审核", text(w, R.id.tv_order_status));
        CarAdapter signed = (CarAdapter) cars.getAdapter();
        // The car row's img_ids fill in after the screen reloads, hence the wait.
        await("signed car", () -> !signed.getItem(0).getImg_ids().isEmpty());
        HashSet<String> served = new HashSet<>();
        for (String imgId : signed.getItem(0).getImg_ids().split(",")) {
            // Each uploaded id is fetched from image/get; the byte arrays become strings because
            // arrays compare by identity, and the set ignores upload order.
            served.add(Arrays.toString(new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("xugongzhilian.baseUrl") + "image/get/" + imgId)
                    .build()).execute().body().bytes()));
        }
        assertEquals(new HashSet<>(Arrays.asList(Arrays.toString(Files.readAllBytes(gallery.toPath())),
                Arrays.toString(Files.readAllBytes(photo.toPath())))), served);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Setup over HTTP, as the other parties would do it in their own apps: shipper01 publishes grab
     * cargo from 江苏省徐州市鼓楼区 to 山东省济南市历下区 for 赵收货, owner0001 grabs it; returns the
     * id of the order that the grab makes.
     */
    private static String order(String cargoName, int roadSigns) {
        // The extra JSON reverses publish's route, names consignee 赵收货 and sets roadSigns; trade
        // mode 1 is grab and 3000 is the transport cost.
        ServerCalls.publish(shipper, cargoName, 1, 3000, "'cgFprovince':'江苏省','cgFcity':'徐州市','cgFcounty':'鼓楼区',"
                + "'cgTprovince':'山东省','cgTcity':'济南市','cgTcounty':'历下区','consignee':'赵收货','roadSigns':" + roadSigns);
        // grab finds the cargo by name in the server's listing, so each cargo name must be unique
        // there.
        return ServerCalls.grab(owner, cargoName);
    }

    /** The home screen's 订单信息 cell, and the orders list it opens, loaded. */
    private static OrdersInfoActivity orders(MainActivity home) {
        OrdersInfoActivity orders = open(home, "订单信息", OrdersInfoActivity.class);
        // Waits for at least one row, so callers can read the first page straight away.
        await("orders", () -> !rows(list(orders)).isEmpty());
        return orders;
    }

    private static ListView list(OrdersInfoActivity orders) {
        // The ListView is reached through listIn on the lv_orders_info view, not by its own id.
        return listIn(orders.findViewById(R.id.lv_orders_info));
    }

    /** The text that a row (0 = first item) shows in the given view. */
    private static String rowText(ListView lv, int row, int id) {
        return text(rows(lv).get(row), id);
    }

    private static int row(ListView lv, String cargoName) {
        // Gives the index among the rows' cargo names, without the header, or -1 when the cargo is
        // absent.
        return texts(lv, R.id.tv_cg_name).indexOf(cargoName);
    }

    /** The status that the order list shows for that cargo's order; null while it is not listed. */
    private static String status(OrdersInfoActivity orders, String cargoName) {
        int row = row(list(orders), cargoName);
        return row < 0 ? null : rowText(list(orders), row, R.id.tv_status);
    }

    /** Taps the order row with that cargo name (after the header row) and shows its waybill. */
    private static WaybillOperateAvtivity waybill(OrdersInfoActivity orders, String cargoName) {
        await("row " + cargoName, () -> row(list(orders), cargoName) >= 0);
        // Adds 1 for the header row: the cargo at row 0 is clicked at position 1.
        int position = row(list(orders), cargoName) + 1;
        list(orders).performItemClick(null, position, position);
        return next(orders, WaybillOperateAvtivity.class);
    }

    /** Taps a row of a laid-out list and returns the text it shows in the given view. */
    private static String tap(ListView lv, int position, int id) {
        // Idles first so the list is laid out; the row must be on screen, because getChildAt
        // counts from the first visible position.
        shadowOf(Looper.getMainLooper()).idle();
        View view = lv.getChildAt(position - lv.getFirstVisiblePosition());
        lv.performItemClick(view, position, position);
        // Idles again so the work that the click posts has run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String driverId(ListView drivers, int position) {
        return ((CanSendDriverAdapter) drivers.getAdapter()).getItem(position).getDriver_id();
    }

    private static void assertVisible(Activity screen, boolean visible, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, so a failing assertion names the
            // view.
            assertEquals(screen.getResources().getResourceEntryName(id), visible,
                    screen.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    /** Taps the grid's add cell, picks 相机 (0) or 相册 (1), and returns the intent the screen starts. */
    private static Intent addPicture(SignFroWayBillByCarActivity sign, int which) {
        ViewGroup grid = sign.findViewById(R.id.gv_myorder_showimage);
        shadowOf(Looper.getMainLooper()).idle();
        // The add cell is the grid's last child; the idle above ensures the grid has laid it out.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.image_add).performClick();
        return pictureFrom(sign, which);
    }

    /** Keeps the form fields of the app's requests in SENT. */
    private static void watchForms() {
        SENT.clear();
        // Rebuilds OkGo's client from its current one with the interceptor added; only
        // form-encoded bodies are recorded, so JSON posts leave SENT untouched.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().body() instanceof FormBody) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) {
                    // The key is the encoded path, a space and the field name, for example
                    // "/order/sendPersons.shtml driverId".
                    SENT.put(chain.request().url().encodedPath() + " " + form.name(i), form.value(i));
                }
            }
            // Passes the request on unchanged, so the app gets the server's real answer.
            return chain.proceed(chain.request());
        }).build());
    }
}
