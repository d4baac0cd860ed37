/*
 * Checks the cargo lists, grabbing, bidding and the car-source list through the app's screens,
 * against cargo published straight to the stub server by ServerCalls as shipper01. Each test
 * publishes cargo under a unique name, logs an owner in and opens the screen from the home grid,
 * then finds rows by waiting until the wanted text appears in a list. Address rows are also
 * checked for where their colour spans start and end. Because the server keeps earlier tests'
 * cargo, rows are located by name rather than position, except where paging order is itself under
 * test.
 */
package com.dorralin.xugongzhilian;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.Fragment.BidCargoListFragment;
import com.dorralin.xugongzhilian.Fragment.GrabCargoListFragment;
import com.dorralin.xugongzhilian.activity.BiddingDetailsActivity;
import com.dorralin.xugongzhilian.activity.CarSourceInfoAvtivity;
import com.dorralin.xugongzhilian.activity.CargoInfoActivity;
import com.dorralin.xugongzhilian.activity.GrabParticularsActivity;
import com.dorralin.xugongzhilian.activity.MainActivity;
import com.dorralin.xugongzhilian.activity.OrdersInfoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cargo lists, grab, bid and the car sources. */
public class CargoJobsTest extends AppTest {

    @Test
    public void cargoListsShowGrabAndBidCargoWithTheOwnersButtons() {
        // Trade mode 1 lands in the grab tab with a 抢单 button, mode 2 in the bid tab with 竞价.
        String grab = publish(unique("抢单货"), 1, 3000);
        String bid = publish(unique("竞价货"), 2, 5000);
        MainActivity home = login("owner0001", "123456");
        CargoInfoActivity cargo = open(home, "货源信息", CargoInfoActivity.class);
        PullToRefreshListView grabs = list(cargo, GrabCargoListFragment.class), bids = list(cargo, BidCargoListFragment.class);
        View row = row(grabs, R.id.tv_cg_name, grab);
        assertEquals("3000.0元", text(row, R.id.tv_cg_trans_cost));
        assertEquals("抢单", text(row, R.id.btn_grab_or_bidding));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_grab_or_bidding).getVisibility());
        assertEquals("竞价", text(row(bids, R.id.tv_cg_name, bid), R.id.btn_grab_or_bidding));
        // Each tab must lack the other tab's cargo.
        assertFalse(texts(grabs, R.id.tv_cg_name).contains(bid) || texts(bids, R.id.tv_cg_name).contains(grab));
        // a place without its city or county
        String partly = ServerCalls.publish(ServerCalls.login("shipper01"), unique("缺县货"), 1, 3000, "'cgFcity':'','cgTcounty':''");
        pullDown(grabs);
        row = row(grabs, R.id.tv_cg_name, partly);
        // Blank parts leave the dash bare: "-历下区" for the start and "徐州市-" for the destination.
        assertEquals("-历下区 徐州市-", text(row, R.id.tv_cg_faddress) + " " + text(row, R.id.tv_cg_taddress));
        // The empty city still gets a span, 0-0, then the dash 0-1 and the county 1-4.
        assertEquals("0-0 0-1 1-4", spans(row, R.id.tv_cg_faddress));

        cargo = open(switchUser(home, "shipper01"), "货源信息", CargoInfoActivity.class);
        row = row(list(cargo, GrabCargoListFragment.class), R.id.tv_cg_name, grab);
        // Logged in as shipper01, who published the cargo, the row hides the button.
        assertEquals(View.GONE, row.findViewById(R.id.btn_grab_or_bidding).getVisibility());
    }

    @Test
    public void cargoListPagesByTenAppendsOnPullUpAndReloadsOnPullDown() {
        String prefix = unique("分页货") + "-";
        // Eleven cargo, one more than a page, numbered 1 to 11 under a shared unique prefix.
        for (int i = 1; i <= 11; i++) publish(prefix + i, 1, 1000);
        CargoInfoActivity cargo = open(login("owner0001", "123456"), "货源信息", CargoInfoActivity.class);
        PullToRefreshListView list = list(cargo, GrabCargoListFragment.class);
        row(list, R.id.tv_cg_name, prefix + 11);
        // The first page holds ten rows, the newest (11) among them.
        assertEquals(10, texts(list, R.id.tv_cg_name).size());

        // A page that fails to load must not stop the next pull from appending page 2.
        pullUpOffline(list);
        pullUp(list);
        await("page 2 appended", () -> texts(list, R.id.tv_cg_name).size() > 10);
        assertEquals(prefix + 11, texts(list, R.id.tv_cg_name).get(0));
        // Newest first: after the append, row 0 is number 11 and row 10 is number 1.
        assertEquals(prefix + 1, texts(list, R.id.tv_cg_name).get(10));

        publish(prefix + 12, 1, 1000);
        pullDown(list);
        // Pulling down drops page 2 and reloads page 1, now headed by number 12.
        await("page 1 reloaded", () -> texts(list, R.id.tv_cg_name).size() == 10);
        assertEquals(prefix + 12, texts(list, R.id.tv_cg_name).get(0));
    }

    @Test
    public void grabbingCargoMakesItTheOwnersOrder() {
        String name = publish(unique("抢单运单货"), 1, 3200);
        MainActivity home = login("owner0001", "123456");
        CargoInfoActivity cargo = open(home, "货源信息", CargoInfoActivity.class);
        row(list(cargo, GrabCargoListFragment.class), R.id.tv_cg_name, name).findViewById(R.id.btn_grab_or_bidding).performClick();
        GrabParticularsActivity detail = next(cargo, GrabParticularsActivity.class);
        assertEquals(name, text(detail, R.id.tv_the_goods_name));
        assertEquals("山东省济南市历下区--江苏省徐州市鼓楼区", text(detail, R.id.tv_provenance_destination));
        assertEquals("按重量", text(detail, R.id.tv_billing_way));
        assertEquals("3200.0元", text(detail, R.id.tv_price));

        click(detail, R.id.btn_bidding);
        // The detail screen finishes once the server answers the grab.
        await("grab answered", detail::isFinishing);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("抢单成功，运单号 YD"));
        OrdersInfoActivity orders = open(home, "订单信息", OrdersInfoActivity.class);
        // "抢单成功，运单号 " is nine characters, so substring(9) keeps just the order number starting
        // with YD, which the orders list must show for that cargo.
        assertEquals(toast.substring(9), text(row(orders.findViewById(R.id.lv_orders_info), R.id.tv_cg_name, name), R.id.tv_cg_id));
    }

    @Test
    public void biddingStepsRefusesAndSubmitsAQuoteAgainstTheServersQuotes() {
        String name = publish(unique("竞价详情货"), 2, 5000);
        String other = ServerCalls.login("owner0002");
        // Another owner quotes 4800 first, so the server reports that as the lowest quote.
        ServerCalls.post(other, "appcargo/appbiddingcargo.shtml", "cgId", ServerCalls.cgId(other, name, 2), "userQuote", "4800");

        BiddingDetailsActivity detail = openBid(login("owner0001", "123456"), name);
        assertEquals(name, text(detail, R.id.tv_the_goods_name));
        assertEquals("竞价价格梯度 100.00 元", text(detail, R.id.tv_priceGradient));
        await("quotes from the server", () -> text(detail, R.id.tv_dangqianjingjia).equals("当前货源最低报价 4800.00 元"));
        assertEquals("当前用户的最新报价 0.00 元", text(detail, R.id.tv_latestbidprice));
        // Idling one second lets the countdown tick before its hour and minute fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2：0", text(detail, R.id.tv_xiaoshi) + "：" + text(detail, R.id.tv_fenzhong));

        // The price starts at the cost, 5000.0.
        assertEquals("5000.0", text(detail, R.id.et_price));
        // jia cannot raise it above 5000.0.
        click(detail, R.id.btn_jia);
        assertEquals("5000.0", text(detail, R.id.et_price));
        click(detail, R.id.btn_jian);
        click(detail, R.id.btn_jian);
        click(detail, R.id.btn_jia);
        // With a gradient of 100: 5000 to 4900 to 4800, then back up to 4900.
        assertEquals("4900.0", text(detail, R.id.et_price));
        click(detail, R.id.btn_bidding);
        awaitToast("报价成功");
        type(detail, R.id.et_price, "5000.5");
        click(detail, R.id.btn_bidding);
        // 5000.5 is refused with this toast.
        awaitToast("您的报价不可高于最低报价");
        type(detail, R.id.et_price, "");
        click(detail, R.id.btn_bidding);
        type(detail, R.id.et_price, ".");
        for (int button : new int[]{R.id.btn_bidding, R.id.btn_jia, R.id.btn_jian}) click(detail, button);
        // A lone "." is left unchanged by all three buttons.
        assertEquals(".", text(detail, R.id.et_price));

        // A fresh screen from the same intent reads the user's own stored quote, 4900, from the
        // server.
        BiddingDetailsActivity again = launch(BiddingDetailsActivity.class, detail.getIntent());
        await("own quote", () -> text(again, R.id.tv_latestbidprice).equals("当前用户的最新报价 4900.00 元"));
        assertEquals("当前货源最低报价 4800.00 元", text(again, R.id.tv_dangqianjingjia));
        // The latest toast is still the refusal, so the empty and "." attempts showed none of
        // their own.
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
        // 济南市 spans 0-3, the dash 3-4 and 历下区 4-7.
        assertEquals("0-3 3-4 4-7", spans(first, R.id.tv_from_address));

        pullUpOffline(list);
        pullUp(list);
        // The second page adds four, for 14 in all.
        await("page 2 appended", () -> texts(list, R.id.tv_car_plate).size() == 14);
        assertEquals("冀A10101", texts(list, R.id.tv_car_plate).get(13));
        View partly = rows(listIn(list)).get(13); // a place without its county or city
        // A blank county or city leaves an empty slot around the dash.
        assertEquals("石家庄市- -历城区", text(partly, R.id.tv_from_address) + " " + text(partly, R.id.tv_to_address));
        pullDown(list);
        await("page 1 reloaded", () -> texts(list, R.id.tv_car_plate).size() == 10);

        click(cars, R.id.tv_carsource_search);
        // Searching with an empty field only shows this toast.
        awaitToast("请输入查询参数！");
        type(cars, R.id.et_carsource_search, "豫A");
        click(cars, R.id.tv_carsource_search);
        await("search result", () -> texts(list, R.id.tv_car_plate).size() == 2);
        assertEquals(Arrays.asList("豫A45678", "豫A56789"), texts(list, R.id.tv_car_plate));
    }

    /** Publishes cargo as shipper01 over HTTP. */
    private static String publish(String name, int tradeMode, double cost) {
        // An empty extra string publishes the cargo with the default places.
        return ServerCalls.publish(ServerCalls.login("shipper01"), name, tradeMode, cost, "");
    }

    private static PullToRefreshListView list(FragmentActivity screen, Class<? extends Fragment> tab) {
        // Both tabs hold their list under the same id, so the tab's page picks which one.
        return page(screen, tab).findViewById(R.id.lv_car_go_info);
    }

    private static List<String> texts(PullToRefreshListView list, int id) {
        return texts(listIn(list), id);
    }

    /** Waits for the row that shows that text in the view of that id. */
    private static View row(PullToRefreshListView list, int id, String shown) {
        await("row " + shown, () -> texts(list, id).contains(shown));
        // texts and rows walk the same adapter positions, so the text's index is also the row's
        // index.
        return rows(listIn(list)).get(texts(list, id).indexOf(shown));
    }

    /** Where the colour spans of the place start and end, e.g. "0-3 3-4 4-7" for 济南市-历下区. */
    private static String spans(View row, int id) {
        Spanned text = (Spanned) ((TextView) row.findViewById(id)).getText();
        StringBuilder ranges = new StringBuilder();
        // Ranges come in the order getSpans returns them, each prefixed by a space that trim
        // removes from the first.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            ranges.append(' ').append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span));
        }
        return ranges.toString().trim();
    }

    private static BiddingDetailsActivity openBid(MainActivity home, String name) {
        CargoInfoActivity cargo = open(home, "货源信息", CargoInfoActivity.class);
        row(list(cargo, BidCargoListFragment.class), R.id.tv_cg_name, name).findViewById(R.id.btn_grab_or_bidding).performClick();
        // Tapping 竞价 on a bid row opens the bidding detail screen.
        return next(cargo, BiddingDetailsActivity.class);
    }
}
