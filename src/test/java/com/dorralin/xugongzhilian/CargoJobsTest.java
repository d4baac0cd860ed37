package com.dorralin.xugongzhilian;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorralin.xugongzhilian.Fragment.BidCargoListFragment;
import com.dorralin.xugongzhilian.Fragment.GrabCarogoListFragment;
import com.dorralin.xugongzhilian.activity.BiddingDetailsActivity;
import com.dorralin.xugongzhilian.activity.CarSourceInfoAvtivity;
import com.dorralin.xugongzhilian.activity.CargoInfoActivity;
import com.dorralin.xugongzhilian.activity.GrabParticularsActivity;
import com.dorralin.xugongzhilian.activity.MainActivity;
import com.dorralin.xugongzhilian.activity.OrdersInfoActivity;
import com.dorralin.xugongzhilian.activity.UserCenterActivity;
import com.dorralin.xugongzhilian.activity.UserLoginActivity;
import com.dorralin.xugongzhilian.adapter.holder.HomePageHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9-12: the cargo lists, grab, bid and the car sources. */
public class CargoJobsTest extends AppTest {

    @Test
    public void cargoListsShowGrabAndBidCargoWithTheOwnersButtons() {
        String grab = publish("抢单货" + System.nanoTime(), 1, 3000);
        String bid = publish("竞价货" + System.nanoTime(), 2, 5000);
        MainActivity home = login("owner0001", "123456");
        CargoInfoActivity cargo = open(home, "货源信息", CargoInfoActivity.class);
        PullToRefreshListView grabs = list(cargo, GrabCarogoListFragment.class), bids = list(cargo, BidCargoListFragment.class);
        View row = row(grabs, R.id.tv_cg_name, grab);
        assertEquals("3000.0元", text(row, R.id.tv_cg_trans_cost));
        assertEquals("抢单", text(row, R.id.btn_grab_or_bidding));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_grab_or_bidding).getVisibility());
        assertEquals("竞价", text(row(bids, R.id.tv_cg_name, bid), R.id.btn_grab_or_bidding));
        assertFalse(texts(grabs, R.id.tv_cg_name).contains(bid) || texts(bids, R.id.tv_cg_name).contains(grab));

        cargo = open(switchUser(home, "shipper01"), "货源信息", CargoInfoActivity.class);
        row = row(list(cargo, GrabCarogoListFragment.class), R.id.tv_cg_name, grab);
        assertEquals(View.GONE, row.findViewById(R.id.btn_grab_or_bidding).getVisibility());
    }

    @Test
    public void cargoListPagesByTenAppendsOnPullUpAndReloadsOnPullDown() {
        String prefix = "分页货" + System.nanoTime() + "-";
        for (int i = 1; i <= 11; i++) publish(prefix + i, 1, 1000);
        CargoInfoActivity cargo = open(login("owner0001", "123456"), "货源信息", CargoInfoActivity.class);
        PullToRefreshListView list = list(cargo, GrabCarogoListFragment.class);
        row(list, R.id.tv_cg_name, prefix + 11);
        assertEquals(10, texts(list, R.id.tv_cg_name).size());

        pullUp(list);
        await("page 2 appended", () -> texts(list, R.id.tv_cg_name).size() > 10);
        assertEquals(prefix + 11, texts(list, R.id.tv_cg_name).get(0));
        assertEquals(prefix + 1, texts(list, R.id.tv_cg_name).get(10));

        publish(prefix + 12, 1, 1000);
        pullDown(list);
        await("page 1 reloaded", () -> texts(list, R.id.tv_cg_name).size() == 10);
        assertEquals(prefix + 12, texts(list, R.id.tv_cg_name).get(0));
    }

    @Test
    public void grabbingCargoMakesItTheOwnersOrder() {
        String name = publish("抢单运单货" + System.nanoTime(), 1, 3200);
        MainActivity home = login("owner0001", "123456");
        CargoInfoActivity cargo = open(home, "货源信息", CargoInfoActivity.class);
        row(list(cargo, GrabCarogoListFragment.class), R.id.tv_cg_name, name).findViewById(R.id.btn_grab_or_bidding).performClick();
        GrabParticularsActivity detail = next(cargo, GrabParticularsActivity.class);
        assertEquals(name, text(detail, R.id.tv_the_goods_name));
        assertEquals("山东省济南市历下区--江苏省徐州市鼓楼区", text(detail, R.id.tv_provenance_destination));
        assertEquals("按重量", text(detail, R.id.tv_billing_way));
        assertEquals("3200.0元", text(detail, R.id.tv_price));

        click(detail, R.id.btn_bidding);
        await("grab answered", detail::isFinishing);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("抢单成功，运单号 YD"));
        OrdersInfoActivity orders = open(home, "订单信息", OrdersInfoActivity.class);
        assertEquals(toast.substring(9), text(row(orders.findViewById(R.id.lv_orders_info), R.id.tv_cg_name, name), R.id.tv_cg_id));
    }

    @Test
    public void biddingStepsRefusesAndSubmitsAQuoteAgainstTheServersQuotes() {
        String name = publish("竞价详情货" + System.nanoTime(), 2, 5000);
        String other = ServerCalls.login("owner0002");
        ServerCalls.post(other, "appcargo/appbiddingcargo.shtml", "cgId", cgId(other, name, 2), "userQuote", "4800");

        BiddingDetailsActivity detail = openBid(login("owner0001", "123456"), name);
        assertEquals(name, text(detail, R.id.tv_the_goods_name));
        assertEquals("竞价价格梯度 100.00 元", text(detail, R.id.tv_priceGradient));
        await("quotes from the server", () -> text(detail, R.id.tv_dangqianjingjia).equals("当前货源最低报价 4800.00 元"));
        assertEquals("当前用户的最新报价 0.00 元", text(detail, R.id.tv_latestbidprice));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2：0", text(detail, R.id.tv_xiaoshi) + "：" + text(detail, R.id.tv_fenzhong));

        assertEquals("5000.0", text(detail, R.id.et_price));
        click(detail, R.id.btn_jia);
        assertEquals("5000.0", text(detail, R.id.et_price));
        click(detail, R.id.btn_jian);
        click(detail, R.id.btn_jian);
        click(detail, R.id.btn_jia);
        assertEquals("4900.0", text(detail, R.id.et_price));
        click(detail, R.id.btn_bidding);
        awaitToast("报价成功");
        type(detail, R.id.et_price, "5000.5");
        click(detail, R.id.btn_bidding);
        awaitToast("您的报价不可高于最低报价");
        type(detail, R.id.et_price, "");
        click(detail, R.id.btn_bidding);

        BiddingDetailsActivity again = launch(BiddingDetailsActivity.class, detail.getIntent());
        await("own quote", () -> text(again, R.id.tv_latestbidprice).equals("当前用户的最新报价 4900.00 元"));
        assertEquals("当前货源最低报价 4800.00 元", text(again, R.id.tv_dangqianjingjia));
        assertEquals("您的报价不可高于最低报价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carSourcesArePagedAndSearched() {
        CarSourceInfoAvtivity cars = open(login("owner0001", "123456"), "车源信息", CarSourceInfoAvtivity.class);
        PullToRefreshListView list = cars.findViewById(R.id.lv_car_source);
        View first = row(list, R.id.tv_car_plate, "鲁A12345");
        assertEquals("济南市-历下区 返程车 2017-12-17", text(first, R.id.tv_from_address) + " "
                + text(first, R.id.tv_car_source_type) + " " + text(first, R.id.tv_car_time));
        assertEquals(10, texts(list, R.id.tv_car_plate).size());

        pullUp(list);
        await("page 2 appended", () -> texts(list, R.id.tv_car_plate).size() == 14);
        assertEquals("冀A10101", texts(list, R.id.tv_car_plate).get(13));
        pullDown(list);
        await("page 1 reloaded", () -> texts(list, R.id.tv_car_plate).size() == 10);

        click(cars, R.id.tv_carsource_search);
        awaitToast("请输入查询参数！");
        type(cars, R.id.et_carsource_search, "豫A");
        click(cars, R.id.tv_carsource_search);
        await("search result", () -> texts(list, R.id.tv_car_plate).size() == 2);
        assertEquals(Arrays.asList("豫A45678", "豫A56789"), texts(list, R.id.tv_car_plate));
    }

    /** Publishes cargo as shipper01 over HTTP, the body as the publish form sends it. */
    static String publish(String name, int tradeMode, double cost) {
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 7230_000L));
        String json = "{'cgName':'" + name + "','cgUnit':'按重量','cgWeight':12.5,'cgLength':6,'cgWidth':2.5,'cgHeight':3,"
                + "'cgTransCost':" + cost + ",'cgUserName':'徐州发货公司','cgPhone':'13800000001','cgFprovince':'山东省',"
                + "'cgFcity':'济南市','cgFcounty':'历下区','cgTprovince':'江苏省','cgTcity':'徐州市','cgTcounty':'鼓楼区',"
                + "'cgDate':'2030-01-10','cgEndDate':'2030-01-15','consignee':'李收货','cgIspublish':'2','roadSigns':1,"
                + "'tradeMode':" + tradeMode + (tradeMode == 2 ? ",'priceGradient':100,'tradeEnd':'" + end + "'}" : "}");
        JsonObject answer = ServerCalls.postJson(ServerCalls.login("shipper01"), "appcargo/appaddcargoinfo.shtml", json.replace('\'', '"'));
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return name;
    }

    /** Taps the home screen's cell with that label and returns the screen it opens. */
    static <T extends Activity> T open(MainActivity home, String label, Class<T> screen) {
        RecyclerView grid = home.findViewById(R.id.rv_home_page);
        for (int i = 0; i < grid.getChildCount(); i++) {
            HomePageHolder cell = (HomePageHolder) grid.getChildViewHolder(grid.getChildAt(i));
            if (cell.textView.getText().toString().equals(label)) {
                forgetStarted();
                cell.mView.performClick();
                return next(home, screen);
            }
        }
        throw new AssertionError("no home cell " + label);
    }

    /** Logs out through the user centre and logs the other user in. */
    static MainActivity switchUser(MainActivity home, String user) {
        UserCenterActivity centre = open(home, "个人中心", UserCenterActivity.class);
        click(centre, R.id.btn_user_logout);
        next(centre, UserLoginActivity.class);
        forgetStarted();
        return login(user, "123456");
    }

    /** Drops the screens started so far (the home screen's permission request among them). */
    private static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    private static PullToRefreshListView list(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.lv_car_go_info);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** What the rows (the header row left out) show in the view of that id. */
    private static List<String> texts(PullToRefreshListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) texts.add(text(row, id));
        return texts;
    }

    private static List<View> rows(PullToRefreshListView list) {
        ListView lv = (ListView) list.getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount(); i++) rows.add(lv.getAdapter().getView(i, null, lv));
        return rows;
    }

    /** Waits for the row that shows that text in the view of that id. */
    private static View row(PullToRefreshListView list, int id, String shown) {
        await("row " + shown, () -> texts(list, id).contains(shown));
        return rows(list).get(texts(list, id).indexOf(shown));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static BiddingDetailsActivity openBid(MainActivity home, String name) {
        CargoInfoActivity cargo = open(home, "货源信息", CargoInfoActivity.class);
        row(list(cargo, BidCargoListFragment.class), R.id.tv_cg_name, name).findViewById(R.id.btn_grab_or_bidding).performClick();
        return next(cargo, BiddingDetailsActivity.class);
    }

    /** The id of the published cargo of that name and trade mode, as the server lists it. */
    static String cgId(String cookie, String name, int tradeMode) {
        for (JsonElement c : ServerCalls.post(cookie, "appcargo/appBidderCargoList.shtml", "page", "1", "limit", "100", "tradeMode", "" + tradeMode).getAsJsonArray("rows")) {
            if (c.getAsJsonObject().get("cgName").getAsString().equals(name)) return c.getAsJsonObject().get("cgId").getAsString();
        }
        throw new AssertionError("no cargo " + name);
    }

    /** Scrolls to the end and drags the list up. */
    private static void pullUp(PullToRefreshListView list) {
        scroll(list, 1);
        drag(list, 400, 100);
    }

    /** Scrolls to the top and drags the list down. */
    private static void pullDown(PullToRefreshListView list) {
        scroll(list, -1);
        drag(list, 100, 400);
    }

    private static void scroll(PullToRefreshListView list, int direction) {
        ListView lv = (ListView) list.getChildAt(0);
        while (lv.canScrollList(direction)) lv.scrollListBy(direction * lv.getHeight() / 2);
    }

    private static void drag(PullToRefreshListView list, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (float y : new float[]{(fromY + toY) / 2, toY}) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
