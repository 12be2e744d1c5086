// Backend stand-in, "my" area: orders, account, addresses, profile changes, coupons, favourites, feedback, agreements, distributor, head teacher, video downloads.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tables (seed.json): orders (course and book orders with details, an address snapshot and express
 * traces), tkOrders (question-bank orders), accounts, accountHistory, studyCards, areas (region tree,
 * pid 1 = the provinces), addresses, coupons, favourites, feedback, agreements, fxUsers, fxGoods,
 * fxOrders, fxAccountHistory, headmasters (userId 0 = the general one), videos. Image and file paths
 * are relative to ficPath, which is this server's address; agreement PDFs, uploaded avatars and the
 * videos' playlists, keys and segments are served here too. Email codes are kept by address
 * ("emailCodes") and told in the log like the SMS codes.
 */
public class MyEndpoints implements StandInServer.Area {

    private static final int PAGE_SIZE = 10;
    private final SecureRandom random = new SecureRandom();
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/order/myOrders", this::myOrders);
        server.on("app/tk/queryAppTkTrxorderById", this::tkOrders);
        server.on("app/order/course/detail", this::courseOrderDetail);
        server.on("app/order/tk/detail", this::tkOrderDetail);
        server.on("app/order/logistics/detail", this::logistics);
        server.on("app/order/toCancel", r -> cancel(r, "orders", "trxStatus"));
        server.on("app/order/appQuestion/toCancel", r -> cancel(r, "tkOrders", "status"));
        server.on("app/tk/selectqueryAppUserById", this::account);
        server.on("app/accounthistoryByUserId", this::accountHistory);
        server.on("app/acc/active", this::activeCard);
        server.on("app/tk/getArea", this::areas);
        server.on("app/tk/queryAllShippingaddress", this::addresses);
        server.on("app/tk/setUpDefaultAddress", this::defaultAddress);
        server.on("app/tk/saveAddress", this::saveAddress);
        server.on("app/user/update/info", this::updateInfo);
        server.on("app/createAvatar", this::avatar);
        server.on("app/updateMobile", this::updateMobile);
        server.on("app/uc/sendEmailCode", this::sendEmailCode);
        server.on("app/checkCode", this::checkEmailCode);
        server.on("app/uc/updateEmailMobile", this::updateEmail);
        server.on("app/educoupon/myyhq", this::coupons);
        server.on("app/course/fav", this::favourites);
        server.on("app/feedback/add", this::feedback);
        server.on("app/protocol/getUserProtocol", this::agreements);
        server.on("app/fx/isfxuser", this::isFxUser);
        server.on("app/fx/index", this::fxIndex);
        server.on("app/fx/goodslist", this::fxGoods);
        server.on("app/fx/account", this::fxAccount);
        server.on("app/fx/goods", this::fxResult);
        server.on("app/fx/orderlist", this::fxOrders);
        server.on("app/fx/addcashout", this::fxCashOut);
        server.on("app/headmasterEwm", this::headmaster);
        server.onLookup(r -> {
            JsonObject agreement = server.store.find("agreements", "protocolContentPdfPath", r.path);
            return agreement == null ? null : pdf(agreement);
        });
        server.onLookup(this::videoFile);
    }

    // ---- helpers ----

    private List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : server.store.table(table)) {
            if (value.equals(text(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static JsonObject failed(String message) {
        JsonObject o = StandInServer.reply(false, message);
        o.addProperty("msg", message);
        return o;
    }

    private static JsonObject ok(String message) {
        JsonObject o = StandInServer.reply(true, message);
        o.addProperty("msg", message);
        return o;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row.deepCopy());
        }
        return a;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private String ficPath() {
        return server.address() + "/";
    }

    private JsonObject user(Request r) {
        return r.param("token") != null ? server.userByToken(r.text("token")) : server.store.find("users", "id", r.text("userId"));
    }

    // ---- orders ----

    /** orderType 3 lists book orders, any other value course orders; status "0"/"1" keeps that trxStatus, "" all. */
    private Object myOrders(Request r) {
        boolean books = r.intParam("orderType", 0) == 3;
        String status = r.text("status");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject order : rows("orders", "userId", r.text("userId"))) {
            boolean book = order.getAsJsonArray("details").get(0).getAsJsonObject().get("orderType").getAsInt() == 3;
            if (book == books && (status.isEmpty() || status.equals(text(order, "trxStatus")))) {
                kept.add(order);
            }
        }
        kept.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        int page = Math.max(1, r.intParam("curPage", 1));
        int from = Math.min(kept.size(), (page - 1) * PAGE_SIZE);
        JsonObject o = ok("");
        o.addProperty("ficPath", ficPath());
        o.addProperty("pageCount", (kept.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        o.add("entity", array(kept.subList(from, Math.min(kept.size(), from + PAGE_SIZE))));
        return o;
    }

    private Object tkOrders(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null || !text(user, "id").equals(r.text("userId"))) {
            return failed("登录已失效，请重新登录");
        }
        JsonObject o = ok("");
        o.add("trxorderList", array(rows("tkOrders", "userId", r.text("userId"))));
        return o;
    }

    /** The order of the token's user, or null. */
    private JsonObject ownOrder(Request r, String table) {
        JsonObject user = server.userByToken(r.text("token"));
        JsonObject order = server.store.find(table, "id", r.text("orderId"));
        return user == null || order == null || !text(order, "userId").equals(text(user, "id")) ? null : order;
    }

    private Object courseOrderDetail(Request r) {
        JsonObject order = ownOrder(r, "orders");
        if (order == null) {
            return failed("订单不存在");
        }
        JsonObject o = ok("");
        o.addProperty("imagePath", ficPath());
        o.add("order", order.deepCopy());
        if (order.has("express")) {
            JsonObject freight = new JsonObject();
            freight.add("expressNumber", order.getAsJsonObject("express").get("expressNumber"));
            freight.add("expressPrice", order.getAsJsonObject("express").get("expressPrice"));
            o.add("bookFreight", freight);
        }
        return o;
    }

    private Object tkOrderDetail(Request r) {
        JsonObject order = ownOrder(r, "tkOrders");
        if (order == null) {
            return failed("订单不存在");
        }
        JsonObject trxorder = new JsonObject();
        trxorder.add("id", order.get("id"));
        trxorder.add("userId", order.get("userId"));
        trxorder.add("outTradeNo", order.get("outtradeno"));
        trxorder.add("createTime", order.get("createtime"));
        trxorder.add("trxStatus", order.get("status"));
        trxorder.add("payType", order.get("payType"));
        trxorder.add("orderAmount", order.get("orderAmount"));
        trxorder.add("couponAmount", order.get("couponAmount"));
        trxorder.add("tradeCommodityType", order.get("tradecommoditytype"));
        JsonObject detail = new JsonObject();
        detail.add("majorName", order.get("majorName"));
        detail.add("loseTime", order.get("loseTime"));
        trxorder.add("trxorderDetail", detail);
        JsonObject o = ok("");
        o.addProperty("imagePath", ficPath());
        o.add("trxorder", trxorder);
        return o;
    }

    private Object logistics(Request r) {
        JsonObject order = ownOrder(r, "orders");
        if (order == null || !order.has("express")) {
            return failed("暂无物流信息");
        }
        JsonObject express = order.getAsJsonObject("express");
        JsonObject o = ok("");
        o.add("num", express.get("expressNumber"));
        o.add("addresslist", express.get("traces").deepCopy());
        return o;
    }

    /** Only an unpaid order (status 0, or 4 for course orders) can be cancelled; it becomes 2. */
    private Object cancel(Request r, String table, String statusField) {
        JsonObject order = ownOrder(r, table);
        if (order == null) {
            return failed("订单不存在");
        }
        int status = order.get(statusField).getAsInt();
        if (status != 0 && !(status == 4 && table.equals("orders"))) {
            return failed("该订单不能取消");
        }
        order.addProperty(statusField, 2);
        return ok("取消订单成功");
    }

    // ---- account ----

    private JsonObject accountOf(String userId) {
        JsonObject account = server.store.find("accounts", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("balance", 0);
            account.addProperty("integral", 0);
            server.store.insert("accounts", account);
        }
        return account;
    }

    private Object account(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return failed("用户不存在");
        }
        JsonObject account = accountOf(text(user, "id"));
        JsonObject o = ok("");
        JsonObject userAccount = new JsonObject();
        userAccount.addProperty("balance", money(number(account, "balance")));
        o.add("userAccount", userAccount);
        JsonObject appUser = new JsonObject();
        appUser.addProperty("id", user.get("id").getAsLong());
        appUser.addProperty("integral", account.get("integral").getAsInt());
        o.add("appUser", appUser);
        PointEndpoints.tasks(server, user, o);
        return o;
    }

    private Object accountHistory(Request r) {
        List<JsonObject> history = rows("accountHistory", "user_id", r.text("userId"));
        history.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonObject o = ok("");
        o.add("listtAccounthistory", array(history));
        return o;
    }

    /** A study card is good once: its amount goes to the balance and into the history. */
    private Object activeCard(Request r) {
        JsonObject user = user(r);
        JsonObject card = server.store.find("studyCards", "account", r.text("account"));
        if (user == null) {
            return failed("用户不存在");
        }
        if (card == null || !text(card, "password").equals(r.text("password"))) {
            return failed("学习卡号或密码错误");
        }
        if (!text(card, "usedBy").isEmpty()) {
            return failed("该学习卡已被使用");
        }
        card.addProperty("usedBy", user.get("id").getAsLong());
        JsonObject account = accountOf(text(user, "id"));
        double amount = number(card, "amount");
        double balance = number(account, "balance") + amount;
        account.addProperty("balance", balance);
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", user.get("id").getAsLong());
        entry.addProperty("create_time", System.currentTimeMillis());
        entry.addProperty("act_history_type", "学习卡充值");
        entry.addProperty("trx_amount", amount);
        entry.addProperty("balance", balance);
        entry.addProperty("description", "学习卡 " + r.text("account"));
        server.store.insert("accountHistory", entry);
        return ok("激活成功，已充值" + money(amount) + "学习币");
    }

    // ---- addresses ----

    private Object areas(Request r) {
        JsonObject o = ok("");
        o.add("listExamCity", array(rows("areas", "pid", r.text("pid"))));
        return o;
    }

    private String areaName(String id) {
        JsonObject area = server.store.find("areas", "id", id);
        return area == null ? "" : text(area, "areaName");
    }

    /** The list shows each address with its region names before it. */
    private Object addresses(Request r) {
        if (server.store.find("users", "id", r.text("userId")) == null) {
            return failed("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows("addresses", "userId", r.text("userId"))) {
            JsonObject a = row.deepCopy();
            String prefix = areaName(text(row, "provinceId")) + areaName(text(row, "cityId"))
                    + (text(row, "areaId").equals(text(row, "cityId")) ? "" : areaName(text(row, "areaId")));
            a.addProperty("regionalprefix", prefix);
            a.addProperty("address", prefix + text(row, "address"));
            list.add(a);
        }
        JsonObject o = ok("");
        o.add("listUserShippingAddress", list);
        return o;
    }

    private void onlyDefault(String userId, JsonObject chosen) {
        for (JsonObject row : rows("addresses", "userId", userId)) {
            row.addProperty("status", row == chosen ? 1 : 0);
        }
    }

    private Object defaultAddress(Request r) {
        JsonObject address = server.store.find("addresses", "id", r.text("Id"));
        if (address == null || !text(address, "userId").equals(r.text("userId"))) {
            return failed("地址不存在");
        }
        onlyDefault(r.text("userId"), address);
        return ok("设置默认地址成功");
    }

    /** The three ids must be a province (pid 1), one of its cities, and one of that city's districts (or the city again when it has none). */
    private boolean regionChain(String province, String city, String area) {
        JsonObject p = server.store.find("areas", "id", province);
        JsonObject c = server.store.find("areas", "id", city);
        JsonObject a = server.store.find("areas", "id", area);
        if (p == null || c == null || a == null || !text(p, "pid").equals("1") || !text(c, "pid").equals(province)) {
            return false;
        }
        return text(a, "pid").equals(city) || (area.equals(city) && rows("areas", "pid", city).isEmpty());
    }

    private Object saveAddress(Request r) {
        String userId = r.text("userId");
        if (server.store.find("users", "id", userId) == null) {
            return failed("用户不存在");
        }
        if (r.text("recName").isEmpty() || r.text("mobile").isEmpty() || r.text("address").isEmpty()) {
            return failed("收货信息不完整");
        }
        if (!regionChain(r.text("provinceId"), r.text("cityId"), r.text("areaId"))) {
            return failed("所在地区有误");
        }
        JsonObject address;
        if (r.param("id") != null) {
            address = server.store.find("addresses", "id", r.text("id"));
            if (address == null || !text(address, "userId").equals(userId)) {
                return failed("地址不存在");
            }
        } else {
            address = new JsonObject();
            address.addProperty("userId", Long.parseLong(userId));
            server.store.insert("addresses", address);
        }
        for (String field : new String[]{"recName", "mobile", "address", "postCode"}) {
            address.addProperty(field, r.text(field));
        }
        for (String field : new String[]{"provinceId", "cityId", "areaId"}) {
            address.addProperty(field, Long.parseLong(r.text(field)));
        }
        address.addProperty("status", 0);
        if ("1".equals(r.text("status")) || rows("addresses", "userId", userId).size() == 1) {
            onlyDefault(userId, address);
        }
        return ok("保存成功");
    }

    // ---- profile ----

    /** Fields the request leaves out stay as they are. */
    private Object updateInfo(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("id"));
        if (user == null) {
            return failed("用户不存在");
        }
        if (r.param("nickname") != null && r.text("nickname").isEmpty()) {
            return failed("昵称不能为空");
        }
        for (String field : new String[]{"company", "realName", "nickname", "office"}) {
            if (r.param(field) != null) {
                user.addProperty(field, r.text(field));
            }
        }
        return ok("修改成功");
    }

    /** The uploaded picture becomes the avatar and is served at its new path. */
    private Object avatar(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        if (user == null) {
            return failed("用户不存在");
        }
        if (r.files.isEmpty() || r.files.get(0).data.length == 0) {
            return failed("请选择头像图片");
        }
        Request.Upload upload = r.files.get(0);
        String name = upload.filename.contains(".") ? upload.filename.substring(upload.filename.lastIndexOf('.')) : ".png";
        String path = "upload/avatar/" + text(user, "id") + "-" + System.currentTimeMillis() + name;
        String type = upload.contentType == null || upload.contentType.startsWith("multipart") ? "image/png" : upload.contentType;
        server.on(path, q -> new StandInServer.Raw(HttpURLConnection.HTTP_OK, type, upload.data));
        user.addProperty("avatarPath", path);
        JsonObject o = ok("头像上传成功");
        o.addProperty("avatar", ficPath() + path);
        return o;
    }

    private Object updateMobile(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        String mobile = r.text("toSend");
        if (user == null) {
            return failed("用户不存在");
        }
        JsonObject other = server.store.find("users", "mobile", mobile);
        if (other != null && other != user) {
            return failed("该手机号已被其他账号绑定");
        }
        Map<String, String> codes = server.store.values("smsCodes");
        if (r.text("code").isEmpty() || !r.text("code").equals(codes.get(mobile))) {
            return failed("验证码错误");
        }
        codes.remove(mobile);
        user.addProperty("mobile", mobile);
        return ok("手机号绑定成功");
    }

    /** functiontype 2 checks the user's present email before a change, 3 a new one to bind. */
    private Object sendEmailCode(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        String email = r.text("toSend");
        if (user == null) {
            return failed("登录已失效，请重新登录");
        }
        if (!email.matches("^[\\w.-]+@[\\w-]+(\\.[\\w-]+)+$")) {
            return failed("邮箱格式不正确");
        }
        JsonObject other = server.store.find("users", "email", email);
        if ("2".equals(r.text("functiontype")) ? other != user : other != null) {
            return failed("2".equals(r.text("functiontype")) ? "该邮箱不是当前绑定的邮箱" : "该邮箱已被绑定");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        server.store.values("emailCodes").put(email, code);
        StandInServer.log("email code for " + email + ": " + code);
        return ok("验证码已发送");
    }

    /** A checked email is remembered for the token; updateEmailMobile binds only that one. */
    private Object checkEmailCode(Request r) {
        String email = r.text("toSend");
        if (server.userByToken(r.text("token")) == null) {
            return failed("登录已失效，请重新登录");
        }
        String code = server.store.values("emailCodes").get(email);
        if (code == null || !code.equals(r.text("code"))) {
            return failed("验证码错误");
        }
        server.store.values("emailCodes").remove(email);
        server.store.values("checkedEmails").put(r.text("token"), email);
        return ok("验证成功");
    }

    private Object updateEmail(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return failed("登录已失效，请重新登录");
        }
        if (!r.text("email").equals(server.store.values("checkedEmails").remove(r.text("token")))) {
            return failed("请先验证邮箱");
        }
        user.addProperty("email", r.text("email"));
        return ok("绑定成功");
    }

    // ---- coupons, favourites, feedback, agreements, head teacher ----

    /** Unused coupons still within their dates: discount ones (kind zk) and cash ones (kind yh). */
    private Object coupons(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return failed("登录已失效，请重新登录");
        }
        long now = System.currentTimeMillis();
        JsonArray zk = new JsonArray();
        JsonArray yh = new JsonArray();
        for (JsonObject c : rows("coupons", "userId", text(user, "id"))) {
            if (text(c, "usedTime").isEmpty() && c.get("endTime").getAsLong() > now) {
                ("zk".equals(text(c, "kind")) ? zk : yh).add(c.deepCopy());
            }
        }
        JsonObject o = ok("");
        o.add("zkjlist", zk);
        o.add("yhjlist", yh);
        return o;
    }

    private Object favourites(Request r) {
        JsonObject o = ok("");
        o.addProperty("ficPath", ficPath());
        o.add("entity", array(rows("favourites", "userId", r.text("userId"))));
        return o;
    }

    private Object feedback(Request r) {
        if (server.store.find("users", "id", r.text("nameid")) == null) {
            return failed("请先登录");
        }
        if (r.text("content").isEmpty()) {
            return failed("反馈内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", Long.parseLong(r.text("nameid")));
        row.addProperty("content", r.text("content"));
        row.addProperty("createTime", System.currentTimeMillis());
        server.store.insert("feedback", row);
        return ok("提交成功，感谢您的反馈");
    }

    private Object agreements(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return failed("登录已失效，请重新登录");
        }
        List<JsonObject> list = rows("agreements", "medUserId", text(user, "id"));
        JsonObject pe = new JsonObject();
        pe.addProperty("totalResultSize", list.size());
        pe.addProperty("totalPage", 1);
        pe.addProperty("currentPage", 1);
        pe.addProperty("pageSize", list.size());
        pe.add("list", array(list));
        JsonObject o = ok("");
        o.addProperty("ficPath", server.address());
        o.add("pe", pe);
        return o;
    }

    /** A one-page PDF naming the agreement, its number and the signer. */
    private Object pdf(JsonObject agreement) {
        String line = "Agreement No. " + text(agreement, "id") + "  user " + text(agreement, "medUserId") + "  signed " + text(agreement, "createTime");
        String page = "BT /F1 14 Tf 60 780 Td (" + line + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + page.length() + ">>\nstream\n" + page + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new StandInServer.Raw(HttpURLConnection.HTTP_OK, "application/pdf", out.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The user's own head teacher, else the general one (userId 0). */
    private Object headmaster(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return failed("登录已失效，请重新登录");
        }
        JsonObject row = server.store.find("headmasters", "userId", text(user, "id"));
        row = row != null ? row : server.store.find("headmasters", "userId", "0");
        JsonObject entity = row.deepCopy();
        entity.addProperty("headmasterEwm", ficPath() + text(row, "headmasterEwm"));
        JsonObject o = ok("");
        o.add("entity", entity);
        return o;
    }

    // ---- distributor ----

    private JsonObject fxUser(Request r) {
        return server.store.find("fxUsers", "medUserId", r.text("userId"));
    }

    private Object isFxUser(Request r) {
        JsonObject o = ok("");
        JsonObject fx = fxUser(r);
        if (fx != null) {
            o.add("fxUser", fx.deepCopy());
        }
        return o;
    }

    /** Orders and commission of the present month, and all commission earned. */
    private Object fxIndex(Request r) {
        JsonObject fx = fxUser(r);
        if (fx == null || fx.get("approveStatus").getAsInt() != 1) {
            return failed("您还不是分销商");
        }
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        int curOrders = 0;
        double curMoney = 0, allMoney = 0;
        for (JsonObject order : rows("fxOrders", "fxUserId", text(fx, "id"))) {
            allMoney += number(order, "commission");
            if (order.get("createTime").getAsLong() >= month.getTimeInMillis()) {
                curOrders++;
                curMoney += number(order, "commission");
            }
        }
        JsonObject o = ok("");
        o.add("fxUser", fx.deepCopy());
        o.addProperty("curOrderNum", curOrders);
        o.addProperty("curMoney", Double.parseDouble(money(curMoney)));
        o.addProperty("allMoney", Double.parseDouble(money(allMoney)));
        return o;
    }

    private JsonObject course(String courseId) {
        JsonObject goods = server.store.find("fxGoods", "courseId", courseId);
        return goods == null ? null : goods.getAsJsonObject("course").deepCopy();
    }

    private Object fxGoods(Request r) {
        JsonObject fx = fxUser(r);
        if (fx == null) {
            return failed("您还不是分销商");
        }
        JsonObject entity = new JsonObject();
        entity.add("list", array(server.store.table("fxGoods")));
        JsonObject o = ok("");
        o.addProperty("ficPath", ficPath());
        o.addProperty("fxLevel", fx.get("level").getAsInt());
        o.add("entity", entity);
        return o;
    }

    private Object fxAccount(Request r) {
        JsonObject fx = fxUser(r);
        if (fx == null) {
            return failed("您还不是分销商");
        }
        List<JsonObject> list = rows("fxAccountHistory", "fxUserId", text(fx, "id"));
        list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonObject entity = new JsonObject();
        entity.add("list", array(list));
        JsonObject o = ok("");
        o.add("entity", entity);
        return o;
    }

    /** Per course on sale: its clicks and the orders it brought this distributor. */
    private Object fxResult(Request r) {
        JsonObject fx = fxUser(r);
        if (fx == null) {
            return failed("您还不是分销商");
        }
        JsonArray entity = new JsonArray();
        for (JsonObject goods : server.store.table("fxGoods")) {
            int orders = 0;
            for (JsonObject order : rows("fxOrders", "fxUserId", text(fx, "id"))) {
                orders += text(order, "courseId").equals(text(goods, "courseId")) ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("goodsName", goods.getAsJsonObject("course").get("name").getAsString());
            row.addProperty("clickNum", goods.get("clickNum").getAsInt());
            row.addProperty("orderNum", orders);
            entity.add(row);
        }
        JsonObject o = ok("");
        o.add("entity", entity);
        return o;
    }

    private Object fxOrders(Request r) {
        JsonObject fx = fxUser(r);
        if (fx == null) {
            return failed("您还不是分销商");
        }
        JsonArray entity = new JsonArray();
        for (JsonObject order : rows("fxOrders", "fxUserId", text(fx, "id"))) {
            JsonObject trxorder = new JsonObject();
            trxorder.add("outTradeNo", order.get("outTradeNo"));
            trxorder.add("createTime", order.get("createTime"));
            JsonObject row = new JsonObject();
            row.add("trxorder", trxorder);
            row.add("course", course(text(order, "courseId")));
            entity.add(row);
        }
        JsonObject o = ok("");
        o.addProperty("ficPath", ficPath());
        o.add("entity", entity);
        return o;
    }

    /** An approved distributor may draw a positive amount up to the balance to a WeChat (0), Alipay (1) or bank (2) account. */
    private Object fxCashOut(Request r) {
        JsonObject fx = fxUser(r);
        if (fx == null || fx.get("approveStatus").getAsInt() != 1 || fx.get("status").getAsInt() != 0) {
            return failed("您暂时不能提现");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.text("money"));
        } catch (NumberFormatException e) {
            return failed("提现金额有误");
        }
        double balance = number(fx, "money");
        if (!(amount > 0) || amount > balance) {
            return failed("提现金额有误");
        }
        if (!r.text("accountType").matches("[012]") || r.text("account").isEmpty()) {
            return failed("请填写提现账号");
        }
        balance = Double.parseDouble(money(balance - amount));
        fx.addProperty("money", balance);
        JsonObject entry = new JsonObject();
        entry.add("fxUserId", fx.get("id"));
        entry.addProperty("note", "申请提现");
        entry.addProperty("money", amount);
        entry.addProperty("curUserMoney", balance);
        entry.addProperty("createTime", System.currentTimeMillis());
        server.store.insert("fxAccountHistory", entry);
        JsonObject cashOut = entry.deepCopy();
        cashOut.remove("id");
        cashOut.addProperty("accountType", Integer.parseInt(r.text("accountType")));
        cashOut.addProperty("account", r.text("account"));
        server.store.insert("fxCashouts", cashOut);
        return ok("提现申请已提交");
    }

    // ---- video downloads ----

    /**
     * The play URL (CourseEndpoints' getVideoUrlByAndroid) names the playlist on the video host with
     * the video's file id between "id=" and "&", as the download code reads it. The playlist lists
     * AES-128 segments on the same host and its key on another, all answered here under their paths
     * (video/<fileId>/index.m3u8, verify.key, seg<i>.ts), the video's row looked up when asked.
     */
    private Object videoFile(Request r) throws Exception {
        String[] parts = r.path.split("/");
        JsonObject video = parts.length == 3 && parts[0].equals("video") ? server.store.find("videos", "fileId", parts[1]) : null;
        if (video == null) {
            return null;
        }
        String file = parts[1];
        int segments = video.get("segments").getAsInt();
        byte[] key = new byte[16];
        byte[] seed = file.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (seed[i % seed.length] * 31 + i);
        }
        StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
        list.append("#EXT-X-KEY:METHOD=AES-128,URI=\"http://key.example/video/").append(file).append("/verify.key\"\n");
        for (int i = 0; i < segments; i++) {
            list.append("#EXTINF:10.0,\nhttp://cdn-one.example/video/").append(file).append("/seg").append(i).append(".ts\n");
            if (parts[2].equals("seg" + i + ".ts")) {
                return new StandInServer.Raw(HttpURLConnection.HTTP_OK, "video/MP2T", segment(key, i));
            }
        }
        list.append("#EXT-X-ENDLIST\n");
        if (parts[2].equals("index.m3u8")) {
            return new StandInServer.Raw(HttpURLConnection.HTTP_OK, "application/vnd.apple.mpegurl", list.toString().getBytes(StandardCharsets.UTF_8));
        }
        return parts[2].equals("verify.key") ? new StandInServer.Raw(HttpURLConnection.HTTP_OK, "application/octet-stream", key) : null;
    }

    /** Ten MPEG-TS null packets, encrypted with the key and the sequence number as IV, as HLS does. */
    private static byte[] segment(byte[] key, int sequence) throws Exception {
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        for (int p = 0; p < 10; p++) {
            byte[] packet = new byte[188];
            java.util.Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47;
            packet[1] = 0x1F;
            packet[3] = (byte) (0x10 | (p & 0x0F));
            ts.write(packet);
        }
        byte[] iv = new byte[16];
        iv[15] = (byte) sequence;
        iv[14] = (byte) (sequence >> 8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(ts.toByteArray());
    }
}
