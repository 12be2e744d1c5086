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
 * Orders are kept in the my-tab orders' form (MyEndpoints lists them): "orders" with outTradeNo,
 * trxStatus (0 unpaid, 1 paid, 2 cancelled), orderAmount (with freight) and details whose orderType
 * is 1 course, 3 book, 5 live or 6 top-up; question-bank orders go to "tkOrders" (orderType "2" on
 * the pay screens). The alipay* and wechatpay endpoints make an order and answer what the payment
 * screens show; status 0 in that answer means the balance covers it. Alipay and WeChat themselves
 * are not here, so only balancePay marks orders paid: it checks and lowers the user's balance
 * ("accounts", with an "accountHistory" entry) and hands over what was bought (userCourses,
 * liveBookings, userQuestionBanks). Two of the app's paths end in a space, which the URL parser
 * drops; they are answered without it.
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
        server.on("app/book/order/wechatpay", r -> pay(r, bookOrder(r), true));
        server.on("app/order/alipayforTK", r -> pay(r, questionOrder(r), false));
        server.on("app/tk/order/wechatpay", r -> pay(r, questionOrder(r), true));
        server.on("app/order/alipayforCash", r -> pay(r, cashOrder(r), false));
        server.on("app/cash/order/wechatpay", r -> pay(r, cashOrder(r), true));
        server.on("app/order/gopay/alipay", r -> pay(r, unpaid(r), false));
        server.on("app/order/gopay/weChat", r -> pay(r, unpaid(r), true));
        server.on("app/order/getOrdertoPay", this::orderToPay);
        server.on("app/order/balancePay", this::balancePay);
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

    /** An order of a table ("orders", or "tkOrders" for the question bank), or why none was made. */
    private static final class Made {
        final JsonObject order;
        final String table;
        final String error;

        Made(JsonObject order, String table, String error) {
            this.order = order;
            this.table = table;
            this.error = error;
        }

        boolean bank() {
            return "tkOrders".equals(table);
        }

        String no() {
            return text(order, bank() ? "outtradeno" : "outTradeNo");
        }

        boolean unpaid() {
            long status = num(order, bank() ? "status" : "trxStatus");
            return status == 0 || !bank() && status == 4;
        }

        BigDecimal total() {
            return money(order, "orderAmount").subtract(money(order, "couponAmount"));
        }

        /** The detail's orderType: 1 course, 3 book, 5 live, 6 top-up; 2 for the question bank. */
        long type() {
            return bank() ? 2 : num(rows(order, "details").get(0), "orderType");
        }

        String name() {
            return text(order, "description").isEmpty() ? text(rows(order, "details").get(0), "courseName") : text(order, "description");
        }
    }

    private static Made error(String message) {
        return new Made(null, null, message);
    }

    private static String number(String prefix, JsonObject order) {
        return String.format("%s%tY%<tm%<td%04d", prefix, System.currentTimeMillis(), num(order, "id"));
    }

    /** An unpaid order in the my-tab orders' form; orderAmount includes the freight. */
    private Made order(JsonObject user, String prefix, BigDecimal amount, BigDecimal freight, JsonObject detail) {
        BigDecimal total = amount.add(freight);
        JsonObject order = server.store.insert("orders", obj("userId", num(user, "id"), "trxStatus", 0, "payType", 0,
                "createTime", System.currentTimeMillis(), "payTime", 0, "orderAmount", total, "couponAmount", 0, "amount", 0,
                "surplusAmount", total, "freight", freight, "details", arr(list(detail))));
        order.addProperty("outTradeNo", number(prefix, order));
        if (num(detail, "orderType") == 3) {
            JsonObject address = null;
            for (JsonObject a : HomeData.where(server, "addresses", "userId", text(user, "id"))) {
                if (num(a, "status") == 1) {
                    address = obj("recName", text(a, "recName"), "mobile", text(a, "mobile"), "address", text(a, "address"));
                }
            }
            order.add("address", HomeData.json(address));
        }
        return new Made(order, "orders", null);
    }

    private JsonObject buyer(Request r) {
        return server.store.find("users", "id", r.text("userId"));
    }

    private Made courseOrder(Request r) {
        JsonObject user = buyer(r);
        JsonObject c = HomeData.course(server, r.text("courseIds"));
        if (user == null || c == null) {
            return error(user == null ? "请先登录" : "课程不存在");
        }
        if (HomeData.owns(server, user, c)) {
            return error("您已购买过该课程");
        }
        return order(user, "CO", money(c, "currentPrice"), BigDecimal.ZERO, obj("orderType", 1, "buyNum", 1, "courseName", text(c, "name"),
                "loseTime", null, "course", obj("id", num(c, "id"), "name", text(c, "name"), "mobileLogo", text(c, "mobileLogo"),
                        "currentPrice", money(c, "currentPrice"), "lessionNum", num(c, "lessionNum"))));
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
        return order(user, "LO", money(live, "currentPrice"), BigDecimal.ZERO, obj("orderType", 5, "buyNum", 1,
                "courseName", text(live, "name"), "loseTime", LiveEndpoints.end(live), "live", obj("id", num(live, "id"), "name", text(live, "name"))));
    }

    private Made bookOrder(Request r) {
        JsonObject user = buyer(r);
        JsonObject book = server.store.find("books", "bookId", r.text("bookIds"));
        if (user == null || book == null) {
            return error(user == null ? "请先登录" : "图书不存在");
        }
        int n = Math.max(1, r.intParam("buynum", 1));
        return order(user, "BO", money(book, "nowPrice").multiply(BigDecimal.valueOf(n)), money(book, "freight"),
                obj("orderType", 3, "buyNum", n, "courseName", text(book, "bookName"), "loseTime", null,
                        "book", obj("id", num(book, "bookId"), "bookName", text(book, "bookName"), "bookImg", text(book, "bookImg"),
                                "nowPrice", money(book, "nowPrice"))));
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
        return order(user, "RO", cash, BigDecimal.ZERO, obj("orderType", 6, "buyNum", 1, "courseName", "账户充值", "loseTime", null));
    }

    /** The question bank of the user's exam subject, as a my-tab question-bank order. */
    private Made questionOrder(Request r) {
        JsonObject user = buyer(r);
        if (user == null) {
            return error("请先登录");
        }
        JsonObject bank = server.store.find("questionBanks", "subjectId", text(user, "appMajorid"));
        if (bank == null) {
            return error("该专业暂无题库");
        }
        JsonObject order = server.store.insert("tkOrders", obj("userId", num(user, "id"), "description", text(bank, "name"),
                "status", 0, "payType", 0, "tradecommoditytype", "course", "createtime", System.currentTimeMillis(),
                "loseTime", System.currentTimeMillis() + 365 * 86400000L, "orderAmount", money(bank, "price"), "couponAmount", 0,
                "majorName", text(bank, "majorName"), "subjectId", num(bank, "subjectId")));
        order.addProperty("outtradeno", number("TK", order));
        return new Made(order, "tkOrders", null);
    }

    private static List<JsonObject> list(JsonObject one) {
        List<JsonObject> l = new ArrayList<>();
        l.add(one);
        return l;
    }

    /** An order by its number: question-bank orders (orderType "2" on the pay screens) or the others. */
    private Made find(String no) {
        JsonObject order = server.store.find("orders", "outTradeNo", no);
        if (order != null) {
            return new Made(order, "orders", null);
        }
        order = server.store.find("tkOrders", "outtradeno", no);
        return order == null ? null : new Made(order, "tkOrders", null);
    }

    /** The user's unpaid order of orderNos. */
    private Made unpaid(Request r) {
        JsonObject user = buyer(r);
        Made made = find(r.text("orderNos"));
        if (user == null || made == null || !text(made.order, "userId").equals(text(user, "id"))) {
            return error("订单不存在");
        }
        return made.unpaid() ? made : error("订单已支付或已取消");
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
        BigDecimal total = made.total();
        boolean byBalance = made.type() != 6 && made.type() != 2 && balance.compareTo(total) >= 0;
        JsonObject o = ok("outTradeNo", made.no(), "amount", yuan(total), "balance", yuan(balance),
                "freightPrice", yuan(money(order, "freight")), "goodsName", made.name(), "address", order.get("address"),
                "status", byBalance ? 0 : 1, "trxorder", obj("id", num(order, "id")), "msg", "");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (wechat) {
            String prepay = "wx" + made.no();
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            o.addProperty("appid", "wx-stand-in");
            o.addProperty("partnerid", "1900000109");
            o.addProperty("prepayid", prepay);
            o.addProperty("noncestr", nonce);
            o.addProperty("timestamp", timestamp);
            // The sign is a plain SHA-256 hex digest of these fields, made with no key. WeChat Pay
            // expects the app's payment request to be signed with the merchant's key, so the
            // WeChat SDK's payment call cannot verify this sign.
            o.addProperty("sign", sign("appid=wx-stand-in&noncestr=" + nonce + "&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + timestamp));
        } else {
            String content = "app_id=stand-in&biz_content={\"out_trade_no\":\"" + made.no() + "\",\"total_amount\":\""
                    + yuan(total) + "\",\"subject\":\"" + made.name() + "\"}&charset=utf-8&method=alipay.trade.app.pay&nonce=" + nonce;
            // Alipay expects orderString to be signed with the merchant's private RSA key. A
            // keyless SHA-256 hex digest of the content is not a signature Alipay can verify, so
            // the Alipay SDK would not accept this string.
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
        Made made = new Made(order, "orders", null);
        BigDecimal balance = money(HomeData.account(server, user), "balance");
        BigDecimal total = made.total();
        BigDecimal covered = made.type() == 6 ? BigDecimal.ZERO : balance.min(total);
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject d : rows(order, "details")) {
            details.add(obj("courseName", text(d, "courseName"), "orderType", num(d, "orderType"), "buyNum", num(d, "buyNum")));
        }
        return ok("order", obj("id", num(order, "id"), "outTradeNo", made.no(), "orderAmount", money(order, "orderAmount"),
                "couponAmount", money(order, "couponAmount"), "status", num(order, "trxStatus"), "details", arr(details)),
                "address", order.get("address"), "freightPrice", money(order, "freight").intValue(), "bankAmount", yuan(total.subtract(covered)),
                "balanceAmount", yuan(covered), "overBalance", yuan(balance.subtract(covered)));
    }

    /** Pays the user's unpaid orders (orderNos, comma-separated) from the balance and hands over what they bought. */
    private Object balancePay(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        List<Made> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String no : r.text("orderNos").split(",")) {
            Made made = find(no.trim());
            if (made == null || !text(made.order, "userId").equals(text(user, "id"))) {
                return fail("订单不存在");
            }
            if (!made.unpaid()) {
                return fail("订单已支付或已取消");
            }
            if (made.type() == 6) {
                return fail("充值订单不能使用余额支付");
            }
            orders.add(made);
            total = total.add(made.total());
        }
        JsonObject account = HomeData.account(server, user);
        BigDecimal balance = money(account, "balance");
        if (balance.compareTo(total) < 0) {
            return fail("账户余额不足");
        }
        BigDecimal left = balance.subtract(total);
        account.addProperty("balance", left);
        long now = System.currentTimeMillis();
        for (Made made : orders) {
            made.order.addProperty(made.bank() ? "status" : "trxStatus", 1);
            made.order.addProperty("payType", 5);
            made.order.addProperty(made.bank() ? "paytime" : "payTime", now);
            made.order.addProperty("amount", made.total());
            made.order.addProperty("surplusAmount", 0);
            server.store.insert("accountHistory", obj("user_id", num(user, "id"), "create_time", now, "act_history_type", "消费",
                    "trx_amount", made.total(), "balance", left, "description", "余额支付订单 " + made.no()));
            handOver(user, made);
        }
        return StandInServer.reply(true, "支付成功");
    }

    private void handOver(JsonObject user, Made made) {
        if (made.bank()) {
            server.store.insert("userQuestionBanks", obj("userId", num(user, "id"), "subjectId", num(made.order, "subjectId"), "trxorderId", num(made.order, "id")));
            return;
        }
        for (JsonObject detail : rows(made.order, "details")) {
            long type = num(detail, "orderType");
            if (type == 1) {
                server.store.insert("userCourses", obj("userId", num(user, "id"), "courseId", num(detail.getAsJsonObject("course"), "id"),
                        "trxorderId", num(made.order, "id"), "createTime", System.currentTimeMillis()));
            } else if (type == 5) {
                JsonObject live = server.store.find("lives", "id", text(detail.getAsJsonObject("live"), "id"));
                JsonObject booking = LiveEndpoints.booking(server, user, live);
                if (booking == null) {
                    booking = server.store.insert("liveBookings", obj("liveId", num(live, "id"), "userId", num(user, "id"), "time", System.currentTimeMillis()));
                }
                booking.addProperty("paid", true);
            }
        }
    }
}
