/*
 * Drives the user centre screens under Robolectric. Each test logs in through userCentre, reaches
 * screens by clicks and next, and checks views, toasts and dialogs. Server data is first prepared
 * with ServerCalls (register, login, post, publish). The helpers at the end turn popups and
 * pickers as a user would and find views and list rows by their shown text. routeSubscriptions
 * swaps the HTTP client on the shared OkGo instance for one that sends requests one at a time.
 */
package com.dorralin.xugongzhilian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.dorralin.xugongzhilian.activity.*;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.*;

import okhttp3.Dispatcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user centre, and the rules they rest on: the entries by user type, the publish
 * form's checks and the password checks. Data that a test needs before its screens is set up on
 * the server replacement as the app would send it; fresh users keep the seed users unchanged.
 */
public class UserCenterJobsTest extends AppTest {

    @Test
    public void entriesFollowTheUserType() {
        // shipper01 is expected to see only the cargo entry, owner0002 only the subscription and
        // car entries.
        UserCenterActivity shipper = userCentre("shipper01", "123456");
        assertEquals(View.GONE, shipper.findViewById(R.id.tv_usercenter_subscription).getVisibility());
        assertEquals(View.GONE, shipper.findViewById(R.id.tv_usercenter_car).getVisibility());
        assertEquals(View.VISIBLE, shipper.findViewById(R.id.tv_usercentero_cargo).getVisibility());
        click(shipper, R.id.btn_user_logout);
        // Logout leads to the login screen, where the owner logs in and reaches the user centre
        // from the main screen's "个人中心" entry.
        UserLoginActivity login = next(shipper, UserLoginActivity.class);
        UserCenterActivity owner = open(next(tryLogin(login, "owner0002", "123456"), MainActivity.class), "个人中心", UserCenterActivity.class);
        assertEquals(View.VISIBLE, owner.findViewById(R.id.tv_usercenter_subscription).getVisibility());
        assertEquals(View.VISIBLE, owner.findViewById(R.id.tv_usercenter_car).getVisibility());
        assertEquals(View.GONE, owner.findViewById(R.id.tv_usercentero_cargo).getVisibility());
    }

    @Test
    public void basicInformation() {
        UserCenterActivity centre = userCentre("shipper01", "123456");
        click(centre, R.id.tv_usercenter_profile);
        UserCenterProfileActivity profile = next(centre, UserCenterProfileActivity.class);
        // The profile's fields fill after the screen opens, so the name is awaited; the other
        // fields are then read without waiting.
        await("details", () -> "王建国".equals(text(profile, R.id.tv_name)));
        assertEquals("个人货主", text(profile, R.id.tv_user_type));
        assertEquals("13800000001", text(profile, R.id.tv_phone));
        assertEquals("江苏省徐州市鼓楼区", text(profile, R.id.tv_location));
    }

    @Test
    public void myCars() {
        UserCenterActivity centre = userCentre("owner0002", "123456");
        click(centre, R.id.tv_usercenter_car);
        UserCenterCarActivity cars = next(centre, UserCenterCarActivity.class);
        ListView list = cars.findViewById(R.id.lv_my_car);
        // Once one of the owner's plates is listed, the second must be there too and the plate
        // 鲁A12345 must not.
        await("cars", () -> find(list, "豫A45678") != null);
        assertNotNull(find(list, "豫A56789"));
        assertNull(find(list, "鲁A12345"));
    }

