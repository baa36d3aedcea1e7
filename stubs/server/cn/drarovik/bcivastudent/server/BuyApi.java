package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the backend's orders.
 * <p>
 * "orders" holds the orders, oldest first: "orderNO", "userId", "payType" ("1" WeChat, "2"
 * Alipay), "createTime" and, once paid, "payTime" (milliseconds), and "books" (bookId, bookName,
 * priceRMB as ordered) of the seed's "books". The seed's orders are paid: one for each book in a
 * user's "buyBooks". Payment itself happens in the Alipay or WeChat app, which never reports back
 * here, so an order created here stays unpaid and its books stay unbought.
 */
class BuyApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/buyBook/v1/";
    // The app id the app registers with WeChat, the merchant and its signing key.
    private static final String WECHAT_APP_ID = "WECHAT_APP_ID";
    private static final String WECHAT_PARTNER_ID = "1500000001";
    private static final String WECHAT_KEY = "bcivastudentstandinwechatpaykey0";
    private static final String ALIPAY_APP_ID = "2016000000000001";

    private BackendServer server;
    private final Random random = new Random();

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "createOrder", this::createOrder);
        routes.put(API + "myOrderList", this::myOrderList);
    }

    private JsonArray orders() {
        return server.state.getAsJsonArray("orders");
    }

    private String userId(JsonObject user) {
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        return null;
    }

    /** An unpaid order of the books in bookIds (comma separated); answers its number and pay parameters. */
    private JsonElement createOrder(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String payType = BackendServer.text(body, "payType");
        if (!payType.equals("1") && !payType.equals("2")) throw new BackendServer.ApiError("1801", "支付方式不存在");
        JsonArray books = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        StringBuilder subject = new StringBuilder();
        for (String bookId : BackendServer.text(body, "bookIds").split(",")) {
            JsonObject book = server.state.getAsJsonObject("books").getAsJsonObject(bookId);
            if (book == null) throw new BackendServer.ApiError("1201", "教材不存在");
            JsonObject item = new JsonObject();
            item.addProperty("bookId", bookId);
            item.add("bookName", book.get("bookName"));
            item.add("priceRMB", book.get("price"));
            books.add(item);
            total = total.add(new BigDecimal(book.get("price").getAsString()));
            subject.append(subject.length() == 0 ? "" : ",").append(book.get("bookName").getAsString());
        }
        long now = System.currentTimeMillis();
        String orderNO = String.format("%d%05d", now, orders().size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNO", orderNO);
        order.addProperty("userId", userId(user));
        order.addProperty("payType", payType);
        order.addProperty("createTime", String.valueOf(now));
        order.add("books", books);
        orders().add(order);

        JsonObject result = new JsonObject();
        result.addProperty("orderNO", orderNO);
        result.addProperty("payParam", payType.equals("2")
                ? alipayOrderInfo(orderNO, total, subject.toString(), now)
                : weChatPayParam(orderNO, now));
        return result;
    }

    /** Alipay's order string for payV2: the URL-encoded parameters of alipay.trade.app.pay. */
    private static String alipayOrderInfo(String orderNO, BigDecimal total, String subject, long now) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNO);
        biz.addProperty("total_amount", total.setScale(2).toPlainString());
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        return "app_id=" + ALIPAY_APP_ID
                + "&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&timestamp=" + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)), StandardCharsets.UTF_8)
                + "&version=1.0";
    }

    /** WeChat's app pay parameters under its lower-case keys, signed as WeChat signs them (MD5, key last). */
    private String weChatPayParam(String orderNO, long now) {
        JsonObject param = new JsonObject();
        param.addProperty("appid", WECHAT_APP_ID);
        param.addProperty("noncestr", Long.toHexString(random.nextLong()));
        param.addProperty("package", "Sign=WXPay");
        param.addProperty("partnerid", WECHAT_PARTNER_ID);
        param.addProperty("prepayid", "wx" + orderNO);
        param.addProperty("timestamp", String.valueOf(now / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : param.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&');
        }
        param.addProperty("sign", md5(signed.append("key=").append(WECHAT_KEY).toString()));
        return param.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's paid orders, newest first, one row per book, with the time each was paid. */
    private JsonElement myOrderList(JsonObject body, Map<String, String> headers) {
        String userId = userId(server.user(headers, body));
        JsonArray list = new JsonArray();
        JsonArray orders = orders();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!order.get("userId").getAsString().equals(userId) || !order.has("payTime")) continue;
            for (JsonElement book : order.getAsJsonArray("books")) {
                JsonObject row = new JsonObject();
                row.add("bookName", book.getAsJsonObject().get("bookName"));
                row.add("priceRMB", book.getAsJsonObject().get("priceRMB"));
                row.add("payTime", order.get("payTime"));
                list.add(row);
            }
        }
        return list;
    }
}
