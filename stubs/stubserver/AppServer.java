// Stands in for the app's server (BuildConfig.HTTP_HOST, and IMAGE_HOST for the pictures it keeps), which can't be had
// here: the 25 POST endpoints of com.example.komectinnet.sdk.RetrofitService on 127.0.0.1, state in memory, SMS codes
// printed on the console; its payment side (verifyCode, queryPaymentResult) is a billing stand-in that never makes an
// order paid. Its back office ships and delivers orders (POST /BackOffice/ship or /BackOffice/deliver {"orderId"}).
// Purifiers report their state (POST /Device/report {"did", "id", "value"}); it is pushed to the device's members
// through the push stand-in's command port (property aoe.command.port).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubpush.PushPlatform;

/**
 * Replies are {"result": code, "desc": text, payload fields}: 1200 ok, 1103 bad request, 1300 no such device (or
 * order), 1400 login refused, 1500 token not valid, 1600 filter shop closed. Filter models and their codes come from
 * filters.json beside this class.
 */
public class AppServer implements HttpHandler {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long DAY = 24L * 3600 * 1000;
    private static final String PHONE = "1[3-9]\\d{9}";
    private static final String TEXT = ".*\\S.*";
    private static final List<String> DEVICE_CALLS = Arrays.asList("findOneBaseInfo", "deleteBaseInfo",
            "controlCommand", "validateFilterCode", "addFilterCode", "getAvailableFilterList", "sureOrder",
            "productOrder");

