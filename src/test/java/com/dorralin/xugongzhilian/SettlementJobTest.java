/*
 * Drives the settlement screen for both sides. tab opens the 结算信息 screen's payable (0) or
 * receivable (1) page, and query presses the query button and polls until a condition on that page
 * holds. orderIds, row and total read the page's list and totals lines. One test makes a signed
 * order over HTTP with signedOrder and finds it on both sides; the other moves the start date with
 * pickStart and checks that a seeded row and its amounts drop out.
 */
package com.dorralin.xugongzhilian;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorralin.xugongzhilian.Fragment.AccountsPayableOfSettleFragment;
import com.dorralin.xugongzhilian.Fragment.AccountsReceivableOfSettleFragment;
import com.dorralin.xugongzhilian.activity.MainActivity;
import com.dorralin.xugongzhilian.activity.SettlementInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settlements, payable for the shipper and receivable for the owner. */
public class SettlementJobTest extends AppTest {

    @Test
    public void signedOrderGivesTheOwnerAReceivableAndTheShipperAPayableRow() {
        MainActivity home = login("owner0001", "123456");
        View receivable = tab(open(home, "结算信息", SettlementInfoActivity.class), 1);
        // This first query only waits until the totals line is filled.
        query(receivable, () -> !text(receivable, R.id.tv_payable_money_total).isEmpty());
        // The total is read before the new order exists, so the increase can be checked exactly.
        int before = total(receivable, R.id.tv_payable_money_total);

        String order = signedOrder(2600);
        query(receivable, () -> orderIds(receivable).contains(order));
        View row = row(receivable, order);
        assertEquals("应收金额", text(row, R.id.tv_text));
        assertEquals("2600.0元", text(row, R.id.tv_receivable_amount));
        assertEquals("收款方：owner0001", text(row, R.id.tv_payee));
        // A cost of 2600 becomes a receivable of 2600, so the total must rise by exactly that
        // amount.
        assertEquals(before + 2600, total(receivable, R.id.tv_payable_money_total));

        View payable = tab(open(switchUser(home, "shipper01"), "结算信息", SettlementInfoActivity.class), 0);
        query(payable, () -> orderIds(payable).contains(order));
        assertEquals("应付金额", text(row(payable, order), R.id.tv_text));
        // The payer shown is the cgUserName that publish sends, not the login name.
        assertEquals("付款方：徐州发货公司", text(row(payable, order), R.id.tv_payer));
    }

    @Test
    public void rowsBeforeTheStartDateAreLeftOutOfTheListAndTheTotals() {
        View payable = tab(open(login("shipper02", "123456"), "结算信息", SettlementInfoActivity.class), 0);
        // The month is passed as shown, 3 for March, as the start label 2018-03-10 confirms.
        pickStart(payable, 2018, 3, 10);
        assertEquals("2018-03-10", text(payable, R.id.tv_start_time));
        query(payable, () -> orderIds(payable).contains("YD201803080001"));
        assertTrue(orderIds(payable).contains("YD201805180001"));
        int total = total(payable, R.id.tv_payable_money_total);
        int paid = total(payable, R.id.tv_paid_money_total);

        pickStart(payable, 2018, 3, 11);
        // Moving the start one day later drops YD201803080001 but keeps YD201805180001.
        query(payable, () -> !orderIds(payable).contains("YD201803080001"));
        assertTrue(orderIds(payable).contains("YD201805180001"));
        // The dropped row carried 1500 payable and 1500 paid, so both totals fall by that amount,
        // for example 3800 becomes 2300.
        assertEquals(total - 1500, total(payable, R.id.tv_payable_money_total));
        assertEquals(paid - 1500, total(payable, R.id.tv_paid_money_total));
        assertTrue(text(payable, R.id.tv_payable_money_total).startsWith("应付金额合计："));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * An order signed for over HTTP: shipper01 publishes grab cargo, owner0001 grabs it, sends a
     * free car and driver and departs, and shipper01 signs with the sign code from its reminders.
     */
    private static String signedOrder(double cost) {
        String shipper = ServerCalls.login("shipper01"), owner = ServerCalls.login("owner0001");
        String order = ServerCalls.grab(owner, ServerCalls.publish(shipper, unique("结算货"), 1, cost, ""));
        ServerCalls.sendCar(owner, order);
        // The order has to depart before it is signed; signFor signs for the first sent car.
        ServerCalls.post(owner, "apporder/appdepartCarHands.shtml", "orderId", order);
        ServerCalls.signFor(shipper, order, ServerCalls.signCode(shipper, order));
        return order;
    }

    /** Taps the tab (0 payable, 1 receivable) and returns its page. */
    private static View tab(SettlementInfoActivity screen, int index) {
        ((TabLayout) screen.findViewById(R.id.tl_tab_layout)).getTabAt(index).select();
        // Idles so the tab change and its fragment are in place before page looks the fragment up.
        shadowOf(Looper.getMainLooper()).idle();
        return page(screen, index == 0 ? AccountsPayableOfSettleFragment.class : AccountsReceivableOfSettleFragment.class);
    }

    /** Opens the start date's picker, turns year, month and day, and confirms. */
    private static void pickStart(View page, int... date) {
        page.findViewById(R.id.rl_start_selectDate).performClick();
        List<View> views = new ArrayList<>();
        // collect walks the dialog depth first, so the buttons 取消 and 确定 land at 0 and 1 and the
        // year, month and day columns at 2 to 4.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        for (int i = 0; i < 3; i++) {
            NumberPicker column = (NumberPicker) views.get(i + 2);
            int old = column.getValue();
            // NumberPicker.setValue does not call the value-change listener, so it is called by
            // hand for year and month; the day column gets no call.
            column.setValue(date[i]);
            if (i < 2) shadowOf(column).getOnValueChangeListener().onValueChange(column, old, date[i]);
        }
        // Index 1 is 确定.
        views.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog's buttons (取消, 确定) and then its columns, in order. */
    private static void collect(View view, List<View> into) {
        // NumberPicker is checked before ViewGroup, so its inner text field is not collected;
        // buttons count here because they are TextViews.
        if (view instanceof TextView || view instanceof NumberPicker) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static void query(View page, Callable<Boolean> answered) {
        page.findViewById(R.id.btn_query).performClick();
        await("query answered", answered);
    }

    private static List<String> orderIds(View page) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list(page).getCount(); i++) ids.add(text(row(page, i), R.id.tv_order_numbering));
        return ids;
    }

    private static ListView list(View page) {
        // A page that has lv_payable is the payable one; any other page is read as receivable.
        return page.findViewById(page.findViewById(R.id.lv_payable) != null ? R.id.lv_payable : R.id.lv_receivable);
    }

    private static View row(View page, int position) {
        // Builds a fresh row view from the adapter with no recycled view, so rows off screen can
        // be read too.
        return list(page).getAdapter().getView(position, null, list(page));
    }

    private static View row(View page, String orderId) {
        // indexOf gives -1 for an order that is not listed, so callers query until the id is
        // listed first.
        return row(page, orderIds(page).indexOf(orderId));
    }

    /** The number in a totals line such as "应付金额合计：3800元". */
    private static int total(View page, int id) {
        // Keeps only the digits, so "应付金额合计：3800元" gives 3800.
        return Integer.parseInt(text(page, id).replaceAll("[^0-9]", ""));
    }
}