    @Test
    public void qualificationPictures() throws Exception {
        UserCenterActivity centre = userCentre(ServerCalls.register(5), "123456");
        click(centre, R.id.tv_usercenter_profile);
        UserCenterProfileActivity profile = next(centre, UserCenterProfileActivity.class);
        clickText(profile, "资质图片");
        ListView list = profile.findViewById(R.id.lv_list);
        // Waiting for the second row's label means both rows exist before the first one is tapped.
        await("rows", () -> row(list, "身份证反面") != null);
        // pick from the gallery for the first row
        row(list, "身份证正面").findViewById(R.id.iv_aptitude_camera).performClick();
        Intent pick = pictureFrom(profile, 1);
        File picked = new File(profile.getCacheDir(), "picked.jpg");
        jpeg(new FileOutputStream(picked), Color.RED);
        // The gallery answer carries a file Uri to a red JPEG in the cache directory.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await("uploaded", () -> row(list, "身份证正面").findViewById(R.id.iv_aptitude_image).getVisibility() == View.VISIBLE);
        // take a photo for the second row: the camera writes to the Uri it was given
        row(list, "身份证反面").findViewById(R.id.iv_aptitude_camera).performClick();
        Intent camera = pictureFrom(profile, 0);
        // The camera returns no data, so the blue JPEG is written into the EXTRA_OUTPUT Uri that
        // the app put in the camera intent, before a RESULT_OK with a null intent is sent back.
        jpeg(new FileOutputStream(profile.getContentResolver()
                .openFileDescriptor((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w").getFileDescriptor()), Color.BLUE);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        await("photo uploaded", () -> row(list, "身份证反面").findViewById(R.id.iv_aptitude_image).getVisibility() == View.VISIBLE);
        // zoom: the full picture, a tap closes it
        row(list, "身份证正面").findViewById(R.id.tv_zoom_image).performClick();
        ImageDisplayActivity zoom = next(profile, ImageDisplayActivity.class);
        ImageView photo = zoom.findViewById(R.id.iv_aptitude_image);
        // Any drawable is not enough: the wait ends only on a bitmap 64 pixels wide.
        await("full picture", () -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 64);
        photo.performClick();
        assertTrue(zoom.isFinishing());
        // delete asks first
        row(list, "身份证正面").findViewById(R.id.tv_delete_image).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除图片？", shadowOf(ask).getTitle().toString());
        // In this dialog the negative button is the one that deletes, as the success toast that
        // follows shows.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        awaitToast("删除图片成功！");
        // After a delete the row stays, with its camera button shown again.
        await("removed", () -> row(list, "身份证正面") != null
                && row(list, "身份证正面").findViewById(R.id.iv_aptitude_camera).getVisibility() == View.VISIBLE);
        // the session has ended on the server: the delete and the reload are refused
        ServerCalls.post("JSESSIONID=" + UserSessionManager.shareInstance().getSessionID(), "applogout.shtml");
        // Old toasts are cleared so that showedToast below sees only those shown after the logout.
        ShadowToast.reset();
        row(list, "身份证反面").findViewById(R.id.tv_delete_image).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        awaitToast("请先登录");
        assertFalse(ShadowToast.showedToast("删除图片成功！"));
        // After the refusal the rows are gone from the list.
        await("rows cleared", () -> row(list, "身份证反面") == null);
    }

    @Test
    public void routeSubscriptions() throws Exception {
        String owner = ServerCalls.register(6);
        for (String county : new String[]{"鼓楼区", "泉山区"}) {
            // Two routes are added on the server first, so the list holds three once the screen
            // adds its own.
            ServerCalls.post(ServerCalls.login(owner), "usub/addsub.shtml", "fProv", "江苏省", "fCity", "徐州市", "fCounty", county,
                    "tProv", "山东省", "tCity", "济南市", "tCounty", "市中区");
        }
        UserCenterActivity centre = userCentre(owner, "123456");
        click(centre, R.id.tv_usercenter_subscription);
        UserCenterSubscriptionActivity subs = next(centre, UserCenterSubscriptionActivity.class);
        click(subs, R.id.btn_add);
        // The origin is checked before the destination: with neither chosen, only the origin toast
        // is expected.
        awaitToast("您还没有选择始发地城市");
        click(subs, R.id.tv_cargo_provenance);
        pick("options1", "江苏省", "options2", "徐州市", "options3", "云龙区");
        click(subs, R.id.btn_add);
        awaitToast("您还没有选择目的地城市");
        click(subs, R.id.tv_cargo_destination);
        pick("options1", "山东省", "options2", "济南市", "options3", "市中区");
        assertEquals("山东省 济南市 市中区", text(subs, R.id.tv_cargo_destination));
        click(subs, R.id.btn_add);
        ListView list = subs.findViewById(R.id.lv_subscription);
        // A route added on the screen shows as the joined texts of its three columns.
        await("route", () -> row(list, "江苏省徐州市云龙区") != null);
        // a cargo published later on the route reaches the subscriber as a reminder
        publishOnRoute(ServerCalls.login("shipper01"), unique("订阅货"));
        click(centre, R.id.tv_usercenter_reminder);
        ListView messages = listIn(next(centre, UserCenterReminderActivity.class).findViewById(R.id.lv_my_reminder));
        await("reminder", () -> row(messages, "订阅线路有新货源") != null);
        // delete from the rows: the first two, tapped before the first answer (answered in turn)
        Dispatcher inTurn = new Dispatcher();
        inTurn.setMaxRequests(1);
        // With at most one request at a time, the second delete is sent only after the first one's
        // answer. The client stays swapped for the rest of the test.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().dispatcher(inTurn).build());
        List<String> routes = new ArrayList<>();
        // The route texts are taken before deleting, while children 0 to 2 still show the three
        // routes.
        for (int i = 0; i < list.getChildCount(); i++) routes.add(text(list.getChildAt(i), R.id.tv_provenance));
        assertEquals(3, routes.size());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        // Three rows minus the two deleted leaves one, and it must be the route taken from child
        // 2.
        await("two deleted", () -> list.getAdapter().getCount() == 1);
        awaitToast("删除成功");
        assertNotNull(row(list, routes.get(2)));
    }

    @Test
    public void reminders() throws Exception {
        String owner = ServerCalls.register(7);
        ServerCalls.post(ServerCalls.login(owner), "usub/addsub.shtml", "fProv", "江苏省", "fCity", "徐州市", "fCounty", "云龙区",
                "tProv", "山东省", "tCity", "济南市", "tCounty", "市中区");
        String shipper = ServerCalls.login("shipper01"), cargo = null;
        // Eleven cargos give eleven reminders, and cargo keeps the name of the last one.
        for (int i = 0; i < 11; i++) cargo = publishOnRoute(shipper, unique("提醒货"));
        UserCenterActivity centre = userCentre(owner, "123456");
        click(centre, R.id.tv_usercenter_reminder);
        UserCenterReminderActivity reminders = next(centre, UserCenterReminderActivity.class);
        ListView list = listIn(reminders.findViewById(R.id.lv_my_reminder));
        await("reminder", () -> row(list, "订阅线路有新货源") != null);
        View unread = row(list, "订阅线路有新货源");
        // An unread reminder has the background 0xFFE3ECF8.
        assertEquals(0xFFE3ECF8, ((ColorDrawable) unread.getBackground()).getColor());
        list.performItemClick(unread, list.getPositionForView(unread), 0);
        UserCenterReminderDetailActivity detail = next(reminders, UserCenterReminderDetailActivity.class);
        assertTrue(text(detail, R.id.tv_reminder_content).contains(cargo));
        assertTrue(text(detail, R.id.tv_reminder_time).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // read on the server: the list shows it read when opened again
        click(centre, R.id.tv_usercenter_reminder);
        PullToRefreshListView pull = next(centre, UserCenterReminderActivity.class).findViewById(R.id.lv_my_reminder);
        ListView read = listIn(pull);
        await("read", () -> row(read, "订阅线路有新货源") != null);
        // The read state comes back from the server: the reopened list shows the same reminder on
        // white.
        assertEquals(Color.WHITE, ((ColorDrawable) row(read, "订阅线路有新货源").getBackground()).getColor());
        // ten a page: the eleventh after a pull-up, also when the one before failed
        assertEquals(1 + 10, read.getCount());
        pullUpOffline(pull);
        // A pull-up that fails offline must not stop the next one from loading the eleventh
        // reminder, giving 1 + 11.
        pullUp(pull);
        await("second page", () -> read.getCount() == 1 + 11);
    }

    @Test
    public void myCargo() throws Exception {
        String shipper = ServerCalls.register(4);
        String sid = ServerCalls.login(shipper);
        String name = unique("我的货") + "-";
        // Eleven cargos named name-1 to name-11 from a fresh shipper, so only these are in the
        // list.
        for (int i = 1; i <= 11; i++) publishOnRoute(sid, name + i);
        UserCenterActivity centre = userCentre(shipper, "123456");
        click(centre, R.id.tv_usercentero_cargo);
        UserCenterCargoActivity mine = next(centre, UserCenterCargoActivity.class);
        PullToRefreshListView pull = mine.findViewById(R.id.lv_my_order);
        ListView list = listIn(pull);
        await("first page", () -> list.getCount() == 1 + 10);
        // name-11 is on the first page and name-1 comes only with the second.
        assertNotNull(row(list, name + 11));
        pullUpOffline(pull);
        pullUp(pull);
        await("second page", () -> list.getCount() == 1 + 11);
        // Only rows on screen are children of the list, so position 11 is scrolled into view
        // before row() can find it.
        list.setSelection(11);
        await("last row", () -> row(list, name + 1) != null);
        row(list, name + 1).findViewById(R.id.btn_grab_or_bidding).performClick();
        PostedOrderActivity form = next(mine, PostedOrderActivity.class);
        // Each field comes from publishOnRoute's payload: cgSeqNum gives WL- plus the name,
        // cgVolume 12.5, the origin from the cgF fields and the arrival date from cgEndDate.
        assertEquals(name + 1, text(form, R.id.et_cargo_name));
        assertEquals("WL-" + name + 1, text(form, R.id.et_product_model));
        assertEquals("12.5", text(form, R.id.et_volume));
        assertEquals("江苏省徐州市云龙区", text(form, R.id.tv_cargo_provenance));
        assertEquals("2030-01-05", text(form, R.id.tv_arrival_date));
    }

    @Test
    public void publishCargo() throws Exception {
        UserCenterActivity centre = userCentre(ServerCalls.register(4), "123456");
        click(centre, R.id.tv_usercentero_cargo);
        UserCenterCargoActivity mine = next(centre, UserCenterCargoActivity.class);
        click(mine, R.id.btn_posted_order);
        PostedOrderActivity form = next(mine, PostedOrderActivity.class);
        String name = unique("发布货");
        // Every date and time below is picked in the next calendar year.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        type(form, R.id.et_cargo_name, name);
        choose(form, R.id.tv_source_type, "整机");
        choose(form, R.id.tv_billing_way, "按重量");
        type(form, R.id.et_cargo_weight, "25");
        choose(form, R.id.tv_transport_mode, "公路运输");
        type(form, R.id.et_transport_cost, "3000");
        choose(form, R.id.tv_expect_models, "低平板车");
        choose(form, R.id.tv_payment_mode, "月结");
        choose(form, R.id.tv_payer, "收货方付费");
        type(form, R.id.et_shipping_contact, "张三");
        type(form, R.id.et_shipping_contact_phone, "13811112222");
        click(form, R.id.tv_cargo_provenance);
        pick("options1", "江苏省", "options2", "南京市", "options3", "秦淮区");
        type(form, R.id.et_delivery_location, "中华路1号");
        click(form, R.id.tv_send_cargo_date);
        pick("year", year + "年");
        type(form, R.id.et_receiving_name, "李四");
        type(form, R.id.et_receiving_unit, "青岛港");
        type(form, R.id.et_consignee_name_phone, "13922223333");
        type(form, R.id.et_consignee_address, "港口路2号");
        click(form, R.id.tv_cargo_destination);
        pick("options1", "山东省", "options2", "青岛市", "options3", "市北区");
        type(form, R.id.et_arrival_location, "三号码头");
        click(form, R.id.tv_arrival_date);
        pick("year", year + "年");
        // This choice turns off the receipt fields, so no return receiver is needed.
        click(form, R.id.rb_button2);
        assertFalse(form.findViewById(R.id.et_returns_the_name).isEnabled());
        choose(form, R.id.tv_whether_issued, "发布");
        choose(form, R.id.tv_road_signs, "运载");
        choose(form, R.id.tv_trading_mode, "竞价");
        click(form, R.id.tv_bidding_started);
        pick("year", year + "年", "hour", "8时");
        click(form, R.id.tv_bidding_end);
        pick("year", year + "年", "hour", "18时");
        // The end time is shown as year-MM-dd HH:mm:ss with the picked 18 as the hour.
        assertTrue(text(form, R.id.tv_bidding_end).matches(year + "-\\d\\d-\\d\\d 18:\\d\\d:\\d\\d"));
        type(form, R.id.et_price_gradient, "50");
        choose(form, R.id.tv_bidding_mode, "最低价中标");
        click(form, R.id.btn_published_sources);
        awaitToast("货源发布成功");
        // Success finishes the form, and backTo returns to the cargo list.
        assertTrue(form.isFinishing());
        backTo(form, mine);
        ListView list = listIn(mine.findViewById(R.id.lv_my_order));
        await("in my cargo", () -> row(list, name) != null);
        // The new row shows its trading mode 竞价.
        assertNotNull(find(row(list, name), "竞价"));
        // and in the cargo lists' bidding tab
        CargoInfoActivity cargoLists = launch(CargoInfoActivity.class);
        clickText(cargoLists, "竞价");
        await("in the bidding list", () -> find(cargoLists.getWindow().getDecorView(), name) != null);
    }

    @Test
    public void publishFormChecks() {
        userCentre("shipper01", "123456");
        PostedOrderActivity form = launch(PostedOrderActivity.class);
        // Each check taps publish and expects the toast of the first field still wrong; filling
        // that field moves the next check one field on.
        check(form, "货物名不能为空"); type(form, R.id.et_cargo_name, "检查货");
        check(form, "货物类型不能为空"); choose(form, R.id.tv_source_type, "零部件");
        check(form, "请选择计费方式"); choose(form, R.id.tv_billing_way, "按体积");
        check(form, "请填写体积"); type(form, R.id.et_volume, "2.5");
        // With the volume filled the billing check passes; switching the billing to 按车付费 then asks
        // for a weight instead.
        check(form, "运输方式不能为空"); choose(form, R.id.tv_billing_way, "按车付费");
        check(form, "请选择货物重量"); type(form, R.id.et_cargo_weight, ".");
        // A lone "." counts as a filled weight but not as a number.
        check(form, "请填写正确的数字"); type(form, R.id.et_cargo_weight, "8");
        check(form, "运输方式不能为空"); choose(form, R.id.tv_transport_mode, "铁路运输");
        check(form, "运输费用不能为空"); type(form, R.id.et_transport_cost, "900");
        check(form, "期望车型不能为空"); choose(form, R.id.tv_expect_models, "厢式车");
        check(form, "请选择运费支付方式"); choose(form, R.id.tv_payment_mode, "现金");
        check(form, "请选择运费支付方"); choose(form, R.id.tv_payer, "发货方付费");
        check(form, "请填写发货联系人"); type(form, R.id.et_shipping_contact, "王");
        check(form, "请填写联系方式"); type(form, R.id.et_shipping_contact_phone, "13800000001");
        check(form, "请选择发货省");
        click(form, R.id.tv_cargo_provenance);
        // Only the province column is turned, and that is enough for the province check to pass.
        pick("options1", "江苏省");
        check(form, "请填写发货地点"); type(form, R.id.et_delivery_location, "厂区");
        check(form, "请填写收货方"); type(form, R.id.et_receiving_name, "李");
        check(form, "请填写收货单位"); type(form, R.id.et_receiving_unit, "工地");
        check(form, "请填写收货人电话"); type(form, R.id.et_consignee_name_phone, "13900000000");
        check(form, "请填写收货地址"); type(form, R.id.et_consignee_address, "路");
        check(form, "请选择收货省");
        click(form, R.id.tv_cargo_destination);
        pick("options1", "山东省");
        check(form, "请选择到货地点"); type(form, R.id.et_arrival_location, "码头");
        // The receipt fields are required here because the option that turns them off is never
        // chosen.
        check(form, "请填写回单接收人"); type(form, R.id.et_returns_the_name, "赵");
        check(form, "请填写回单接收人电话"); type(form, R.id.et_returns_the_phone, "13700000000");
        check(form, "请填写回单邮寄地址"); type(form, R.id.et_return_mailing_address, "信箱");
        check(form, "请选择是否发布"); choose(form, R.id.tv_whether_issued, "暂存");
        check(form, "请选择上路标识"); choose(form, R.id.tv_road_signs, "驾驶");
        check(form, "请选择交易方式"); choose(form, R.id.tv_trading_mode, "竞价");
        check(form, "请选择竞价开始时间");
        click(form, R.id.tv_bidding_started);
        // pick() with no arguments confirms the picker as it is shown.
        pick();
        check(form, "请选择竞价结束时间");
        click(form, R.id.tv_bidding_end);
        pick();
        check(form, "请填写价格梯度"); type(form, R.id.et_price_gradient, "10");
        // The form stops before the bidding mode, so nothing is published.
        check(form, "请选择竞价方式");
    }

    @Test
    public void changePassword() throws Exception {
        String user = ServerCalls.register(6);
        UserCenterActivity centre = userCentre(user, "123456");
        click(centre, R.id.tv_usercenter_password);
        UserCenterPasswordActivity screen = next(centre, UserCenterPasswordActivity.class);
        type(screen, R.id.et_original_password, "123456");
        type(screen, R.id.et_new_password, "654321");
        type(screen, R.id.et_confirm_password, "654321");
        click(screen, R.id.btn_reset_password);
        awaitToast("密码修改成功");
        assertTrue(screen.isFinishing());
        click(centre, R.id.btn_user_logout);
        UserLoginActivity login = next(centre, UserLoginActivity.class);
        // The old password is now refused and the new one leads on to the main screen.
        tryLogin(login, user, "123456");
        awaitToast("用户名或密码错误");
        tryLogin(login, user, "654321");
        next(login, MainActivity.class);
    }

    @Test
    public void passwordChecks() {
        userCentre("shipper01", "123456");
        UserCenterPasswordActivity screen = launch(UserCenterPasswordActivity.class);
        click(screen, R.id.btn_reset_password);
        // The checks run in order: original, new, confirmation, then whether new and confirmation
        // match.
        awaitToast("初始密码不能为空！");
        type(screen, R.id.et_original_password, "123456");
        click(screen, R.id.btn_reset_password);
        awaitToast("新密码不能为空！");
        type(screen, R.id.et_new_password, "abcdef");
        click(screen, R.id.btn_reset_password);
        awaitToast("请再次输入新密码！");
        type(screen, R.id.et_confirm_password, "abcdeg");
        click(screen, R.id.btn_reset_password);
        awaitToast("确认密码和新密码不一致，请重新输入！");
    }

    // ---------------------------------------------------------------- helpers

    /** Publish, and the toast of the check that stops it. */
    private static void check(PostedOrderActivity form, String toast) {
        click(form, R.id.btn_published_sources);
        awaitToast(toast);
    }

    /** Opens the field's popup list and taps the item. */
    private static void choose(Activity screen, int field, String item) {
        click(screen, field);
        // The last window view is the popup the click just opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        ListView items = windows.get(windows.size() - 1).findViewById(R.id.lsvMore);
        int position = 0;
        while (!item.equals(items.getItemAtPosition(position))) position++;
        // No row view is passed; the position also serves as the id.
        items.performItemClick(null, position, position);
        await("chosen", () -> true);
        assertEquals(item, text(screen, field));
    }

    /** Turns the columns of the picker now shown to the texts given (tag, text, ...) and confirms. */
    private static void pick(String... tagsAndTexts) {
        // The picker is taken as the dialog shown last.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < tagsAndTexts.length; i += 2) {
            NumberPicker column = root.findViewWithTag(tagsAndTexts[i]);
            int old = column.getValue();
            // The pairs are applied in the order given, and each index is looked up after the
            // earlier columns have changed.
            int value = Arrays.asList(column.getDisplayedValues()).indexOf(tagsAndTexts[i + 1]);
            assertTrue(tagsAndTexts[i + 1], value >= 0);
            column.setValue(value);
            // NumberPicker.setValue does not call the change listener, so it is called by hand to
            // run as after a user's scroll.
            if (shadowOf(column).getOnValueChangeListener() != null) {
                shadowOf(column).getOnValueChangeListener().onValueChange(column, old, value);
            }
        }
        root.findViewWithTag("submit").performClick();
        await("picked", () -> true);
    }

    /** Publishes cargo as the publish form sends it, from 江苏省徐州市云龙区 to 山东省济南市市中区; returns the name. */
    private static String publishOnRoute(String shipper, String name) {
        // The route and end date are fixed so that subscribers of 云龙区 to 市中区 get reminders and
        // myCargo can check the form fields.
        return ServerCalls.publish(shipper, name, 1, 800, "'cgSeqNum':'WL-" + name + "','cgUnit':'按体积','cgVolume':12.5,'payType':1,"
                + "'cgFprovince':'江苏省','cgFcity':'徐州市','cgFcounty':'云龙区','cgTprovince':'山东省','cgTcity':'济南市',"
                + "'cgTcounty':'市中区','cgEndDate':'2030-01-05','receiptFlag':1");
    }

    /** The list row that shows the text, or null. */
    private static View row(ListView list, String text) {
        View view = find(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    /** The shown view whose text is the given one, or null. */
    private static View find(View root, String text) {
        // Hidden subtrees are skipped, and the whole text must match, not just part of it.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user would: the nearest view around it that takes clicks. */
    private static void clickText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        await("tap " + text, () -> true);
    }
}
