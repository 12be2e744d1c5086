// Backend stand-in, payment area: cart, orders for courses, lives, books, the question bank and top-ups, Alipay/WeChat order answers, orders to pay, balance pay.
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static standin.HomeData.arr;
import static standin.HomeData.fail;
import static standin.HomeData.money;
import static standin.HomeData.num;
import static standin.HomeData.obj;
import static standin.HomeData.ok;
import static standin.HomeData.rows;
import static standin.HomeData.text;
import static standin.HomeData.yuan;

/**
 * An order ("orders") has its number (outTradeNo), owner, status (0 unpaid, 1 paid), amount,
 * freight and details, each with its orderType (0 course, 1 live, 2 question bank, 3 book, 5
 * top-up), goodsId, name, price and number. The alipay* and wechatpay endpoints make an order and
 * answer what the payment screens show; status 0 in that answer means the balance covers the
 * order. Alipay and WeChat themselves are not here, so only balancePay marks orders paid: it checks
 * and lowers the user's balance ("accounts") and hands over what was bought (userCourses,
 * liveBookings, userQuestionBanks). Two of the app's paths end in a space, and are answered so.
 */
public class PayEndpoints implements StandInServer.Area {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/shopCart/joinShopCart", this::joinCart);
        server.on("app/order/alipay/course", r -> pay(r, courseOrder(r), false));
        server.on("app/course/order/wechatpay", r -> pay(r, courseOrder(r), true));
        server.on("app/order/alipayforLive", r -> pay(r, liveOrder(r), false));
        server.on("app/live/order/wechatpay", r -> pay(r, liveOrder(r), true));
        server.on("app/order/alipay/book", r -> pay(r, bookOrder(r), false));
        server.on("app/book/order/wechatpay ", r -> pay(r, bookOrder(r), true));
        server.on("app/order/alipayforTK", r -> pay(r, questionOrder(r), false));
        server.on("app/tk/order/wechatpay", r -> pay(r, questionOrder(r), true));
        server.on("app/order/alipayforCash", r -> pay(r, cashOrder(r), false));
        server.on("app/cash/order/wechatpay", r -> pay(r, cashOrder(r), true));
        server.on("app/order/gopay/alipay", r -> pay(r, unpaid(r), false));
        server.on("app/order/gopay/weChat", r -> pay(r, unpaid(r), true));
        server.on("app/order/getOrdertoPay", this::orderToPay);
        server.on("app/order/balancePay ", this::balancePay);
    }

    private JsonObject joinCart(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("请先登录");
        }
        int type = r.intParam("type", 0);
        String goodsId = r.text("goodsId");
        JsonObject goods = type == 3 ? server.store.find("books", "bookId", goodsId) : HomeData.course(server, goodsId);
        if (goods == null) {
            return fail("商品不存在");
        }
        if (type == 0 && HomeData.owns(server, user, goods)) {
            return fail("您已购买该课程");
        }
        JsonObject item = null;
        for (JsonObject i : HomeData.where(server, "cartItems", "userId", text(user, "id"))) {
            if (text(i, "goodsId").equals(goodsId) && num(i, "type") == type) {
                item = i;
            }
        }
        int n = Math.max(1, r.intParam("num", 1));
        if (item == null) {
            server.store.insert("cartItems", obj("userId", num(user, "id"), "goodsId", Long.parseLong(goodsId), "type", type, "num", n));
        } else {
            item.addProperty("num", type == 0 ? 1 : num(item, "num") + n);
        }
        JsonObject o = ok("shopList", arr(HomeData.where(server, "cartItems", "userId", text(user, "id"))));
        o.addProperty("message", "加入购物车成功");
        return o;
    }

    /** An order, or the message of why none was made. */
    private static final class Made {
        final JsonObject order;
        final String error;

        Made(JsonObject order, String error) {
            this.order = order;
            this.error = error;
        }
    }

    private Made order(JsonObject user, int type, List<JsonObject> details, BigDecimal freight) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject d : details) {
            amount = amount.add(money(d, "price").multiply(BigDecimal.valueOf(num(d, "num"))));
        }
        JsonObject order = server.store.insert("orders", obj("userId", num(user, "id"), "orderType", type, "status", 0,
                "amount", yuan(amount), "freight", yuan(freight), "couponAmount", "0.00", "details", arr(details),
                "createTime", System.currentTimeMillis()));
        order.addProperty("orderNo", String.format("%tY%<tm%<td%06d", System.currentTimeMillis(), num(order, "id")));
        return new Made(order, null);
    }

    private static Made error(String message) {
        return new Made(null, message);
    }

    private JsonObject buyer(Request r) {
        return server.store.find("users", "id", r.text("userId"));
    }

    private Made courseOrder(Request r) {
        JsonObject user = buyer(r);
        if (user == null) {
            return error("请先登录");
        }
        List<JsonObject> details = new ArrayList<>();
        for (String id : r.text("courseIds").split(",")) {
            JsonObject c = HomeData.course(server, id.trim());
            if (c == null) {
                return error("课程不存在");
            }
            if (HomeData.owns(server, user, c)) {
                return error("您已购买过该课程");
            }
            details.add(obj("orderType", 0, "goodsId", num(c, "id"), "courseName", text(c, "name"), "price", text(c, "currentPrice"), "num", 1));
        }
        return order(user, 0, details, BigDecimal.ZERO);
    }

    private Made liveOrder(Request r) {
        JsonObject user = buyer(r);
        JsonObject live = server.store.find("lives", "id", r.text("courseIds"));
        if (user == null || live == null) {
            return error(user == null ? "请先登录" : "直播不存在");
        }
        JsonObject booking = LiveEndpoints.booking(server, user, live);
        if ("0.00".equals(text(live, "currentPrice")) || booking != null && booking.has("paid") && booking.get("paid").getAsBoolean()) {
            return error("您无需再购买该直播");
        }
        return order(user, 1, list(obj("orderType", 1, "goodsId", num(live, "id"), "courseName", text(live, "name"),
                "price", text(live, "currentPrice"), "num", 1)), BigDecimal.ZERO);
    }

    private Made bookOrder(Request r) {
        JsonObject user = buyer(r);
        JsonObject book = server.store.find("books", "bookId", r.text("bookIds"));
        if (user == null || book == null) {
            return error(user == null ? "请先登录" : "图书不存在");
        }
        int n = Math.max(1, r.intParam("buynum", 1));
        return order(user, 3, list(obj("orderType", 3, "goodsId", num(book, "bookId"), "courseName", text(book, "bookName"),
                "price", text(book, "nowPrice"), "num", n)), new BigDecimal(text(book, "freight").isEmpty() ? "0" : text(book, "freight")));
    }

    /** The question bank of the user's exam subject. */
    private Made questionOrder(Request r) {
        JsonObject user = buyer(r);
        if (user == null) {
            return error("请先登录");
        }
        JsonObject bank = server.store.find("questionBanks", "subjectId", text(user, "appMajorid"));
        if (bank == null) {
            return error("该专业暂无题库");
        }
        return order(user, 2, list(obj("orderType", 2, "goodsId", num(bank, "subjectId"), "courseName", text(bank, "name"),
                "price", text(bank, "price"), "num", 1)), BigDecimal.ZERO);
    }

    private Made cashOrder(Request r) {
        JsonObject user = buyer(r);
        BigDecimal cash;
        try {
            cash = new BigDecimal(r.text("paycash"));
        } catch (NumberFormatException e) {
            cash = BigDecimal.ZERO;
        }
        if (user == null || cash.signum() <= 0) {
            return error(user == null ? "请先登录" : "请输入充值金额");
        }
        return order(user, 5, list(obj("orderType", 5, "goodsId", 0, "courseName", "账户充值", "price", yuan(cash), "num", 1)), BigDecimal.ZERO);
    }

    private static List<JsonObject> list(JsonObject one) {
        List<JsonObject> l = new ArrayList<>();
        l.add(one);
        return l;
    }

    /** The user's unpaid order of orderNos. */
    private Made unpaid(Request r) {
        JsonObject user = buyer(r);
        JsonObject order = server.store.find("orders", "orderNo", r.text("orderNos"));
        if (user == null || order == null || !text(order, "userId").equals(text(user, "id"))) {
            return error("订单不存在");
        }
        return num(order, "status") == 0 ? new Made(order, null) : error("订单已支付");
    }

    private static BigDecimal total(JsonObject order) {
        return money(order, "amount").add(money(order, "freight")).subtract(money(order, "couponAmount"));
    }

    /** What the Alipay (orderString) or WeChat (PayReq fields) screen needs to pay the order. */
    private Object pay(Request r, Made made, boolean wechat) throws Exception {
        if (made.order == null) {
            JsonObject o = fail(made.error);
            o.addProperty("msg", made.error);
            return o;
        }
        JsonObject order = made.order;
        JsonObject user = server.store.find("users", "id", text(order, "userId"));
        BigDecimal balance = money(HomeData.account(server, user), "balance");
        BigDecimal total = total(order);
        String name = text(rows(order, "details").get(0), "courseName");
        boolean byBalance = num(order, "orderType") != 5 && balance.compareTo(total) >= 0;
        JsonObject o = ok("outTradeNo", text(order, "orderNo"), "amount", yuan(total), "balance", yuan(balance),
                "freightPrice", text(order, "freight"), "goodsName", name, "address", null, "status", byBalance ? 0 : 1,
                "trxorder", obj("id", num(order, "id")), "msg", "");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (wechat) {
            String prepay = "wx" + text(order, "orderNo");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            o.addProperty("appid", "wx-stand-in");
            o.addProperty("partnerid", "1900000109");
            o.addProperty("prepayid", prepay);
            o.addProperty("noncestr", nonce);
            o.addProperty("timestamp", timestamp);
            o.addProperty("sign", sign("appid=wx-stand-in&noncestr=" + nonce + "&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + timestamp));
        } else {
            String content = "app_id=stand-in&biz_content={\"out_trade_no\":\"" + text(order, "orderNo") + "\",\"total_amount\":\""
                    + yuan(total) + "\",\"subject\":\"" + name + "\"}&charset=utf-8&method=alipay.trade.app.pay&nonce=" + nonce;
            o.addProperty("orderString", content + "&sign=" + sign(content));
        }
        return o;
    }

    private static String sign(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** An unpaid order with what the balance would cover (balanceAmount) and what is left to pay (bankAmount). */
    private Object orderToPay(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        JsonObject order = server.store.find("orders", "id", r.text("trxorderId"));
        if (user == null || order == null || !text(order, "userId").equals(text(user, "id"))) {
            return fail("订单不存在");
        }
        BigDecimal balance = money(HomeData.account(server, user), "balance");
        BigDecimal total = total(order);
        BigDecimal covered = num(order, "orderType") == 5 ? BigDecimal.ZERO : balance.min(total);
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject d : rows(order, "details")) {
            details.add(obj("courseName", text(d, "courseName"), "orderType", num(d, "orderType"), "goodsId", num(d, "goodsId"),
                    "price", text(d, "price"), "num", num(d, "num")));
        }
        return ok("order", obj("id", num(order, "id"), "outTradeNo", text(order, "orderNo"), "orderAmount", money(order, "amount"),
                "couponAmount", money(order, "couponAmount"), "status", num(order, "status"), "details", arr(details)),
                "address", null, "freightPrice", money(order, "freight").intValue(), "bankAmount", yuan(total.subtract(covered)),
                "balanceAmount", yuan(covered), "overBalance", yuan(balance.subtract(covered)));
    }

    /** Pays the user's unpaid orders (orderNos, comma-separated) from the balance and hands over what they bought. */
    private Object balancePay(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String no : r.text("orderNos").split(",")) {
            JsonObject order = server.store.find("orders", "orderNo", no.trim());
            if (order == null || !text(order, "userId").equals(text(user, "id"))) {
                return fail("订单不存在");
            }
            if (num(order, "status") != 0) {
                return fail("订单已支付");
            }
            if (num(order, "orderType") == 5) {
                return fail("充值订单不能使用余额支付");
            }
            orders.add(order);
            total = total.add(total(order));
        }
        JsonObject account = HomeData.account(server, user);
        BigDecimal balance = money(account, "balance");
        if (balance.compareTo(total) < 0) {
            return fail("账户余额不足");
        }
        account.addProperty("balance", yuan(balance.subtract(total)));
        for (JsonObject order : orders) {
            order.addProperty("status", 1);
            order.addProperty("payType", "balance");
            order.addProperty("payTime", System.currentTimeMillis());
            for (JsonObject d : rows(order, "details")) {
                handOver(user, order, d);
            }
        }
        return StandInServer.reply(true, "支付成功");
    }

    private void handOver(JsonObject user, JsonObject order, JsonObject detail) {
        long type = num(detail, "orderType");
        if (type == 0) {
            server.store.insert("userCourses", obj("userId", num(user, "id"), "courseId", num(detail, "goodsId"),
                    "trxorderId", num(order, "id"), "createTime", System.currentTimeMillis()));
        } else if (type == 1) {
            JsonObject live = server.store.find("lives", "id", text(detail, "goodsId"));
            JsonObject booking = LiveEndpoints.booking(server, user, live);
            if (booking == null) {
                booking = server.store.insert("liveBookings", obj("liveId", num(live, "id"), "userId", num(user, "id"), "time", System.currentTimeMillis()));
            }
            booking.addProperty("paid", true);
        } else if (type == 2) {
            server.store.insert("userQuestionBanks", obj("userId", num(user, "id"), "subjectId", num(detail, "goodsId"), "trxorderId", num(order, "id")));
        }
    }
}