    /** SMS codes sent and not used yet, by phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Orders by id, as orderDetails returns them; only the back office changes their orderStatus. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();

    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, Member> tokens = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final String signKey = new BigInteger(128, random).toString(16);
    private final JsonObject catalogue;
    private HttpServer http;
    private int seq;

    private static class Member {
        String nickName, token, pushToken, online = "0", headPictureUrl = "", waterCount = "0";
        JsonObject receipt = new JsonObject();
        final List<String> dids = new ArrayList<>();
        final List<String> orderIds = new ArrayList<>();
    }

    /** args[0]: the port. */
    public static void main(String[] args) throws IOException {
        AppServer server = start(Integer.parseInt(args[0]));
        System.out.println("app server on http://127.0.0.1:" + server.getPort());
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The online status ("1" / "0") that the member of that phone last reported; null for no such member. */
    public synchronized String online(String phone) {
        Member m = members.get("phone:" + phone);
        return m == null ? null : m.online;
    }

    private AppServer() throws IOException {
        try (Reader in = new InputStreamReader(AppServer.class.getResourceAsStream("filters.json"), UTF8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        byte[] out;
        synchronized (this) {
            if ("GET".equals(exchange.getRequestMethod())) {
                out = images.get(path);
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            } else {
                JsonObject reply;
                try {
                    reply = answer(path, exchange.getRequestURI().getQuery(),
                            exchange.getRequestHeaders().getFirst("Content-Type"), body);
                } catch (RuntimeException e) { // a field missing or of the wrong kind
                    reply = reply(1103, "请检查输入参数");
                }
                out = reply == null ? null : reply.toString().getBytes(UTF8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            }
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    private JsonObject answer(String path, String query, String contentType, byte[] body) {
        if (!path.startsWith("/MemberToApp/") && !path.startsWith("/BaseInfoToApp/")
                && !path.startsWith("/BackOffice/") && !path.equals("/Device/report")) {
            return null;
        }
        String call = path.substring(path.lastIndexOf('/') + 1);
        JsonObject req = call.equals("uploadPicture") ? new JsonObject()
                : JsonParser.parseString(new String(body, UTF8)).getAsJsonObject();
        if (path.startsWith("/BackOffice/")) {
            return backOffice(call, orders.get(str(req, "orderId")));
        } else if (path.equals("/Device/report")) {
            return report(str(req, "did"), str(req, "id"), checked(str(req, "value"), "\\S+"));
        } else if (call.equals("verificationCode")) {
            return verificationCode(str(req, "phone"));
        } else if (call.equals("login")) {
            return login(req);
        }
        String token = query != null && query.startsWith("token=") ? query.substring(6) : null;
        Member m = tokens.get(token);
        if (m == null) {
            return reply(1500, "登录已失效，请重新登录");
        }
        String did = str(req, "did");
        JsonObject device = m.dids.contains(did) ? devices.get(did) : null;
        JsonObject order = m.orderIds.contains(str(req, "orderId")) ? orders.get(str(req, "orderId")) : null;
        switch (call) {
            case "logOut":
                tokens.remove(m.token);
                m.token = null;
                return reply(1200, "已退出登录");
            case "userOnLineStatus":
                m.online = checked(str(req, "status"), "[01]");
                return reply(1200, "状态已更新");
            case "uploadWaterCount":
                m.waterCount = String.valueOf(Integer.parseInt(checked(str(req, "waterCount"), "\\d{1,9}")));
                return reply(1200, "上传水滴数成功");
            case "modifyNickName":
                m.nickName = checked(str(req, "nickName").trim(), ".{1,20}");
                return reply(1200, "昵称修改成功");
            case "uploadPicture":
                return uploadPicture(m, contentType, body);
            case "addBaseInfo":
                if (devices.get(checked(did, "\\S+")) == null) {
                    devices.put(did, newDevice(did));
                }
                devices.get(did).addProperty("address", checked(str(req, "address"), TEXT));
                if (!m.dids.contains(did)) {
                    m.dids.add(did);
                }
                return reply(1200, "绑定成功");
            case "findBaseInfo":
                return findBaseInfo(m);
            case "getReceiptInf":
                return with(reply(1200, "查询成功"), m.receipt);
            case "updateOrSubmitReceiptInf":
                m.receipt = new JsonObject();
                m.receipt.addProperty("name", checked(str(req, "name"), TEXT));
                m.receipt.addProperty("phone", checked(str(req, "phone"), PHONE));
                m.receipt.addProperty("address", checked(str(req, "address"), TEXT));
                return reply(1200, "收货信息已保存");
            case "findOrderList":
                return findOrderList(m, req.get("status").getAsInt(), req.get("limitStart").getAsInt(),
                        req.get("limitSize").getAsInt());
            case "verifyCode":
                JsonObject signed = reply(1200, "签名成功");
                signed.addProperty("verifyCode", md5(checked(str(req, "verifyCode"), ".+") + "&key=" + signKey));
                return signed;
            case "findFilterCodeInf":
                return filterCode(str(req, "filterLevel"), str(req, "filterCode"), null);
            case "orderDetails":
            case "queryPaymentResult":
            case "getLogisticsInf":
                return order == null ? reply(1300, "订单不存在") : orderReply(call, order);
        }
        if (!DEVICE_CALLS.contains(call)) {
            return null;
        } else if (device == null) {
            return reply(1300, "设备不存在或未绑定");
        }
        switch (call) {
            case "findOneBaseInfo":
                JsonObject r = with(reply(1200, "查询成功"), device);
                JsonArray filters = new JsonArray();
                for (JsonElement f : device.getAsJsonArray("filters")) {
                    filters.add(filterView(f.getAsJsonObject()));
                }
                r.add("filters", filters);
                return r;
            case "deleteBaseInfo":
                m.dids.remove(did);
                return reply(1200, "解绑成功");
            case "controlCommand":
                String action = str(req, "actionId"), value = checked(str(req, "value"), "[01]");
                if (!action.equals("switch") && !(action.equals("clean") && value.equals("1")
                        && str(device, "status").equals("水满"))) {
                    return reply(1103, "指令无效");
                }
                device.addProperty("status", action.equals("clean") ? "冲洗" : value.equals("1") ? "水满" : "关机");
                return reply(1200, "指令发送成功");
            case "validateFilterCode":
            case "addFilterCode":
                return filterCode(str(req, "filterLevel"), str(req, "filterCode"),
                        call.equals("addFilterCode") ? device : null);
        }
        if (!catalogue.get("open").getAsBoolean()) {
            return reply(1600, "滤芯商城尚未开放");
        } else if (call.equals("getAvailableFilterList")) {
            return availableFilters(device);
        } else if (call.equals("productOrder")) {
            return productOrder(m, did, req);
        }
        JsonObject costs = reply(1200, "查询成功"); // sureOrder
        for (String k : new String[]{"merchentName", "freightMoney", "qutoMoney", "serviceMoney"}) {
            costs.add(k, catalogue.get(k));
        }
        return costs;
    }

    /** orderDetails, queryPaymentResult (paid: status 1, 2 or 4) or getLogisticsInf for one of the member's orders. */
    private static JsonObject orderReply(String call, JsonObject order) {
        int status = order.get("orderStatus").getAsInt();
        JsonObject r = reply(1200, "查询成功");
        if (call.equals("orderDetails")) {
            return with(r, order);
        } else if (call.equals("queryPaymentResult")) {
            r.addProperty("orderId", str(order, "orderId"));
            r.addProperty("orderPayStatus", status == 1 || status == 2 || status == 4 ? "1" : "0");
        } else {
            r.addProperty("deliverystatus", status == 2 ? "1" : status == 4 ? "3" : "0");
            r.add("logistics", order.get("logistics"));
        }
        return r;
    }

    /** Ships an order waiting for it (1 待发货 -> 2 待收货) or delivers a shipped one (2 -> 4 已完成). */
    private static JsonObject backOffice(String call, JsonObject order) {
        int from = call.equals("ship") ? 1 : call.equals("deliver") ? 2 : -1;
        if (from < 0) {
            return null;
        } else if (order == null) {
            return reply(1300, "订单不存在");
        } else if (order.get("orderStatus").getAsInt() != from) {
            return reply(1103, from == 1 ? "订单不是待发货" : "订单不是待收货");
        }
        order.addProperty("orderStatus", from == 1 ? 2 : 4);
        track(order, from == 1 ? "已发货" : "已签收");
        return reply(1200, from == 1 ? "已发货" : "已签收");
    }

    /**
     * Keeps a purifier's report on the device (its tds, or the status that the app names for the id) and pushes it,
     * as {id, did, value}, to the push token of each logged-in member bound to the device.
     */
    private JsonObject report(String did, String id, String value) {
        JsonObject device = devices.get(did);
        String[] ids = {"purify", "flush", "filled", "error"}, statuses = {"制水", "冲洗", "水满", "设备异常"};
        int i = Arrays.asList(ids).indexOf(id);
        if (device == null) {
            return reply(1300, "设备不存在");
        } else if (id.equals("tds")) {
            device.addProperty("tds", checked(value, "\\d{1,4}"));
        } else if (i >= 0 || id.equals("isOnline") && value.equals("0")) {
            device.addProperty("status", i >= 0 ? statuses[i] : "离线");
        } else if (!id.equals("isOnline")) {
            return reply(1103, "上报无效");
        }
        JsonObject push = new JsonObject();
        push.addProperty("id", id);
        push.addProperty("did", did);
        push.addProperty("value", value);
        for (Member m : members.values()) {
            if (m.dids.contains(did) && m.token != null && !m.pushToken.isEmpty()) {
                try {
                    String sent = PushPlatform.command("send " + m.pushToken + " " + push);
                    System.out.println("push to " + m.nickName + ": " + sent);
                } catch (IOException e) {
                    System.out.println("push platform unreachable: " + e);
                }
            }
        }
        return reply(1200, "上报成功");
    }

    /** Adds a line, of now, at the top of the order's logistics. */
    private static void track(JsonObject order, String status) {
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        line.addProperty("status", status);
        lines.add(line);
        if (order.has("logistics")) {
            lines.addAll(order.getAsJsonArray("logistics"));
        }
        order.add("logistics", lines);
    }

    private JsonObject verificationCode(String phone) {
        if (!phone.matches(PHONE)) {
            return reply(1103, "手机号码不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return reply(1200, "验证码已发送");
    }

    /** Finds or creates the member (by phone, QQ openid or WeChat code) and gives it a new token. */
    private JsonObject login(JsonObject req) {
        JsonObject r = reply(1200, "登录成功");
        String key, nick;
        if (req.has("qq")) {
            key = "qq:" + str(req.getAsJsonObject("qq"), "openid");
            nick = str(req.getAsJsonObject("qq"), "nickname");
        } else if (req.has("wechat")) {
            // Unlike WeChat, whose sign-in codes are single-use, differ on each sign-in and must
            // be exchanged with WeChat for the user's openid, this stub keys the member on the
            // code itself, so the same member is found again only when the same code is sent.
            key = "wx:" + str(req.getAsJsonObject("wechat"), "code");
            nick = "微信用户";
            JsonObject wechat = new JsonObject();
            wechat.addProperty("headimgurl", "");
            r.add("wechat", wechat);
        } else {
            String phone = str(req, "phone"), code = smsCodes.get(phone);
            if (code == null || !code.equals(str(req, "code"))) {
                return reply(1400, "验证码错误");
            }
            smsCodes.remove(phone);
            key = "phone:" + phone;
            nick = "用户" + phone.substring(7);
        }
        if (key.endsWith(":")) {
            return reply(1400, "登录信息不全");
        }
        Member m = members.get(key);
        if (m == null) {
            m = new Member();
            m.nickName = nick.isEmpty() ? "用户" : nick;
            members.put(key, m);
        }
        // one token a member: a login elsewhere ends the one before
        m.pushToken = str(req, "push_token");
        tokens.remove(m.token);
        m.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(m.token, m);
        r.addProperty("token", m.token);
        r.addProperty("nickName", m.nickName);
        r.addProperty("headPictureUrl", m.headPictureUrl);
        r.addProperty("waterCount", m.waterCount);
        return r;
    }

    /** Keeps the multipart part "file" as the member's head picture, served back by GET at its address. */
    private JsonObject uploadPicture(Member m, String contentType, byte[] body) {
        String raw = new String(body, Charset.forName("ISO-8859-1"));
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        int part = raw.indexOf("name=\"file\"");
        int start = raw.indexOf("\r\n\r\n", part) + 4;
        int end = b < 0 ? -1 : raw.indexOf("\r\n--" + contentType.substring(b + 9), start);
        if (part < 0 || start < 4 || end < 0) {
            return reply(1103, "请检查输入参数");
        }
        images.remove(m.headPictureUrl);
        m.headPictureUrl = "/images/head" + (++seq) + ".jpg";
        images.put(m.headPictureUrl, Arrays.copyOfRange(body, start, end));
        JsonObject r = reply(1200, "上传成功");
        r.addProperty("headPictureURL", m.headPictureUrl);
        return r;
    }

    /** A device seen the first time: switched on, full, with one filter a catalogue level, none activated yet. */
    private JsonObject newDevice(String did) {
        JsonObject d = new JsonObject();
        d.addProperty("did", did);
        d.addProperty("sn", did);
        d.addProperty("name", "净水器" + did.substring(Math.max(0, did.length() - 4)));
        d.addProperty("status", "水满");
        d.addProperty("tds", String.valueOf(20 + random.nextInt(60)));
        d.addProperty("imageUrl", "");
        JsonArray filters = new JsonArray();
        Set<String> levels = new HashSet<>();
        for (JsonElement e : catalogue.getAsJsonArray("models")) {
            JsonObject model = e.getAsJsonObject();
            if (levels.add(str(model, "filterLevel"))) {
                JsonObject f = new JsonObject();
                f.addProperty("filterId", filters.size() + 1);
                for (String k : new String[]{"filterLevel", "filterTypeId", "filterTypeName"}) {
                    f.add(k, model.get(k));
                }
                f.add("name", model.get("filterTypeName"));
                f.add("total", model.get("life"));
                f.addProperty("activated", 0L);
                f.addProperty("imageUrl", "");
                filters.add(f);
            }
        }
        d.add("filters", filters);
        return d;
    }

    /** A device filter with its remaining life (days) and status as of now. */
    private static JsonObject filterView(JsonObject f) {
        JsonObject v = f.deepCopy();
        long activated = f.get("activated").getAsLong();
        int total = f.get("total").getAsInt();
        long remain = activated == 0 ? 0 : Math.max(0, total - (System.currentTimeMillis() - activated) / DAY);
        v.remove("activated");
        v.addProperty("remain", remain);
        v.addProperty("status", activated == 0 ? "未激活" : remain * 10 <= total ? "需要更换" : "激活");
        return v;
    }

    private JsonObject findBaseInfo(Member m) {
        if (m.dids.isEmpty()) {
            return reply(1300, "您还没有绑定设备");
        }
        JsonArray list = new JsonArray();
        for (String did : m.dids) {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"did", "sn", "name", "status", "imageUrl"}) {
                d.add(k, devices.get(did).get(k));
            }
            list.add(d);
        }
        JsonObject r = reply(1200, "查询成功");
        r.add("devices", list);
        return r;
    }

    /**
     * Checks a filter code against the catalogue; with a device, uses it up and renews that device's filter of the
     * code's level.
     */
    private JsonObject filterCode(String level, String code, JsonObject device) {
        JsonObject model = null;
        for (JsonElement e : catalogue.getAsJsonArray("models")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "filterLevel").equals(level) && m.getAsJsonArray("codes").contains(new JsonPrimitive(code))) {
                model = m;
            }
        }
        if (model == null) {
            return reply(1103, "滤芯编码无效");
        } else if (usedCodes.contains(code)) {
            return reply(1103, "滤芯编码已使用");
        }
        if (device != null) {
            usedCodes.add(code);
            for (JsonElement e : device.getAsJsonArray("filters")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "filterLevel").equals(level)) {
                    f.addProperty("activated", System.currentTimeMillis());
                    f.add("total", model.get("life"));
                    f.addProperty("filterCode", code);
                    f.add("filterModelId", model.get("filterModelId"));
                    f.add("filterModelName", model.get("filterModelName"));
                    f.add("name", model.get("filterModelName"));
                }
            }
        }
        JsonObject r = with(reply(1200, device != null ? "滤芯已激活" : "滤芯编码有效"), model);
        r.remove("codes");
        return r;
    }

    /** The catalogue's models for each filter of the device, in the device's filter order. */
    private JsonObject availableFilters(JsonObject device) {
        JsonArray list = new JsonArray();
        for (JsonElement e : device.getAsJsonArray("filters")) {
            JsonObject f = filterView(e.getAsJsonObject());
            long remain = f.get("remain").getAsLong();
            String status = str(f, "status").equals("未激活") ? "未激活" : remain == 0 ? "已过期"
                    : str(f, "status").equals("需要更换") ? "即将过期" : "正常";
            for (JsonElement me : catalogue.getAsJsonArray("models")) {
                JsonObject model = me.getAsJsonObject();
                if (str(model, "filterLevel").equals(str(f, "filterLevel"))) {
                    JsonObject sale = model.deepCopy();
                    sale.remove("codes");
                    sale.add("name", model.get("filterModelName"));
                    sale.addProperty("imageUrl", "");
                    sale.addProperty("status", status);
                    list.add(sale);
                }
            }
        }
        JsonObject r = reply(1200, "查询成功");
        r.add("filters", list);
        return r;
    }

    /**
     * A new order, unpaid (payType 0) or waiting for shipping (1, cash on delivery); prices come from the catalogue,
     * freight below the free-freight sum, service for postType 1.
     */
    private JsonObject productOrder(Member m, String did, JsonObject req) {
        JsonArray goods = new JsonArray();
        double sum = 0;
        for (JsonElement e : req.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(), model = null;
            for (JsonElement me : catalogue.getAsJsonArray("models")) {
                if (str(me.getAsJsonObject(), "filterModelId").equals(str(g, "filterModelId"))) {
                    model = me.getAsJsonObject();
                }
            }
            int num = (int) Double.parseDouble(str(g, "num"));
            if (model == null || num < 1) {
                return reply(1103, "商品无效");
            }
            double price = model.get("price").getAsDouble();
            sum += price * num;
            JsonObject item = new JsonObject();
            item.add("filterId", model.get("filterModelId"));
            item.add("filterModelName", model.get("filterModelName"));
            item.add("filterTypeName", model.get("filterTypeName"));
            item.addProperty("price", money(price));
            item.addProperty("num", String.valueOf(num));
            item.addProperty("filterUrl", "");
            goods.add(item);
        }
        JsonObject buyer = new JsonObject();
        buyer.addProperty("name", checked(str(req, "receiptName"), TEXT));
        buyer.addProperty("phone", checked(str(req, "receiptPhone"), PHONE));
        buyer.addProperty("address", checked(str(req, "receiptAddress"), TEXT));
        double freight = sum < catalogue.get("qutoMoney").getAsDouble() ? catalogue.get("freightMoney").getAsDouble() : 0;
        int postType = Integer.parseInt(checked(str(req, "postType"), "[01]"));
        double service = postType == 1 ? catalogue.get("serviceMoney").getAsDouble() : 0;
        Date now = new Date();
        String orderId = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now)
                + String.format(Locale.ROOT, "%04d", ++seq);
        int payType = Integer.parseInt(checked(str(req, "payType"), "[01]"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("did", did);
        o.addProperty("orderName", str(goods.get(0).getAsJsonObject(), "filterModelName")
                + (goods.size() > 1 ? "等" + goods.size() + "种滤芯" : ""));
        o.add("merchentName", catalogue.get("merchentName"));
        o.add("buyerInfo", buyer);
        o.addProperty("payType", payType);
        o.addProperty("postType", postType);
        o.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        o.addProperty("orderStatus", payType);
        o.addProperty("postMoney", freight > 0 ? money(freight) : "免邮");
        o.addProperty("serviceMoney", money(service));
        o.addProperty("totalMoney", money(sum + freight + service));
        o.add("goods", goods);
        track(o, payType == 1 ? "订单已提交，等待发货" : "订单已提交，等待付款");
        orders.put(orderId, o);
        m.orderIds.add(orderId);
        System.out.println("Order placed: " + orderId);
        JsonObject r = reply(1200, "下单成功");
        r.addProperty("orderId", orderId);
        return r;
    }

    /** The member's orders, newest first; status 2 and 3 are the orders of status 1 and 2, any other all of them. */
    private JsonObject findOrderList(Member m, int status, int start, int size) {
        JsonArray rows = new JsonArray();
        int matched = 0;
        for (int i = m.orderIds.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(m.orderIds.get(i));
            int s = o.get("orderStatus").getAsInt();
            if ((status == 2 || status == 3) && s != status - 1 || matched++ < start || rows.size() >= size) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderId", "orderName", "orderTime"}) {
                row.add(k, o.get(k));
            }
            row.add("totalPrice", o.get("totalMoney"));
            row.addProperty("orderStatus", String.valueOf(s));
            rows.add(row);
        }
        JsonObject r = reply(1200, "查询成功");
        r.add("orders", rows);
        return r;
    }

    private static JsonObject reply(int result, String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("result", result);
        r.addProperty("desc", desc);
        return r;
    }

    private static JsonObject with(JsonObject reply, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            reply.add(e.getKey(), e.getValue().deepCopy());
        }
        return reply;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The value, if it matches; else the request is refused (1103). */
    private static String checked(String value, String regex) {
        if (!value.matches(regex)) {
            throw new IllegalArgumentException(value);
        }
        return value;
    }

    private static String money(double value) {
        return value % 1 == 0 ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
