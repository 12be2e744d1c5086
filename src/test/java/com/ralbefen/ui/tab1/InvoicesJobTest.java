/*
 * Runs on Robolectric directly, starting StandIn before each test and stopping it after. It uses
 * the static helpers from Steps and from MessagesJobTest. The records method logs a user in and
 * opens the invoice application page, checking that its URL carries app=2 and that user's token.
 * It then calls the page's bridge method record by reflection, as the page's link would, and opens
 * the records screen from the intent that follows. The tests then check three cases: an issued
 * invoice opens as the server's PDF, a rejected one reopens its application, and a user with none
 * sees the empty picture.
 */
package com.ralbefen.ui.tab1;

import static com.ralbefen.testing.Steps.clicksOn;
import static com.ralbefen.testing.Steps.login;
import static com.ralbefen.testing.Steps.row;
import static com.ralbefen.testing.Steps.waitFor;
import static com.ralbefen.ui.tab1.MessagesJobTest.open;
import static com.ralbefen.ui.tab1.MessagesJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.ApplyInvoiceActivity;
import com.ralbefen.ui.tab1.activity.InvoiceListDownActivity;
import com.ralbefen.ui.tab4.activity.LookPDFActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import standin.StandIn;

/** Invoices: the application page, the record of invoices and an issued one's PDF. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesJobTest {

    /**
     * Both page URLs asserted below are built from this base.
     */
    private static final String PAGES = "https://app.medlearn.example/resource/pages/invoice/";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        clicksOn();
        standIn = StandIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private static String url(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl();
    }

    private InvoiceListDownActivity records(String userId) throws Exception {
        login(standIn, userId, "", "4");
        // A type extra of 0 opens the application page, whose URL is checked against index.html.
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertEquals(PAGES + "index.html?app=2&token=token-" + userId, url(apply));
        // the page's "my records" link: AndroidWebView.record(...)
        Object bridge = shadowOf((WebView) apply.findViewById(R.id.web)).getJavascriptInterface("AndroidWebView");
        // The method is looked up on the bridge object's own class and made accessible, so the
        // call succeeds whatever its visibility.
        Method record = bridge.getClass().getDeclaredMethod("record", String.class);
        record.setAccessible(true);
        record.invoke(bridge, "");
        // The open helper first checks that the captured intent targets InvoiceListDownActivity.
        return open(InvoiceListDownActivity.class, shadowOf(apply).getNextStartedActivity());
    }

    /** What the PDF view was handed to show, or null. */
    private static InputStream shown(PDFView view) {
        // PDFView keeps what it was given in a private field named document, read here by
        // reflection. A missing field fails the test as an AssertionError instead of a checked
        // exception, and the cast assumes the field holds an InputStream.
        try {
            Field document = PDFView.class.getDeclaredField("document");
            document.setAccessible(true);
            return (InputStream) document.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anIssuedInvoiceOpensAsItsPdf() throws Exception {
        InvoiceListDownActivity list = records("1001");
        waitFor(() -> row(list, "发票CO202401010002.pdf") != null);
        assertNotNull(row(list, "开票申请处理中"));

        Intent pdf = tap(list, row(list, "发票CO202401010002.pdf"));
        // The expected URL is the server's address plus the stored file path for invoice 9301.
        assertEquals(standIn.server.address() + "/upload/invoice/9301.pdf", pdf.getStringExtra("url"));
        LookPDFActivity look = open(LookPDFActivity.class, pdf);
        assertEquals("发票CO202401010002.pdf", ((TextView) look.findViewById(R.id.tv_title_center)).getText().toString());
        PDFView view = look.findViewById(R.id.pdfView);
        // The document arrives asynchronously, so the field is polled until it is set.
        waitFor(() -> shown(view) != null);
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        // Each read goes through shown again, which returns the same stream object, so the loop
        // continues until read gives -1.
        for (int b = shown(view).read(); b >= 0; b = shown(view).read()) {
            document.write(b);
        }
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched for the %PDF
        // header and the invoice number without decoding errors.
        String pdfText = new String(document.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(pdfText.startsWith("%PDF") && pdfText.contains("Invoice No. 9301"));
    }

    @Test
    public void aRejectedInvoiceReopensItsApplication() throws Exception {
        InvoiceListDownActivity list = records("1001");
        waitFor(() -> row(list, "本次开票申请已被驳回") != null);
        Activity apply = open(ApplyInvoiceActivity.class, tap(list, row(list, "本次开票申请已被驳回")));
        // The rejected invoice 9303 reopens as viewApply.html with its id, followed by the same
        // app and token parameters.
        assertEquals(PAGES + "viewApply.html?id=9303&app=2&token=token-1001", url(apply));
    }

    @Test
    public void noInvoicesShowTheEmptyPicture() throws Exception {
        InvoiceListDownActivity list = records("1002");
        // The request for the list is awaited first, so the visibility checks reflect the empty
        // answer and not a state set before the list was asked for.
        waitFor(() -> !standIn.store().received("api/order/invoice/invoiceList").isEmpty());
        waitFor(() -> list.findViewById(R.id.recycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_iv).getVisibility());
    }
}
