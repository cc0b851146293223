/*
 * Robolectric tests for the filter shop, order confirmation, payment, order list, order detail,
 * logistics and receipt address. They run against the test servers at a fixed screen size. start()
 * logs a member in on the server, binds a purifier and optionally saves an address before the app
 * launches logged in. After that, every server call uses the app's cached session token. Helpers
 * read text views by id, reach views inside list children (the header counts as child 0), and send
 * JSON written with single quotes, which post() turns into double quotes.
 */
package com.example.oulin.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.oulin.BuildConfig;
import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.achievement.AchieveType;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.databinding.ActivityFilterBuyBinding;
import com.example.oulin.databinding.FooterOrderConfirmListBinding;
import com.example.oulin.databinding.HeaderOrderConfirmListBinding;
import com.example.oulin.databinding.ListItemFilterBuyBinding;
import com.example.oulin.databinding.ListItemOrderConfirmBinding;
import com.example.oulin.testsupport.AppDriver;
import com.example.oulin.testsupport.TestServers;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop, order, payment, order list and detail, logistics and address jobs (issue 12). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderJobsTest {
    /**
     * This is the package name that the install script command adds to the device, so the app
     * finds its pay app installed.
     */
    private static final String ALIPAY = "com.eg.android.AlipayGphone";
    /**
     * The driver of the app that start() launched; each test calls start() before using it.
     */
    private AppDriver d;

    @BeforeClass
    public static void servers() throws Exception {
        TestServers.app();
    }

    /** Logs the phone's member in with a purifier bound and a receipt address (when given) set on the server. */
    private void start(String phone, boolean address) throws Exception {
        // This first server token is used only to bind the purifier before the app logs in; once
        // the app has logged in, token() supplies the cached session token instead.
        String token = TestServers.login(phone).get("token").getAsString();
        post("/BaseInfoToApp/addBaseInfo?token=" + token, "{'did':'I12-" + phone + "','address':'上海'}");
        d = AppDriver.launchLoggedIn(phone);
        if (address) {
            post("/BaseInfoToApp/updateOrSubmitReceiptInf?token=" + token(), "{'name':'张三','phone':'" + phone
                    + "','address':'上海市浦东新区1号'}");
        }
    }

    private static JsonObject post(String path, String json) throws Exception {
        // Any apostrophe in a value would also become a double quote, so values passed here must
        // not contain one.
        return TestServers.post(path, json.replace('\'', '"'));
    }

    private static String token() {
        return ((UserProfile) OuLinApp.getInstance().getCacheUtil().getAsObject("user_profile")).getToken();
    }

    /** A new order placed on the server for the member's purifier (filter PP-10), payType 1: cash on delivery. */
    private String order(String phone, int num, int payType) throws Exception {
        // This places the order directly on the server, bypassing the app, and returns the new
        // order's id from the reply.
        return post("/BaseInfoToApp/productOrder?token=" + token(), "{'did':'I12-" + phone + "','postType':'0"
                + "','payType':'" + payType + "','goods':[{'filterModelId':'PP-10','num':'" + num + "'}],'receiptName':'张三',"
                + "'receiptPhone':'" + phone + "','receiptAddress':'上海'}").get("orderId").getAsString();
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** The view of that id in child N of a list (its header counts). */
    private View in(String list, int child, int id) {
        // Child indexes count the list's header, so child 1 is the first data row; getChildAt only
        // reaches rows that are currently laid out.
        return ((ViewGroup) d.find(list)).getChildAt(child).findViewById(id);
    }

    private void tapIn(String list, int child, int id) throws Exception {
        in(list, child, id).performClick();
        // The 300 ms settle lets the click's effects, such as a dialog or a total being
        // recomputed, appear before the test asserts.
        d.settle(300);
    }

    private static String message() {
        // This reads the message of the dialog that is showing now, whether it is an alert or a
        // confirmation.
        return ((TextView) AppDriver.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void buyFiltersPreselectsTheLevelAndCountsUpTo99() throws Exception {
        start("13812000001", false);
        d.play("tap ll_filters");
        ((ListView) d.find("list_filters")).getChildAt(0).performClick(); // the row handles its own tap
        // Tapping the row preselects that filter level, so the shop opens with one type at
        // quantity 1 and price 39.
        d.play("wait 300; tap buy_icon; wait 1000");
        assertEquals("共4种", text("filter_type_number"));
        assertEquals("1", text("filter_number"));
        assertEquals("39", text("total_price"));
        tapIn("listView", 1, R.id.filter_number_add);
        // A hundred extra taps push past the limit, and the single minus after them shows that the
        // count is held at 99 rather than going beyond it.
        for (int i = 0; i < 100; i++) {
            d.find("filter_number_add").performClick();
        }
        d.play("tap filter_number_minus");
        assertEquals("99", text("number_text"));
        // The expected total, 98 × 39 + 59 = 3881, fits 98 of the preselected filter, which the
        // confirm page later shows on its first row, plus one filter at 59.
        assertEquals(String.valueOf(98 * 39 + 59), text("total_price"));
        d.play("tap bt_go; wait 1000");
        assertTrue(d.top() instanceof OrderConfirmActivity);
        assertEquals("98", ((TextView) in("listView", 1, R.id.filter_number)).getText().toString());
        assertEquals("10寸压缩活性炭滤芯", ((TextView) in("listView", 2, R.id.filter_model)).getText().toString());
    }

    @Test
    public void shopBindingsWithoutTheirOrderOrProfileBindEmpty() throws Exception {
        // A launched activity's inflater is used; each binding is executed with no order or
        // profile set, and passes if binding those empty values throws nothing.
        LayoutInflater inflater = AppDriver.launch().top().getLayoutInflater();
        ActivityFilterBuyBinding.inflate(inflater).executePendingBindings();
        ListItemFilterBuyBinding.inflate(inflater).executePendingBindings();
        FooterOrderConfirmListBinding.inflate(inflater).executePendingBindings();
        HeaderOrderConfirmListBinding.inflate(inflater).executePendingBindings();
        ListItemOrderConfirmBinding.inflate(inflater).executePendingBindings();
    }

    @Test
    public void closedShopSaysSo() throws Exception {
        start("13812000002", false);
        // The server's private catalogue is reached by reflection to close the shop for this one
        // test.
        Field f = AppServer.class.getDeclaredField("catalogue");
        f.setAccessible(true);
        JsonObject catalogue = (JsonObject) f.get(TestServers.app());
        catalogue.addProperty("open", false);
        try {
            d.play("tap iv_right; wait 1000");
        } finally {
            catalogue.addProperty("open", true);
        }
        assertEquals("滤芯商城尚未开放，敬请期待", message());
    }

    @Test
    public void confirmOrderWithDoorServiceAndCashOnDelivery() throws Exception {
        start("13812000003", true);
        d.play("tap iv_right; wait 1000; tap filter_number_add");
        tapIn("listView", 1, R.id.filter_number_add);
        d.play("tap bt_go; wait 1000");
        assertEquals("张三", text("tv_user"));
        assertEquals("10", text("tv_freight"));
        // The totals fit a filter at 39, one at 59 and freight of 10: 39 + 59 + 10 = 108. After
        // the 39 filter is deleted and door service added, 59 + 10 + 30 = 99.
        assertEquals("108", text("tv_total"));
        tapIn("listView", 1, R.id.filter_number_minus);
        // Taking a row's count below 1 asks to delete that filter instead of showing zero.
        assertEquals("确定删除10寸PP棉滤芯?", message());
        d.play("tap android:button1; tap bt_post_type1; tap bt_pay_type1");
        assertEquals("30", text("tv_service_charge"));
        assertEquals("99", text("tv_total"));
        d.play("tap bt_submit; wait 1000");
        assertTrue(d.top() instanceof OrderSuccessActivity);
        d.play("tap bt_view_order; wait 1000");
        String id = text("my_order_info_no_tv");
        // The order id shown in the detail is used to look the order up on the server, which
        // checks what the app actually sent rather than only what it displays.
        JsonObject placed = TestServers.app().orders.get(id);
        assertEquals("10寸压缩活性炭滤芯", placed.getAsJsonArray("goods").get(0).getAsJsonObject().get("filterModelName").getAsString());
        assertEquals(1, placed.get("postType").getAsInt());
        assertEquals(1, placed.get("payType").getAsInt());
        assertEquals("99", placed.get("totalMoney").getAsString());
    }

    @Test
    public void payOnlineNeedsThePayAppAndAsksTheResult() throws Exception {
        start("13812000004", true);
        d.play("tap iv_right; wait 1000; tap filter_number_add; tap bt_go; wait 1000; tap bt_submit");
        // Without the pay app installed, submitting asks whether to download it; the negative
        // answer on android:button2 keeps the user on the confirm page.
        assertEquals("您尚未安装支付宝,是否要下载?", message());
        d.play("tap android:button2; install " + ALIPAY + "; tap bt_submit; wait 1500");
        PayActivity pay = (PayActivity) d.top();
        String url = shadowOf(pay.binding.webView).getLastLoadedUrl();
        // The pay page's URL must start with the configured pay host and carry this order's id
        // inside an OrderId tag.
        assertTrue(url.startsWith(BuildConfig.PAY_HOST) && url.contains("<OrderId>" + pay.profile.getOrderId() + "</OrderId>"));
        // Leaving the pay page without paying returns to the confirm page with a "not paid" toast.
        d.play("tap bt_left; wait 1000");
        assertTrue(d.top() instanceof OrderConfirmActivity);
        assertEquals("未支付成功", ShadowToast.getTextOfLatestToast());

        d.play("tap bt_submit; wait 1500");
        pay = (PayActivity) d.top();
        TestServers.app().orders.get(pay.profile.getOrderId()).addProperty("orderStatus", 1); // the payer paid
        // Once the server marks the order paid, the page starting at the configured pay-response
        // URL is what sends the app to the success page.
        shadowOf(pay.binding.webView).getWebViewClient().onPageStarted(pay.binding.webView, BuildConfig.PAY_RESPONSE, null);
        d.settle(1000);
        assertTrue(d.top() instanceof OrderSuccessActivity);
    }

    @Test
    public void myOrdersByStatusInPagesOf20() throws Exception {
        start("13812000005", false);
        // Twenty orders paid one way and then one more paid the other way give 21 orders, one more
        // than a page holds.
        for (int i = 0; i < 20; i++) {
            order("13812000005", 1, 0);
        }
        order("13812000005", 2, 1);
        d.play("tap bt_my_order; wait 1500");
        ListView all = (ListView) d.find("listView");
        // The adapter's count includes the list's header and footer views, so 2 is subtracted to
        // get the number of orders.
        assertEquals(20, all.getAdapter().getCount() - 2);
        assertEquals("待发货", ((TextView) in("listView", 1, R.id.filter_state)).getText().toString());
        // Rows are newest first: the last order (payType 1, cash on delivery) waits to ship, and
        // the earlier ones wait for payment.
        assertEquals("待支付", ((TextView) in("listView", 2, R.id.filter_state)).getText().toString());
        all.setSelection(21);
        // Position 21 is the footer after the 20 rows; tapping it loads the next page, which
        // brings the count to 21.
        d.play("wait 300; tap listView#21; wait 1000");
        assertEquals(21, all.getAdapter().getCount() - 2);
        ListView toShip = (ListView) ((ViewGroup) d.find("pager")).getChildAt(1).findViewById(R.id.listView);
        // The second page of the pager lists only orders waiting to ship, and just one of the 21
        // is.
        assertEquals(1, toShip.getAdapter().getCount() - 2);
    }

    @Test
    public void orderDetailShowsTheOrderAndCallsService() throws Exception {
        start("13812000006", false);
        String id = order("13812000006", 2, 0);
        d.play("tap bt_my_order; wait 1500; tap listView#1; wait 1000");
        assertEquals(id, text("my_order_info_no_tv"));
        assertEquals("待支付", text("my_order_info_status_tv"));
        assertEquals("邮寄到家", text("my_order_info_type1_tv"));
        assertEquals("2", text("filter_number"));
        // Two filters at 39 plus freight of 10 give 2 × 39 + 10 = 88.
        assertEquals("88", text("tv_total"));
        // The logistics section stays hidden while the order has not shipped.
        assertEquals(View.GONE, d.find("layout_info_lookems").getVisibility());
        d.find("zn_my_order_info_customer_btn").performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // With the call permission granted, the service button places the call directly; the test
        // below shows the dial fallback when it is denied.
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void logisticsOfAShippedOrder() throws Exception {
        start("13812000007", false);
        String id = order("13812000007", 1, 1);
        String logistics = "tap bt_my_order; wait 1500; tap listView#1; wait 1000; tap zn_my_order_info_lookems_btn; wait 1000";
        // The ship script command sets the order shipped on the server, and the logistics page
        // then shows it in transit with its id.
        d.play("ship " + id + "; " + logistics);
        assertEquals("在途中", text("deliverystatus"));
        assertEquals("订单编号：" + id, text("order_id"));
        assertEquals("已发货", text("tv_logistics_detail"));
        // Shipping the same order a second time is refused with result 1103.
        assertEquals(1103, post("/BackOffice/ship", "{'orderId':'" + id + "'}").get("result").getAsInt());
        // Three backs leave the logistics page, the detail and the list; after delivery the same
        // path shows it signed for.
        d.play("back; back; back; deliver " + id + "; " + logistics);
        assertEquals("已签收", text("deliverystatus"));
        assertEquals("已签收", text("tv_logistics_detail"));
        d.play("back");
        // Back on the order detail, the delivered order now shows as completed.
        assertEquals("已完成", text("my_order_info_status_tv"));
    }

    @Test
    public void receivingAddressIsCheckedThenSaved() throws Exception {
        start("13812000008", false);
        d.play("tap iv_right; wait 1000; tap filter_number_add; tap bt_go; wait 1000; tap bt_change_address; wait 800");
        Activity edit = d.top();
        // This save has no name and the next has a 7-digit phone, so both are refused: the edit
        // page stays open and the server still has no address.
        d.play("type phone_edit 13812000008; type address_edit 上海市黄浦区2号; tap tv_right; wait 500");
        d.play("type name_edit 李四; type phone_edit 1381200; tap tv_right; wait 500");
        assertFalse(edit.isFinishing());
        assertFalse(post("/BaseInfoToApp/getReceiptInf?token=" + token(), "{}").has("name"));
        d.play("type phone_edit 13812000008; tap tv_right; wait 1000");
        assertTrue(edit.isFinishing());
        // Only the complete entry finishes the page with RESULT_OK, and the confirm page then
        // shows the new receiver.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("李四", text("tv_user"));
        assertEquals("上海市黄浦区2号", post("/BaseInfoToApp/getReceiptInf?token=" + token(), "{}").get("address").getAsString());
        // no head picture yet: the reward for a complete profile is still to come
        assertTrue(AchieveManager.getInstance().achieveObtained(AchieveType.UserInfoComplete));
    }

    @Test
    public void aRefusedOrderStaysToBeConfirmed() throws Exception {
        start("13812000025", false);
        // The server refuses this member's order, and the app stays on the confirm page and shows
        // the server's parameter message.
        d.play("tap iv_right; wait 1000; tap filter_number_add; tap bt_go; wait 1000; tap bt_pay_type1; tap bt_submit; wait 1000");
        assertTrue(d.top() instanceof OrderConfirmActivity);
        assertEquals("请检查输入参数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheCallRightTheDialerOpens() throws Exception {
        start("13812000026", false);
        order("13812000026", 1, 1);
        d.play("tap bt_my_order; wait 1500; tap listView#1; wait 1000");
        // With CALL_PHONE denied, the same button opens the dialer for the same number instead of
        // calling.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        d.find("zn_my_order_info_customer_btn").performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void aPayPageLinkThatNoAppOpensKeepsThePage() throws Exception {
        start("13812000027", true);
        d.play("tap iv_right; wait 1000; tap filter_number_add; tap bt_go; wait 1000; install " + ALIPAY + "; tap bt_submit; wait 1500");
        PayActivity pay = (PayActivity) d.top();
        // checkActivities(true) makes starting an activity fail when no app can open the intent,
        // as on a device without the pay app's handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The link is still reported as handled, and the pay page stays open rather than
        // finishing.
        assertTrue(shadowOf(pay.binding.webView).getWebViewClient().shouldOverrideUrlLoading(pay.binding.webView, "alipays://platformapi/startApp"));
        assertFalse(pay.isFinishing());
    }
}
