package net.calleza.QPayMerchant.saleshistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SalesHistoryActivityTest {

    @Test
    public void listsTheTerminalsSalesAndShowsItsQr() {
        AppDriver app = registered();
        app.start(new Intent(app.current(), SalesHistoryActivity.class));
        RecyclerView sales = (RecyclerView) app.find("recycleView");
        assertTrue(app.screen(), sales.getAdapter() != null && sales.getAdapter().getItemCount() >= 2);

        app.menu("ic_receive_payment");
        assertNotNull(app.screen(), ((ImageView) app.find("qr_code")).getDrawable());
    }
}
