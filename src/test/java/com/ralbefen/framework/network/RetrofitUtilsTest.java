package com.ralbefen.framework.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * With app.server set, every request of every RetrofitUtils instance (base ConectURL.http1, another
 * base, an absolute URL) reaches that address with its path and query kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest {

    @Test
    public void requestsGoToAppServerWithPathAndQueryKept() throws Exception {
        final List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = "{}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            RetrofitUtils.getInstance().getServer().getCaptcha().execute();
            RetrofitUtils.getInstance("https://study.exam-app.example/").getServer().getMyMoldList("t1").blockingFirst();
            RetrofitUtils.getInstance().getServer().getVersion().blockingFirst();
        } finally {
            System.clearProperty("app.server");
            server.stop(0);
        }
        assertEquals(Arrays.asList("POST /app/getCaptcha",
                "GET /api/tk/mk/paper/my/score?token=t1",
                "GET /upload/android-version.txt"), seen);
    }
}
