// Backend stand-in, for tests: starts it in-process on a free port and points the app at it (app.server, RSA key).
package standin;

import com.ralbefen.utils.RSACryptography;

/**
 * In a test: {@code StandIn standIn = StandIn.start();} (e.g. in @Before), then
 * {@code standIn.stop();} (in @After). Each start has a fresh store from seed.json.
 */
public final class StandIn {

    public final StandInServer server;

    private StandIn(StandInServer server) {
        this.server = server;
    }

    /** Starts on a free port, sets app.server to its address and RSACryptography.privateKeyString to its key. */
    public static StandIn start() throws Exception {
        StandInServer server = new StandInServer().start(0);
        System.setProperty("app.server", server.address());
        RSACryptography.privateKeyString = StandInServer.privateKey();
        return new StandIn(server);
    }

    public void stop() {
        server.stop();
        System.clearProperty("app.server");
    }

    public Store store() {
        return server.store;
    }

    /** The SMS code last sent to a phone and not yet used, or null. */
    public String smsCode(String phone) {
        return store().values("smsCodes").get(phone);
    }

    /** The text of the newest captcha not yet checked (the one ImgVCDialog shows), or null. */
    public String captchaText() {
        String text = null;
        for (String value : store().values("captchas").values()) {
            text = value;
        }
        return text;
    }
}
