// Backend stand-in: one request as the handlers see it, with its query, form and multipart fields parsed.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Upload(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    /** The path without leading slash and with repeated slashes joined: "app/login". */
    public final String path;
    /** Query, form and multipart text fields together, in the order received. */
    public final Map<String, List<String>> fields = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();

    Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** The first value of a field, or null. */
    public String param(String name) {
        List<String> values = fields.get(name);
        return values == null ? null : values.get(0);
    }

    /** The first value of a field, or "" when it is missing. */
    public String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    /** Every value of a field (repeated query fields, arrays). */
    public List<String> params(String name) {
        List<String> values = fields.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(text(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    @Override
    public String toString() {
        return method + " /" + path + " " + fields + (files.isEmpty() ? "" : " files=" + files.size());
    }

    static Request parse(HttpExchange exchange, byte[] body) throws UnsupportedEncodingException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
        // The path goes through URLDecoder, which follows form encoding, so a "+" in the path
        // becomes a space here, whereas standard URI path decoding keeps it as "+".
        Request request = new Request(exchange.getRequestMethod(), URLDecoder.decode(path, "UTF-8"));
        request.addEncoded(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            // The form body is always read as UTF-8, and any charset parameter in the Content-Type
            // header is ignored.
            request.addEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) {
                request.addMultipart(body, ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return request;
    }

    private void add(String name, String value) {
        fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void addEncoded(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            add(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*([^;\\s]+)");

    /** Parts are separated by the delimiter; each has headers, a blank line and its bytes. */
    private void addMultipart(byte[] body, byte[] delimiter) {
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            // Exactly two bytes, the CRLF, are skipped after each delimiter, and two more are
            // dropped before the next one; RFC 2046 also allows whitespace padding after a
            // delimiter, which is not skipped here.
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || blank < 0 || blank > next) {
                return;
            }
            String headers = new String(body, start, blank - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, blank + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            Matcher type = PART_TYPE.matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (filename.find()) {
                files.add(new Upload(partName, filename.group(1), type.find() ? type.group(1) : null, data));
            } else {
                add(partName, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
