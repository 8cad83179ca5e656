package net.calleza.QPayMerchant.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersSetsAPinAndShowsTheDashboard() {
        AppDriver app = AppDriver.launch();
        app.type("term_id", "10001001").type("seco_code", "482915").tap("Register");
        app.type("pin_id", "1234").type("confirm_pin_id", "1234").tap("set_local_sec");

        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
        assertEquals("15250.75", ((TextView) app.find("merch_amount")).getText().toString());
        TextView drawerName = app.current().findViewById(R.id.userNameDrawer);
        assertEquals("Himal Grocery Store", drawerName.getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        AppDriver app = AppDriver.launch();
        app.type("term_id", "10001001").type("seco_code", "000000").tap("Register");
        assertTrue(app.screen(), app.screen().contains("Wrong security code."));
    }
}
