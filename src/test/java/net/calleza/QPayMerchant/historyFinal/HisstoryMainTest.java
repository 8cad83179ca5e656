/*
 * Checks the sales history of a registered terminal, then downloads a row's receipt as a PDF into
 * external storage.
 */
package net.calleza.QPayMerchant.historyFinal;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;

@RunWith(AppTestRunner.class)
public class HisstoryMainTest {

    @Test
    public void showsTheRecordedSalesAndDownloadsARowsReceipt() throws Exception {
        // The history tab lists the sale recorded during registration.
        AppDriver app = registered().tap("history");
        assertTrue(app.screen(), app.screen().contains("name: Sale - "));

        app.tap("iv_pdf_download");
        // listFiles gives null if the download folder was never made, and the next line then
        // throws NullPointerException.
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "qpay/billpayments").listFiles();
        assertEquals(1, pdfs.length);
        // A PDF file begins with the bytes "%PDF".
        assertTrue(new String(Files.readAllBytes(pdfs[0].toPath())).startsWith("%PDF"));
    }
}
