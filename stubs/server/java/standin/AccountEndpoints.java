// Backend stand-in, account area: captcha, SMS codes, login (password, code, third party, binding), registration, password reset, user info.
package standin;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Replies carry success/message (LoginBean also code, token and userString; CaptchaBean imageStr
 * and textkey; HeadPathBean ficPath and picPath). userString is the user's row of the "users" table
 * as JSON, encrypted with the stand-in's public key. Captcha texts and SMS codes are kept by key
 * and by phone in the store ("captchas", "smsCodes"), are good once, and are told in the log.
 */
public class AccountEndpoints implements StandInServer.Area {

    private static final String PHONE = "^1[0-9]{10}$";
    private final SecureRandom random = new SecureRandom();
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/getCaptcha", r -> captcha());
        server.on("app/loginSendCode", r -> sendCode(r.text("toSend"), r, false));
        server.on("app/check", r -> sendCode(r.text("param"), r, "1".equals(r.text("type"))));
        server.on("app/mobileSendCode", this::resetCode);
        server.on("app/thirdSendCode", r -> sendCode(r.text("toSend"), null, false));
        server.on("app/sendMobileMailCode", r -> sendCode(r.text("mobile"), r, false));
        server.on("app/login", this::login);
        server.on("app/codeLogin", this::codeLogin);
        server.on("app/thirdLogin", this::thirdLogin);
        server.on("app/bindMobile", this::bindMobile);
        server.on("app/register", this::registerUser);
        server.on("app/retrievePwd", this::retrievePwd);
        // Refuses every request whatever it carries, so this login route never succeeds here.
        server.on("app/oneLogin", r -> failed(1, "一键登录服务不可用，请使用其他方式登录"));
        server.on("app/user/info", this::userInfo);
        server.on("app/getHeadPath", this::headPath);
    }

    private Map<String, String> captchas() {
        return server.store.values("captchas");
    }

    private Map<String, String> codes() {
        return server.store.values("smsCodes");
    }

    private JsonObject user(String mobile) {
        return server.store.find("users", "mobile", mobile);
    }

    /** Four digits drawn as blocks on a PNG, sent as Base64 with a key; the text stays here. */
    private Object captcha() throws Exception {
        String text = String.format("%04d", random.nextInt(10000));
        String key = UUID.randomUUID().toString();
        captchas().put(key, text);
        StandInServer.log("captcha " + key + ": " + text);
        JsonObject o = StandInServer.reply(true, "");
        o.addProperty("imageStr", Base64.getEncoder().encodeToString(captchaImage(text)));
        o.addProperty("textkey", key);
        return o;
    }

    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    private byte[] captchaImage(String text) throws Exception {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, random.nextInt(12) == 0 ? 0x9aa5b1 : 0xeef2f7);
            }
        }
        for (int i = 0; i < text.length(); i++) {
            String glyph = DIGITS[text.charAt(i) - '0'];
            int left = 12 + i * 27, top = 5 + random.nextInt(6);
            for (int cell = 0; cell < 15; cell++) {
                if (glyph.charAt(cell) == '1') {
                    for (int dx = 0; dx < 5; dx++) {
                        for (int dy = 0; dy < 5; dy++) {
                            image.setRGB(left + cell % 3 * 5 + dx, top + cell / 3 * 5 + dy, 0x1f3a93);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The captcha of the request's textKey, good once; null when the typed text matches. */
    private String captchaError(Request r) {
        String text = captchas().remove(r.text("textKey"));
        if (text == null) {
            return "图片验证码已失效，请刷新";
        }
        return text.equalsIgnoreCase(r.text("text")) ? null : "图片验证码错误";
    }

    /** The SMS code of a phone, good once; null when it matches. */
    private String codeError(String mobile, String code) {
        String kept = codes().get(mobile);
        if (kept == null) {
            return "请先获取验证码";
        }
        if (!kept.equals(code)) {
            return "验证码错误";
        }
        codes().remove(mobile);
        return null;
    }

    /** Issues a six-digit code for the phone, after the captcha when the request carries one. */
    private JsonObject sendCode(String mobile, Request captcha, boolean mustBeNew) {
        if (!mobile.matches(PHONE)) {
            return failed(1, "手机号格式不正确");
        }
        if (mustBeNew && user(mobile) != null) {
            return failed(1, "该手机号已注册");
        }
        String error = captcha == null ? null : captchaError(captcha);
        if (error != null) {
            return failed(1, error);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes().put(mobile, code);
        StandInServer.log("SMS code for " + mobile + ": " + code);
        return StandInServer.reply(true, "发送成功");
    }

    private Object resetCode(Request r) {
        if (user(r.text("mobile")) == null) {
            return failed(1, "该手机号未注册");
        }
        return sendCode(r.text("mobile"), r, false);
    }

    private static JsonObject failed(int code, String message) {
        JsonObject o = StandInServer.reply(false, message);
        o.addProperty("code", code);
        return o;
    }

    /** A logged-in reply: a new token for the user and the user's row, encrypted. */
    private JsonObject loggedIn(JsonObject user) throws Exception {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.store.values("tokens").put(token, user.get("id").getAsString());
        JsonObject o = StandInServer.reply(true, "登录成功");
        o.addProperty("code", 200);
        o.addProperty("token", token);
        o.addProperty("userString", server.encryptBySplit(StandInServer.GSON.toJson(user)));
        return o;
    }

    /** The user of a phone; a new one (no password yet) when none has it. */
    private JsonObject userOrNew(String mobile, String password) {
        JsonObject user = user(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("realName", "");
            user.addProperty("nickname", "学员" + mobile.substring(mobile.length() - 4));
            user.addProperty("avatarPath", "");
            user.addProperty("appMajorid", 0);
            server.store.insert("users", user);
        }
        return user;
    }

    /** Code 0: the account has no password, so the app offers code login. */
    private Object login(Request r) throws Exception {
        JsonObject user = user(r.text("account"));
        if (user == null) {
            return failed(1, "账号不存在");
        }
        String password = user.get("password").getAsString();
        if (password.isEmpty()) {
            return failed(0, "该账号未设置密码，请使用验证码登录");
        }
        return password.equals(r.text("password")) ? loggedIn(user) : failed(1, "密码错误");
    }

    private Object codeLogin(Request r) throws Exception {
        String error = codeError(r.text("mobile"), r.text("code"));
        return error != null ? failed(1, error) : loggedIn(userOrNew(r.text("mobile"), ""));
    }

    private static String openIdField(int thridType) {
        return thridType == 1 ? "weiXinOpenid" : "qqOpenid";
    }

    private Object thirdLogin(Request r) throws Exception {
        String openId = r.text("openId");
        JsonObject user = openId.isEmpty() ? null : server.store.find("users", openIdField(r.intParam("thridType", 1)), openId);
        return user == null ? failed(1, "该账号未绑定手机号，请先绑定") : loggedIn(user);
    }

    private Object bindMobile(Request r) throws Exception {
        String openId = r.text("openId");
        if (openId.isEmpty()) {
            return failed(1, "授权信息无效，请重新授权");
        }
        String error = codeError(r.text("mobile"), r.text("code"));
        if (error != null) {
            return failed(1, error);
        }
        JsonObject user = userOrNew(r.text("mobile"), "");
        user.addProperty(openIdField(r.intParam("thridType", 1)), openId);
        return loggedIn(user);
    }

    private Object registerUser(Request r) {
        String mobile = r.text("mobile");
        if (user(mobile) != null) {
            return failed(1, "该手机号已注册");
        }
        if (r.text("pwd").isEmpty()) {
            return failed(1, "密码不能为空");
        }
        String error = codeError(mobile, r.text("code"));
        if (error != null) {
            return failed(1, error);
        }
        userOrNew(mobile, r.text("pwd"));
        return StandInServer.reply(true, "注册成功");
    }

    private Object retrievePwd(Request r) {
        JsonObject user = user(r.text("mobile"));
        if (user == null) {
            return failed(1, "该手机号未注册");
        }
        if (r.text("newPwd").isEmpty() || !r.text("newPwd").equals(r.text("confirmPwd"))) {
            return failed(1, "两次输入的密码不一致");
        }
        String error = codeError(r.text("mobile"), r.text("code"));
        if (error != null) {
            return failed(1, error);
        }
        user.addProperty("password", r.text("newPwd"));
        return StandInServer.reply(true, "密码修改成功");
    }

    /** The user's row without the password, encrypted like the login reply. */
    private Object userInfo(Request r) throws Exception {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return failed(1, "登录已失效，请重新登录");
        }
        JsonObject entity = user.deepCopy();
        entity.remove("password");
        JsonObject o = StandInServer.reply(true, "");
        o.addProperty("userString", server.encryptBySplit(StandInServer.GSON.toJson(entity)));
        return o;
    }

    /** The avatar URL is ficPath + picPath: this server's address and the user's avatarPath. */
    private Object headPath(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        if (user == null) {
            return failed(1, "用户不存在");
        }
        JsonObject o = StandInServer.reply(true, "");
        o.addProperty("ficPath", server.address() + "/");
        String avatar = user.get("avatarPath").getAsString();
        if (!avatar.isEmpty()) {
            o.addProperty("picPath", avatar);
        }
        return o;
    }
}
